/*
 * Holds a numeric code and a text content and moves them between JSON, through decode and encode,
 * and Android Parcels, through the Parcel constructor, CREATOR and writeToParcel. The Parcel
 * constructor must read code then content, the same order writeToParcel writes them.
 */
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class KtvReceiveMsg implements Parcelable {
    public int code;
    public String content;

    public KtvReceiveMsg(int code, String content) {
        this.code = code;
        this.content = content;
    }

    public KtvReceiveMsg() {

    }

    public KtvReceiveMsg(Parcel p) {
        code = p.readInt();
        content = p.readString();
    }

    public static final Creator<KtvReceiveMsg> CREATOR = new Creator<KtvReceiveMsg>() {
        @Override
        public KtvReceiveMsg createFromParcel(Parcel p) {
            return new KtvReceiveMsg(p);
        }

        @Override
        public KtvReceiveMsg[] newArray(int i) {
            return new KtvReceiveMsg[i];
        }
    };

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Overwrites both fields. A missing "code" becomes 0 and a missing "content" becomes an empty
     * string, so no exception is raised.
     */
    public void decode(JSONObject jsonObject) {
        code = jsonObject.optInt("code");
        content = jsonObject.optString("content");
    }

    /**
     * A null content leaves the "content" key out, because org.json's put removes a key when given
     * null.
     */
    public JSONObject encode() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("code", code);
            obj.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(code);
        parcel.writeString(content);
    }
}
