/*
 * Holds seven public fields, three strings (userId, owId, number) and four ints (sceneId, type,
 * state, seqId), and converts them to and from a JSONObject through encode and decode, and to and
 * from an Android Parcel through writeToParcel and the Parcel constructor reached by CREATOR. The
 * two parcel methods share one field order, so a new field must be added at the same position in
 * both. It must also get the same key in encode and decode.
 */
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class GameGestureMsg implements Parcelable {

    /**
     * 用户ID
     */
    public String userId;

    public String owId;
    /**
     * 场景ID
     */
    public int sceneId;

    /**
     * Kept as a string, not a number, in the JSON and parcel conversions alike.
     */
    public String number;
    /**
     * 游戏类型
     */
    public int type;

    public int state;

    public int seqId;

    /**
     * Leaves the strings null and the ints 0 until decode or the setters fill them.
     */
    public GameGestureMsg() {
    }

    public GameGestureMsg(String userId, String owId, int sceneId, String number, int type, int state, int seqId) {
        this.userId = userId;
        this.owId = owId;
        this.sceneId = sceneId;
        this.number = number;
        this.type = type;
        this.state = state;
        this.seqId = seqId;
    }

    /**
     * Reads the strings and ints in the order writeToParcel writes them. Changing one side alone
     * shifts every later value.
     */
    public GameGestureMsg(Parcel in) {
        userId = in.readString();
        owId = in.readString();
        sceneId = in.readInt();
        number = in.readString();
        type = in.readInt();
        state = in.readInt();
        seqId = in.readInt();
    }

    /**
     * JSON keys equal the field names. A null string field is left out, because put with null
     * removes the key.
     */
    public JSONObject encode() {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("owId", owId);
            object.put("sceneId", sceneId);
            object.put("number", number);
            object.put("type", type);
            object.put("state", state);
            object.put("seqId", seqId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Overwrites all seven fields, with no key checks. A missing string becomes "" and a missing
     * int becomes 0, so {"userId":"a"} decodes to owId "", sceneId 0 and seqId 0.
     */
    public void decode(JSONObject object) {
        this.userId = object.optString("userId");
        this.owId = object.optString("owId");
        this.sceneId = object.optInt("sceneId");
        this.number = object.optString("number");
        this.type = object.optInt("type");
        this.state = object.optInt("state");
        this.seqId = object.optInt("seqId");
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOwId() {
        return owId;
    }

    public void setOwId(String owId) {
        this.owId = owId;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSeqId() {
        return seqId;
    }

    public void setSeqId(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public String toString() {
        return "GameGestureMsg{" +
                "userId='" + userId + '\'' +
                ", owId='" + owId + '\'' +
                ", sceneId=" + sceneId +
                ", number='" + number + '\'' +
                ", type=" + type +
                ", state=" + state +
                ", seqId=" + seqId +
                '}';
    }

    /**
     * Parcelable requires this field. It delegates to the Parcel constructor, and newArray returns
     * an array of nulls.
     */
    public static final Creator<GameGestureMsg> CREATOR = new Creator<GameGestureMsg>() {
        @Override
        public GameGestureMsg createFromParcel(Parcel in) {
            return new GameGestureMsg(in);
        }

        @Override
        public GameGestureMsg[] newArray(int size) {
            return new GameGestureMsg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {

        // Writes in the order the Parcel constructor reads. The flags argument is not used.
        dest.writeString(userId);
        dest.writeString(owId);
        dest.writeInt(sceneId);
        dest.writeString(number);
        dest.writeInt(type);
        dest.writeInt(state);
        dest.writeInt(seqId);

    }
}
