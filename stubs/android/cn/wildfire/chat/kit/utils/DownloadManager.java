// Stand-in for the Wildfire IM uikit's DownloadManager (no registry here serves it), written from
// the app's callers: where a voice clip of a message is kept on this device, and a download of a
// url into a file on a background thread, told to the listener on the main thread.
package cn.wildfire.chat.kit.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.wildfire.chat.kit.WfcUIKit;
import cn.wildfirechat.message.MediaMessageContent;
import cn.wildfirechat.message.Message;

public class DownloadManager {
    public interface OnDownloadListener {
        void onSuccess(File file);

        void onProgress(int percent);

        void onFail();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The file of a media message: the sender's own file, else the download target in the
     * cache's "im" folder named after the remote url. Null for a message without media.
     */
    public static File mediaMessageContentFile(Message message) {
        if (message == null || !(message.content instanceof MediaMessageContent)) return null;
        MediaMessageContent media = (MediaMessageContent) message.content;
        if (media.localPath != null && !media.localPath.isEmpty() && new File(media.localPath).exists()) {
            return new File(media.localPath);
        }
        if (media.remoteUrl == null || media.remoteUrl.isEmpty()) return null;
        File dir = new File(WfcUIKit.getWfcUIKit().getApplication().getCacheDir(), "im");
        return new File(dir, media.remoteUrl.substring(media.remoteUrl.lastIndexOf('/') + 1));
    }

    public static void download(String url, String savePath, String fileName, OnDownloadListener listener) {
        Thread t = new Thread(() -> {
            File target = new File(savePath, fileName);
            File part = new File(savePath, fileName + ".part");
            try {
                target.getParentFile().mkdirs();
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                try {
                    if (c.getResponseCode() >= 400) throw new IOException("HTTP " + c.getResponseCode());
                    long total = c.getContentLengthLong();
                    long done = 0;
                    int shown = -1;
                    try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] chunk = new byte[8192];
                        for (int n; (n = in.read(chunk)) > 0; ) {
                            out.write(chunk, 0, n);
                            done += n;
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != shown && listener != null) {
                                shown = percent;
                                MAIN.post(() -> listener.onProgress(percent));
                            }
                        }
                    }
                } finally {
                    c.disconnect();
                }
                if (!part.renameTo(target)) throw new IOException("cannot keep " + target);
                if (listener != null) MAIN.post(() -> listener.onSuccess(target));
            } catch (IOException e) {
                part.delete();
                if (listener != null) MAIN.post(listener::onFail);
            }
        }, "im-download");
        t.setDaemon(true);
        t.start();
    }
}
