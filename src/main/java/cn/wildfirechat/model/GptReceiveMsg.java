/*
 * Holds a status code, two strings (url, speak) and a boxed segId, and converts them to and from a
 * JSONObject through encode and decode, and to and from an Android Parcel through writeToParcel
 * and the Parcel constructor that CREATOR calls. The parcel sides share the order code, url,
 * speak, segId.
 */
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class GptReceiveMsg implements Parcelable {
    /**
     * 状态码
     */
    public int code;

    public String url;

    public String speak;

    /**
     * Boxed, but decode and the Parcel constructor both set it from an int, so after either it is
     * never null.
     */
    public Integer segId;

    public GptReceiveMsg() {
    }

    public GptReceiveMsg(int code, String url, String speak, Integer segId) {
        this.code = code;
        this.url = url;
        this.speak = speak;
        this.segId = segId;
    }

    /**
     * segId is read as an int and autoboxed.
     */
    public GptReceiveMsg(Parcel in) {
        code = in.readInt();
        url = in.readString();
        speak = in.readString();
        segId = in.readInt();
    }

    /**
     * A null url, speak or segId removes its key instead of storing a JSON null.
     */
    public JSONObject encode() {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("url", url);
            object.put("speak", speak);
            object.put("segId", segId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * A missing segId decodes to 0, not null. Missing strings decode to "" and a missing code to
     * 0.
     */
    public void decode(JSONObject object) {
        this.code = object.optInt("code");
        this.url = object.optString("url");
        this.speak = object.optString("speak");
        this.segId = object.optInt("segId");
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSpeak() {
        return speak;
    }

    public void setSpeak(String speak) {
        this.speak = speak;
    }

    public Integer getSegId() {
        return segId;
    }

    public void setSegId(Integer segId) {
        this.segId = segId;
    }

    @Override
    public String toString() {
        return "GptReceiveMsg{" +
                "code=" + code +
                ", url='" + url + '\'' +
                ", speak='" + speak + '\'' +
                ", segId='" + segId + '\'' +
                '}';
    }

    /**
     * Parcelable requires this field. It delegates to the Parcel constructor, and newArray returns
     * an array of nulls.
     */
    public static final Creator<GptReceiveMsg> CREATOR = new Creator<GptReceiveMsg>() {
        @Override
        public GptReceiveMsg createFromParcel(Parcel in) {
            return new GptReceiveMsg(in);
        }

        @Override
        public GptReceiveMsg[] newArray(int size) {
            return new GptReceiveMsg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {

        // Writes in the order the Parcel constructor reads. segId is unboxed into the int slot.
        dest.writeInt(code);
        dest.writeString(url);
        dest.writeString(speak);
        dest.writeInt(segId);

    }
}
