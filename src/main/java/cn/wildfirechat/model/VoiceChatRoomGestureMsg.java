/*
 * Carries a voice chat room gesture record of five string fields and one int state, converting it
 * to and from JSON (decode/encode) and an Android Parcel (writeToParcel, the Parcel constructor
 * and CREATOR). The Parcel path is positional: the constructor must read userId, owId, sceneId,
 * number, type and state in the same order writeToParcel writes them. No state is shared between
 * instances, and nothing requires calls in a particular order.
 */
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceChatRoomGestureMsg implements Parcelable {

    /**
     * userId : String型, 用户id
     * owId : String型
     * sceneId : String型
     * number : String型
     * type : String型
     * state : int型
     */

    public String userId;
    public String owId;
    public String sceneId;
    public String number;
    public String type;
    public int state;

    public VoiceChatRoomGestureMsg() {
    }

    /**
     * Mirrors writeToParcel: five readString calls, then readInt for state. Adding a field means
     * inserting it at the same position in both methods.
     */
    public VoiceChatRoomGestureMsg(Parcel in) {
        this.userId = in.readString();
        this.owId  = in.readString();
        this.sceneId = in.readString();
        this.number  = in.readString();
        this.type = in.readString();
        this.state = in.readInt();
    }

    public VoiceChatRoomGestureMsg(String userId,String owId,String sceneId, String number, String type, int state) {
        this.userId = userId;
        this.owId = owId;
        this.sceneId = sceneId;
        this.number = number;
        this.type = type;
        this.state = state;
    }

    /**
     * optString turns non-string JSON values into their text, so {"number": 12} yields number
     * "12", and encode later writes it back as the JSON string "12". optInt parses numeric
     * strings: "state": "3" gives 3, and a missing or non-numeric state gives 0.
     */
    public void decode(JSONObject json) {
        userId = json.optString("userId");
        owId = json.optString("owId");
        sceneId = json.optString("sceneId");
        number = json.optString("number");
        type = json.optString("type");
        state = json.optInt("state");
    }

    /**
     * Null strings are left out of the output by put, so a default-constructed instance encodes to
     * only {"state":0}.
     */
    public JSONObject encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
            json.put("owId", owId);
            json.put("sceneId", sceneId);
            json.put("number", number);
            json.put("type", type);
            json.put("state", state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.owId);
        dest.writeString(this.sceneId);
        dest.writeString(this.number);
        dest.writeString(this.type);
        dest.writeInt(this.state);
    }

    /**
     * Required by Parcelable; newArray lets the platform allocate typed arrays when unparcelling
     * lists.
     */
    public static final Creator<VoiceChatRoomGestureMsg> CREATOR = new Creator<VoiceChatRoomGestureMsg>() {
        @Override
        public VoiceChatRoomGestureMsg createFromParcel(Parcel in) {
            return new VoiceChatRoomGestureMsg(in);
        }

        @Override
        public VoiceChatRoomGestureMsg[] newArray(int size) {
            return new VoiceChatRoomGestureMsg[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public String getOwId() {
        return owId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOwId(String owId) {
        this.owId = owId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Useful for logging; nulls appear as 'null' inside the quotes.
        return "VoiceChatRoomGestureMsg{" +
                "userId='" + userId + '\'' +
                ", owId='" + owId + '\'' +
                ", sceneId='" + sceneId + '\'' +
                ", number='" + number + '\'' +
                ", type='" + type + '\'' +
                ", state=" + state +
                '}';
    }
}
