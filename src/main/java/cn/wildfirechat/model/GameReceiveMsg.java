/*
 * Holds eleven public fields: seven ints (code, seqId, state, sceneId, status, amp, earSound) and
 * four strings (url, speak, userId, vib). It converts them to and from a JSONObject through encode
 * and decode, and to and from an Android Parcel through writeToParcel and the Parcel constructor
 * used by CREATOR. The parcel write and read sides must list the fields in the same order. encode
 * and decode use the field names as keys. Unlike BeginnerReceiveMsg, decode here resets earSound
 * too when the key is absent.
 */
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class GameReceiveMsg implements Parcelable {

    /**
     * 状态码
     */
    public int code;

    public String url;

    public String speak;

    public int seqId;

    public int state;
    /**
     * 场景id
     */
    public int sceneId;
    /**
     * 用户ID
     */
    public String userId;

    /**
     * A separate int from state. The conversions carry both under their own keys and parcel
     * positions.
     */
    public int status;

    /**
     * Kept as a string throughout, while amp is an int.
     */
    public String vib;

    public int amp;

    public int earSound;

    /**
     * Leaves ints at 0 and strings null until decode or the setters fill them.
     */
    public GameReceiveMsg() {
    }

    public GameReceiveMsg(int code, String url, String speak, int seqId, int state, int sceneId, String userId, int status, String vib, int amp, int earSound) {
        this.code = code;
        this.url = url;
        this.speak = speak;
        this.seqId = seqId;
        this.state = state;
        this.sceneId = sceneId;
        this.userId = userId;
        this.status = status;
        this.vib = vib;
        this.amp = amp;
        this.earSound = earSound;
    }

    /**
     * Reads in the exact order writeToParcel writes: code, url, speak, seqId, state, sceneId,
     * userId, status, vib, amp, earSound. One misplaced read corrupts all later fields.
     */
    public GameReceiveMsg(Parcel in) {
        code = in.readInt();
        url = in.readString();
        speak = in.readString();
        seqId = in.readInt();
        state = in.readInt();
        sceneId = in.readInt();
        userId = in.readString();
        status = in.readInt();
        vib = in.readString();
        amp = in.readInt();
        earSound = in.readInt();
    }

    /**
     * Returns a new object on each call. The ints are always present, while a null url, speak,
     * userId or vib drops its key, because put with null removes the mapping.
     */
    public JSONObject encode() {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("url", url);
            object.put("speak", speak);
            object.put("seqId", seqId);
            object.put("state", state);
            object.put("sceneId", sceneId);
            object.put("userId", userId);
            object.put("status", status);
            object.put("vib", vib);
            object.put("amp", amp);
            object.put("earSound", earSound);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Every field is overwritten, so a key missing from the JSON resets that field rather than
     * keeping its old value. Ints fall back to 0 and strings to "". For example,
     * {"code":200,"amp":3} leaves seqId 0, earSound 0 and vib "".
     */
    public void decode(JSONObject object) {
        this.code = object.optInt("code");
        this.url = object.optString("url");
        this.speak = object.optString("speak");
        this.seqId = object.optInt("seqId");
        this.state = object.optInt("state");
        this.sceneId = object.optInt("sceneId");
        this.userId = object.optString("userId");
        this.status = object.optInt("status");
        this.vib = object.optString("vib");
        this.amp = object.optInt("amp");
        this.earSound = object.optInt("earSound");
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

    public int getSeqId() {
        return seqId;
    }

    public void setSeqId(int seqId) {
        this.seqId = seqId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVib() {
        return vib;
    }

    public void setVib(String vib) {
        this.vib = vib;
    }

    public int getAmp() {
        return amp;
    }

    public void setAmp(int amp) {
        this.amp = amp;
    }

    public int getEarSound() {
        return earSound;
    }

    public void setEarSound(int earSound) {
        this.earSound = earSound;
    }

    @Override
    public String toString() {
        return "GameReceiveMsg{" +
                "code=" + code +
                ", url='" + url + '\'' +
                ", speak='" + speak + '\'' +
                ", seqId=" + seqId +
                ", state=" + state +
                ", sceneId=" + sceneId +
                ", userId='" + userId + '\'' +
                ", status=" + status +
                ", vib=" + vib +
                ", amp=" + amp +
                ", earSound=" + earSound +
                '}';
    }

    /**
     * Parcelable requires this field. createFromParcel builds through the Parcel constructor, and
     * newArray returns an array of nulls of the given size.
     */
    public static final Creator<GameReceiveMsg> CREATOR = new Creator<GameReceiveMsg>() {
        @Override
        public GameReceiveMsg createFromParcel(Parcel in) {
            return new GameReceiveMsg(in);
        }

        @Override
        public GameReceiveMsg[] newArray(int size) {
            return new GameReceiveMsg[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The order here must stay identical to the reads in the Parcel constructor. flags is
        // ignored.
        dest.writeInt(code);
        dest.writeString(url);
        dest.writeString(speak);
        dest.writeInt(seqId);
        dest.writeInt(state);
        dest.writeInt(sceneId);
        dest.writeString(userId);
        dest.writeInt(status);
        dest.writeString(vib);
        dest.writeInt(amp);
        dest.writeInt(earSound);

    }
}
