/*
 * Holds a file reference as a type-8 message. encode puts fileId in the key slot and packs name,
 * URL and type into JSON under the short keys "d", "u" and "t", and decode reads the same slots
 * back. The Parcel constructor and writeToParcel copy the four strings in one fixed order after
 * the base fields. getDisplayContent picks the first non-empty of id, name and URL.
 */
package app.message.content;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

import android.os.Parcel;
import android.text.TextUtils;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType(flag = Flag.Persist_And_Count, type = 8)
public class FileContent extends MessageContent {
    public String fileId;
    public String fileName;
    public String fileUrl;
    public String fileType;


    public FileContent() {

    }

    public FileContent(String fileId, String fileUrl) {
        this.fileId = fileId;
        this.fileUrl = fileUrl;
    }

    @Override
    public void decode(EncodedMessage encodedMessage) {
        // fileId is copied from key even when content is null, so a message without a JSON payload
        // still keeps its id.
        fileId = encodedMessage.key;
        try {
            if (encodedMessage.content != null) {
                JSONObject jsonObject = new JSONObject(new String(encodedMessage.content));
                // Each optString returns "" for a missing key. This matters because Android's
                // JSONObject.put drops a key whose value is null, so a null fileName comes back as
                // "" after an encode/decode round trip.
                fileName = jsonObject.optString("d");
                fileUrl = jsonObject.optString("u");
                fileType = jsonObject.optString("t");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getDisplayContent(Message message) {
        // Preference runs id, then name, then URL. For fileId "" and fileName "a.pdf" the result
        // is "a.pdf"; if all three are empty, the URL is returned as it is, possibly null.
        if(!TextUtils.isEmpty(fileId)){
            return fileId;
        }else if(!TextUtils.isEmpty(fileName)){
            return fileName;
        }else{
            return fileUrl;
        }
    }

    public static final Creator<FileContent> CREATOR = new Creator<FileContent>() {
        @Override
        public FileContent createFromParcel(Parcel source) {
            return new FileContent(source);
        }

        @Override
        public FileContent[] newArray(int size) {
            return new FileContent[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes: id, name, URL, type.
     */
    public FileContent(Parcel in) {
        super(in);
        this.fileId = in.readString();
        this.fileName = in.readString();
        this.fileUrl = in.readString();
        this.fileType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EncodedMessage encode() {
        EncodedMessage encodedMessage = super.encode();
        encodedMessage.key = fileId;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("d", fileName);
            jsonObject.put("u", fileUrl);
            jsonObject.put("t", fileType);
            encodedMessage.content = jsonObject.toString().getBytes();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return encodedMessage;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.fileId);
        dest.writeString(this.fileName);
        dest.writeString(this.fileUrl);
        dest.writeString(this.fileType);
    }
}
