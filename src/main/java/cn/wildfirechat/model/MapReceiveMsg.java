/*
 * Holds a fourteen-field payload and converts it to and from JSON and Android Parcels. The fields
 * are a code, a url, speak text, room and scene identifiers, several int states, a Double
 * distSound, earSound and cd. decode reads every key with defaults, except earSound and cd, which
 * it changes only when their keys are present. decode and encode together keep a missing distSound
 * missing: decode turns it into NaN and encode leaves NaN out. writeToParcel and the Parcel
 * constructor must handle the fields in the same order.
 */
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class MapReceiveMsg implements Parcelable {
    public int code;
    public String url;
    public String speak;
    public int type;
    public String number;
    public String owId;
    public String chatRoomId;
    public String ktvNumber;
    public int scene;
    public int state;
    public int playStatus;
    /**
     * Boxed, so it can hold null, but writeToParcel unboxes it, so it must be non-null whenever
     * the object is parceled. decode and the Parcel constructor always leave it non-null.
     */
    public Double distSound;
    public int earSound;
    public int cd;

    public MapReceiveMsg(int code, String url, String speak, int type, String number, String owId, String chatRoomId, String ktvNumber, int scene, int state, int playStatus, Double distSound, int earSound, int cd) {
        this.code = code;
        this.url = url;
        this.speak = speak;
        this.type = type;
        this.number = number;
        this.owId = owId;
        this.chatRoomId = chatRoomId;
        this.ktvNumber = ktvNumber;
        this.scene = scene;
        this.state = state;
        this.playStatus = playStatus;
        this.distSound = distSound;
        this.earSound = earSound;
        this.cd = cd;
    }

    public MapReceiveMsg() {

    }


    /**
     * Reads in writeToParcel's order. distSound comes back as a boxed non-null double, or NaN if
     * NaN was written.
     */
    public MapReceiveMsg(Parcel p) {
        code = p.readInt();
        url = p.readString();
        speak = p.readString();
        type = p.readInt();
        number = p.readString();
        owId = p.readString();
        chatRoomId = p.readString();
        ktvNumber = p.readString();
        scene = p.readInt();
        state = p.readInt();
        playStatus = p.readInt();
        distSound = p.readDouble();
        earSound = p.readInt();
        cd = p.readInt();
    }

    public static final Creator<MapReceiveMsg> CREATOR = new Creator<MapReceiveMsg>() {
        @Override
        public MapReceiveMsg createFromParcel(Parcel p) {
            return new MapReceiveMsg(p);
        }

        @Override
        public MapReceiveMsg[] newArray(int i) {
            return new MapReceiveMsg[i];
        }
    };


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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOwId() {
        return owId;
    }

    public void setOwId(String owId) {
        this.owId = owId;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getKtvNumber() {
        return ktvNumber;
    }

    public void setKtvNumber(String ktvNumber) {
        this.ktvNumber = ktvNumber;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    public int getCd() {
        return cd;
    }

    public void setCd(int cd) {
        this.cd = cd;
    }

    /**
     * Missing int keys become 0 and missing string keys become empty strings. A missing or
     * non-numeric distSound becomes NaN through optDouble.
     */
    public void decode(JSONObject jsonObject) {
        code = jsonObject.optInt("code");
        url = jsonObject.optString("url");
        speak = jsonObject.optString("speak");
        type = jsonObject.optInt("type");
        number = jsonObject.optString("number");
        owId = jsonObject.optString("owId");
        chatRoomId = jsonObject.optString("chatRoomId");
        ktvNumber = jsonObject.optString("ktvNumber");
        scene = jsonObject.optInt("scene");
        state = jsonObject.optInt("state");
        playStatus = jsonObject.optInt("playStatus");
        distSound = jsonObject.optDouble("distSound");
        // Checked with has so that a message without earSound or cd keeps the values already on
        // this object (0 on a fresh one) instead of resetting them. For example, if earSound is 3
        // and the JSON has no earSound key, it stays 3.
        if (jsonObject.has("earSound")) {
            earSound = jsonObject.optInt("earSound");
        }
        if (jsonObject.has("cd")) {
            cd = jsonObject.optInt("cd");
        }
    }

    /**
     * Int fields are always written. Null string fields are left out because put removes a key
     * when given null.
     */
    public JSONObject encode() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("code", code);
            obj.put("url", url);
            obj.put("speak", speak);
            obj.put("type", type);
            obj.put("number", number);
            obj.put("owId", owId);
            obj.put("chatRoomId", chatRoomId);
            obj.put("ktvNumber", ktvNumber);
            obj.put("scene", scene);
            obj.put("state", state);
            obj.put("playStatus", playStatus);
            // NaN is skipped because org.json's put rejects non-finite numbers with a
            // JSONException. That exception would be caught below and would skip the remaining
            // puts, dropping earSound and cd. A null passes the test, and put with null simply
            // leaves the key out. Example: decoding JSON that lacks distSound sets NaN, and encode
            // then omits the key again.
            if (distSound == null || !distSound.isNaN()) {
                obj.put("distSound", distSound);
            }
            obj.put("earSound", earSound);
            obj.put("cd", cd);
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
        parcel.writeString(url);
        parcel.writeString(speak);
        parcel.writeInt(type);
        parcel.writeString(number);
        parcel.writeString(owId);
        parcel.writeString(chatRoomId);
        parcel.writeString(ktvNumber);
        parcel.writeInt(scene);
        parcel.writeInt(state);
        parcel.writeInt(playStatus);
        parcel.writeDouble(distSound);
        parcel.writeInt(earSound);
        parcel.writeInt(cd);
    }


    /**
     * The embedded newline puts chatRoomId and the fields after it on a second line of output.
     */
    @Override
    public String toString() {
        return "MapReceiveMsg{" +
                "code=" + code +
                ", url='" + url + '\'' +
                ", speak='" + speak + '\'' +
                ", type=" + type +
                ", number='" + number + '\'' +
                ", owId='" + owId + '\'' +
                ", \n chatRoomId='" + chatRoomId + '\'' +
                ", ktvNumber='" + ktvNumber + '\'' +
                ", scene=" + scene +
                ", state=" + state +
                ", playStatus=" + playStatus +
                ", distSound=" + distSound +
                ", earSound=" + earSound +
                ", cd=" + cd +
                '}';
    }
}
