/*
 * Carries a user id, a type, a room, a state and a passWord string, plus optional song details,
 * and converts them to and from JSON and Android Parcels. The three value constructors fill
 * different subsets: one sets no song fields, another sets no state or passWord, and the third
 * sets all eight. decode and encode map each field to a JSON key of the same name. The Parcel
 * constructor reads the eight strings in exactly the order writeToParcel writes them.
 */
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class KtvSendMsg implements Parcelable {
    public String userId;
    public String type;
    public String ktvRoom;
    public String state;
    public String passWord;
    public String songCode;
    public String songName;
    public String singer;

    /**
     * Leaves songCode, songName and singer null.
     */
    public KtvSendMsg(String userId, String type, String ktvRoom, String state, String passWord) {
        this.userId = userId;
        this.type = type;
        this.ktvRoom = ktvRoom;
        this.state = state;
        this.passWord = passWord;
    }

    public KtvSendMsg(String userId, String type, String ktvRoom, String state, String passWord, String songCode, String songName, String singer) {
        this.userId = userId;
        this.type = type;
        this.ktvRoom = ktvRoom;
        this.state = state;
        this.passWord = passWord;
        this.songCode = songCode;
        this.songName = songName;
        this.singer = singer;
    }

    /**
     * Leaves state and passWord null. The parameter order differs from the eight-argument
     * constructor, which takes state and passWord before the song fields.
     */
    public KtvSendMsg(String userId, String type, String ktvRoom, String songCode, String songName, String singer) {
        this.userId = userId;
        this.type = type;
        this.ktvRoom = ktvRoom;
        this.songCode = songCode;
        this.songName = songName;
        this.singer = singer;
    }

    /**
     * Reads the eight strings in writeToParcel's order. Inserting or reordering a field on only
     * one side would shift every later value.
     */
    public KtvSendMsg(Parcel p) {
        userId = p.readString();
        type = p.readString();
        ktvRoom = p.readString();
        state = p.readString();
        passWord = p.readString();
        songCode = p.readString();
        songName = p.readString();
        singer = p.readString();
    }

    public KtvSendMsg() {

    }

    public static final Creator<KtvSendMsg> CREATOR = new Creator<KtvSendMsg>() {
        @Override
        public KtvSendMsg createFromParcel(Parcel p) {
            return new KtvSendMsg(p);
        }

        @Override
        public KtvSendMsg[] newArray(int i) {
            return new KtvSendMsg[i];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKtvRoom() {
        return ktvRoom;
    }

    public void setKtvRoom(String ktvRoom) {
        this.ktvRoom = ktvRoom;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getSongCode() {
        return songCode;
    }

    public void setSongCode(String songCode) {
        this.songCode = songCode;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    /**
     * Overwrites all eight fields, so values set before the call never survive. An absent key
     * yields an empty string rather than null.
     */
    public void decode(JSONObject jsonObject) {
        userId = jsonObject.optString("userId");
        type = jsonObject.optString("type");
        ktvRoom = jsonObject.optString("ktvRoom");
        state = jsonObject.optString("state");
        passWord = jsonObject.optString("passWord");
        songCode = jsonObject.optString("songCode");
        songName = jsonObject.optString("songName");
        singer = jsonObject.optString("singer");
    }

    /**
     * Null fields are omitted because org.json's put drops a key when given null. For example, an
     * object built with the five-argument constructor encodes without songCode, songName and
     * singer. Decoding that JSON then gives those three as empty strings, not null.
     */
    public JSONObject encode() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("userId", userId);
            obj.put("type", type);
            obj.put("ktvRoom", ktvRoom);
            obj.put("state", state);
            obj.put("passWord", passWord);
            obj.put("songCode", songCode);
            obj.put("songName", songName);
            obj.put("singer", singer);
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
        parcel.writeString(userId);
        parcel.writeString(type);
        parcel.writeString(ktvRoom);
        parcel.writeString(state);
        parcel.writeString(passWord);
        parcel.writeString(songCode);
        parcel.writeString(songName);
        parcel.writeString(singer);
    }
}
