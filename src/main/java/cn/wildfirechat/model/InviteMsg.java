/*
 * Holds two strings, text and groupId, and converts them to and from a JSONObject through encode
 * and decode, and to and from an Android Parcel through writeToParcel and the Parcel constructor
 * reached by CREATOR. Both parcel sides use the order text then groupId.
 */
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteMsg implements Parcelable {

    public String text;

    public String groupId;
    public InviteMsg() {
    }

    public InviteMsg(String text, String groupId) {
        this.text = text;
        this.groupId = groupId;
    }

    /**
     * Must read text before groupId to match writeToParcel.
     */
    public InviteMsg(Parcel in) {

        text = in.readString();
        groupId = in.readString();
    }

    /**
     * A null text or groupId is omitted from the result, because put with null removes the key.
     */
    public JSONObject encode() {
        JSONObject object = new JSONObject();
        try {
            object.put("text", text);
            object.put("groupId", groupId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Overwrites both fields. A missing key yields "", so the fields are never null after decode.
     */
    public void decode(JSONObject object) {
        this.text = object.optString("text");
        this.groupId = object.optString("groupId");
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Parcelable requires this field. createFromParcel uses the Parcel constructor, and newArray
     * returns an array of nulls.
     */
    public static final Creator<InviteMsg> CREATOR = new Creator<InviteMsg>() {
        @Override
        public InviteMsg createFromParcel(Parcel in) {
            return new InviteMsg(in);
        }

        @Override
        public InviteMsg[] newArray(int size) {
            return new InviteMsg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(groupId);
    }
}
