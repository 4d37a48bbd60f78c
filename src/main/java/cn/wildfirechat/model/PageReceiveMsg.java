/*
 * Holds a code, a type and a title and converts them to and from JSON and Android Parcels. The
 * Parcel constructor reads the two ints and then the title, matching writeToParcel's order.
 */
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class PageReceiveMsg implements Parcelable {
    public int code;
    public int type;
    public String title;


    public PageReceiveMsg(int code, int type, String title) {
        this.code = code;
        this.type = type;
        this.title = title;
    }

    public PageReceiveMsg() {

    }

    public PageReceiveMsg(Parcel p) {
        code = p.readInt();
        type = p.readInt();
        title = p.readString();
    }

    public static final Creator<PageReceiveMsg> CREATOR = new Creator<PageReceiveMsg>() {
        @Override
        public PageReceiveMsg createFromParcel(Parcel p) {
            return new PageReceiveMsg(p);
        }

        @Override
        public PageReceiveMsg[] newArray(int i) {
            return new PageReceiveMsg[i];
        }
    };

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Overwrites all three fields: a missing code or type becomes 0 and a missing title becomes an
     * empty string.
     */
    public void decode(JSONObject jsonObject) {
        code = jsonObject.optInt("code");
        type = jsonObject.optInt("type");
        title = jsonObject.optString("title");
    }

    /**
     * A null title leaves the "title" key out, because org.json's put removes a key when given
     * null. Decoding that output then gives an empty title.
     */
    public JSONObject encode() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("code", code);
            obj.put("type", type);
            obj.put("title", title);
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
        parcel.writeInt(type);
        parcel.writeString(title);
    }


    /**
     * Shows all three fields, with the title quoted.
     */
    @Override
    public String toString() {
        return "PageReceiveMsg{" +
                "code=" + code +
                ", type=" + type +
                ", title='" + title + '\'' +
                '}';
    }
}
