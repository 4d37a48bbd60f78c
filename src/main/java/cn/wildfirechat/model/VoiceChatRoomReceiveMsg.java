/*
 * Holds a voice chat room reply (code, chatRoomUpDown, url, speak, distSound, token, sId) and
 * converts it to and from JSON and an Android Parcel. Ints and strings are interleaved, so the
 * Parcel constructor and writeToParcel must agree field by field on both order and type: int, int,
 * string, string, int, string, string. JSON decode replaces every field, defaulting to 0 or ""
 * when a key is missing, while encode omits keys whose string value is null.
 */
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceChatRoomReceiveMsg implements Parcelable {
    // code': int型
    // chatRoomUpDown': int型
    // url': String型
    // speak': String型
    // distSound': int型
    // token': String型, token
    // sId': String型, sId

    public int code;
    public int chatRoomUpDown;
    public String url;
    public String speak;
    public int distSound;
    public String token;
    public String sId;

    public VoiceChatRoomReceiveMsg() {
    }

    public VoiceChatRoomReceiveMsg(int code, int chatRoomUpDown, String url, String speak, int distSound, String token, String sId) {
        this.code = code;
        this.chatRoomUpDown = chatRoomUpDown;
        this.url = url;
        this.speak = speak;
        this.distSound = distSound;
        this.token = token;
        this.sId = sId;
    }

    /**
     * Reads with the same interleaving as writeToParcel. Reading distSound as a string, for
     * example, would desynchronise token and sId as well.
     */
    public VoiceChatRoomReceiveMsg(Parcel in) {
        this.code = in.readInt();
        this.chatRoomUpDown = in.readInt();
        this.url  = in.readString();
        this.speak = in.readString();
        this.distSound  = in.readInt();
        this.token = in.readString();
        this.sId = in.readString();
    }

    /**
     * optInt truncates fractional numbers and parses numeric strings: "distSound": 2.7 gives 2,
     * "chatRoomUpDown": "1" gives 1, and an absent "code" gives 0. String fields missing from the
     * JSON become "".
     */
    public void decode(JSONObject json) {
        code = json.optInt("code");
        chatRoomUpDown = json.optInt("chatRoomUpDown");
        url = json.optString("url");
        speak = json.optString("speak");
        distSound = json.optInt("distSound");
        token = json.optString("token");
        sId = json.optString("sId");
    }

    /**
     * Ints are always written; a null url, speak, token or sId is dropped by put, and after a
     * decode it comes back as "".
     */
    public JSONObject encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("chatRoomUpDown", chatRoomUpDown);
            json.put("url", url);
            json.put("speak", speak);
            json.put("distSound", distSound);
            json.put("token", token);
            json.put("sId", sId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeInt(this.chatRoomUpDown);
        dest.writeString(this.url);
        dest.writeString(this.speak);
        dest.writeInt(this.distSound);
        dest.writeString(this.token);
        dest.writeString(this.sId);
    }

    /**
     * The platform calls createFromParcel to rebuild an instance, which runs the positional Parcel
     * constructor above.
     */
    public static final Creator<VoiceChatRoomReceiveMsg> CREATOR = new Creator<VoiceChatRoomReceiveMsg>() {
        @Override
        public VoiceChatRoomReceiveMsg createFromParcel(Parcel in) {
            return new VoiceChatRoomReceiveMsg(in);
        }

        @Override
        public VoiceChatRoomReceiveMsg[] newArray(int size) {
            return new VoiceChatRoomReceiveMsg[size];
        }
    };


    public int getCode() {
        return code;
    }

    public int getChatRoomUpDown() {
        return chatRoomUpDown;
    }

    public String getUrl() {
        return url;
    }

    public String getSpeak() {
        return speak;
    }

    public String getToken() {
        return token;
    }

    /**
     * The accessor and mutator names keep the lowercase "s" of the field sId.
     */
    public String getsId() {
        return sId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setChatRoomUpDown(int chatRoomUpDown) {
        this.chatRoomUpDown = chatRoomUpDown;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSpeak(String speak) {
        this.speak = speak;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public int getDistSound() {
        return distSound;
    }

    public void setDistSound(int distSound) {
        this.distSound = distSound;
    }

    @Override
    public String toString() {
        return "VoiceChatRoomReceiveMsg{" +
                "code=" + code +
                ", chatRoomUpDown=" + chatRoomUpDown +
                ", url='" + url + '\'' +
                ", speak='" + speak + '\'' +
                ", distSound=" + distSound +
                ", token='" + token + '\'' +
                ", sId='" + sId + '\'' +
                '}';
    }
}
