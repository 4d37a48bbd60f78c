/*
 * Holds eight public message fields and converts them in two ways: to and from a JSONObject
 * through encode and decode, and to and from an Android Parcel through writeToParcel and the
 * Parcel constructor, which CREATOR calls. The Parcel constructor must read fields in the order
 * writeToParcel writes them: code, url, speak, state, goal, playStatus, distSound, earSound.
 * distSound is the only boxed field, and each conversion handles its null or NaN on its own terms.
 * decode fills an existing instance in place rather than returning a new one.
 */
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class BeginnerReceiveMsg implements Parcelable {
    /**
     *  状态码
     */
    public int code;

    public String url;

    public String speak;

    /**
     *  状态
     */
    public int state;

    /**
     *  目标
     */
    public String goal;

    public int playStatus;

    /**
     * Boxed, so it may be null. writeToParcel writes a null as NaN, so it reads back as NaN
     * rather than null.
     */
    public Double distSound;

    public int earSound;

    /**
     * Leaves every int at 0 and url, speak, goal and distSound null until decode or the setters
     * fill them.
     */
    public BeginnerReceiveMsg() {
    }

    public BeginnerReceiveMsg(int code, String url, String speak, int state, String goal, int playStatus, Double distSound, int earSound) {
        this.code = code;
        this.url = url;
        this.speak = speak;
        this.state = state;
        this.goal = goal;
        this.playStatus = playStatus;
        this.distSound = distSound;
        this.earSound = earSound;
    }

    /**
     * Each read advances the parcel position, so moving one read out of step with writeToParcel
     * misreads every field after it.
     */
    public BeginnerReceiveMsg(Parcel in) {
        code = in.readInt();
        url = in.readString();
        speak = in.readString();
        state = in.readInt();
        goal = in.readString();
        playStatus = in.readInt();
        distSound = in.readDouble();
        earSound = in.readInt();
    }

    /**
     * Builds a fresh JSONObject on each call. A null url, speak or goal is not stored, because put
     * with a null value removes the key, while the int fields are always stored.
     */
    public JSONObject encode() {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("url", url);
            object.put("speak", speak);
            object.put("state", state);
            object.put("goal", goal);
            object.put("playStatus", playStatus);
            // The JSON library rejects NaN and infinite numbers. A NaN here, such as one left by
            // decode when the key was absent, is left out of the result. A null
            // removes the key instead.
            if (distSound == null || !distSound.isNaN()) {
                object.put("distSound", distSound);
            }
            object.put("earSound", earSound);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Overwrites every field except earSound. A missing int key gives 0, a missing string key
     * gives an empty string and a missing distSound gives NaN, not null. For example, decoding
     * {"code":1} yields code 1, url "", state 0 and distSound NaN, and leaves earSound unchanged.
     */
    public void decode(JSONObject object) {
        this.code = object.optInt("code");
        this.url = object.optString("url");
        this.speak = object.optString("speak");
        this.state = object.optInt("state");
        this.goal = object.optString("goal");
        this.playStatus = object.optInt("playStatus");
        this.distSound = object.optDouble("distSound");
        // Only this field keeps its previous value when the key is absent, so decoding into a
        // reused instance can carry an old earSound forward.
        if (object.has("earSound")){
            this.earSound = object.optInt("earSound");
        }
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public Double getDistSound() {
        return distSound;
    }

    public void setDistSound(Double distSound) {
        this.distSound = distSound;
    }

    public int getEarSound() {
        return earSound;
    }

    public void setEarSound(int earSound) {
        this.earSound = earSound;
    }

    @Override
    public String toString() {
        return "BeginnerReceiveMsg{" +
                "code=" + code +
                ", url='" + url + '\'' +
                ", speak='" + speak + '\'' +
                ", state=" + state +
                ", goal=" + goal +
                ", playStatus=" + playStatus +
                ", distSound=" + distSound +
                ", earSound=" + earSound + '}';
    }

    /**
     * Parcelable requires this field. createFromParcel delegates to the Parcel constructor, and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<BeginnerReceiveMsg> CREATOR = new Creator<BeginnerReceiveMsg>() {
        @Override
        public BeginnerReceiveMsg createFromParcel(Parcel in) {
            return new BeginnerReceiveMsg(in);
        }

        @Override
        public BeginnerReceiveMsg[] newArray(int size) {
            return new BeginnerReceiveMsg[size];
        }
    };

    /**
     * 0 means no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {

        // The write order below is the contract the Parcel constructor reads back. The flags
        // argument does not affect what is written.
        dest.writeInt(code);
        dest.writeString(url);
        dest.writeString(speak);
        dest.writeInt(state);
        dest.writeString(goal);
        dest.writeInt(playStatus);
        // Unboxes distSound. A null value is written as NaN.
        dest.writeDouble(distSound != null ? distSound : Double.NaN);
        dest.writeInt(earSound);
    }
}
