// Stand-in for the Wildfire IM client SDK (no registry here serves it), written from the app's
// callers: the steps of sending a message, on the main thread. onPrepare comes first, with the
// local id; then onSuccess with the server's id and time, or onFail with an error code.
package cn.wildfirechat.remote;

public interface SendMessageCallback {
    void onSuccess(long messageUid, long timestamp);

    void onFail(int errorCode);

    void onPrepare(long messageId, long savedTime);
}
