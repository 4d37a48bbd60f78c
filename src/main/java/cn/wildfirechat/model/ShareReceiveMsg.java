/*
 * Holds the five fields of a received share (code, platform, title, content, link) and moves them
 * in three forms: JSON through decode and encode, an Android Parcel through writeToParcel and the
 * Parcel constructor via CREATOR, and a debug string. Parcel reading and writing are positional,
 * so both sides must keep the same field order and types.
 */
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareReceiveMsg implements Parcelable {
    // code': int型
    // platform': int型
    // title': String型, 标题
    // content': String型, 内容
    // link': String型

    public int code;
    public int platform;
    public String title;
    public String content;
    public String link;


    public ShareReceiveMsg() {
    }

    public ShareReceiveMsg(int code, int platform, String title, String content, String link) {
        this.code = code;
        this.platform = platform;
        this.title = title;
        this.content = content;
        this.link = link;
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, int, then three strings. Swapping two
     * reads would misassign fields, and a type mismatch would shift every later field.
     */
    public ShareReceiveMsg(Parcel in) {
        this.code = in.readInt();
        this.platform = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.link = in.readString();
    }

    /**
     * Overwrites every field, using defaults for missing keys: 0 for the ints and an empty string
     * for the strings. A payload with only "code" therefore clears title, content and link to ""
     * rather than leaving their old values.
     */
    public void decode(JSONObject json) {
        code = json.optInt("code");
        platform = json.optInt("platform");
        title = json.optString("title");
        content = json.optString("content");
        link = json.optString("link");
    }

    /**
     * A null string field is dropped by put rather than written, so a null title encodes to no
     * "title" key and decodes back as "".
     */
    public JSONObject encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("platform", platform);
            json.put("title", title);
            json.put("content", content);
            json.put("link", link);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeInt(this.platform);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.link);
    }

    /**
     * Android uses this static field to rebuild instances and arrays after a Parcel crosses
     * process or component boundaries; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<ShareReceiveMsg> CREATOR = new Creator<ShareReceiveMsg>() {
        @Override
        public ShareReceiveMsg createFromParcel(Parcel in) {
            return new ShareReceiveMsg(in);
        }

        @Override
        public ShareReceiveMsg[] newArray(int size) {
            return new ShareReceiveMsg[size];
        }
    };

    public int getCode() {
        return code;
    }

    public int getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes so an empty value shows as '' and a null one as
        // 'null'.
        return "ShareReceiveMsg{" +
                "code=" + code +
                ", platform=" + platform +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", link='" + link + '\'' +
                '}';
    }
}
