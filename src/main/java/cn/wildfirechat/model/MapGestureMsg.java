/*
 * Holds ten values and converts them to and from JSON and Android Parcels. The two value
 * constructors differ only in url: the eight-argument one leaves url null. Neither sets passWord,
 * which comes only from the setter, decode or a Parcel. decode and encode use JSON keys matching
 * the field names. writeToParcel and the Parcel constructor must agree on one fixed order that
 * mixes strings with the two ints.
 */
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class MapGestureMsg implements Parcelable {
    public String number;
    public int sceneId;
    public String userId;
    public String owId;
    public String type;
    public String url;
    public String passWord;
    public String ktvNumber;
    public String state;
    public int press;

    /**
     * Leaves url and passWord null.
     */
    public MapGestureMsg(String number, int sceneId, String userId, String owId, String type, String ktvNumber, String state, int press) {
        this.number = number;
        this.sceneId = sceneId;
        this.userId = userId;
        this.owId = owId;
        this.type = type;
        this.ktvNumber = ktvNumber;
        this.state = state;
        this.press = press;
    }

    /**
     * Same as the eight-argument form, with url inserted after type. passWord stays null.
     */
    public MapGestureMsg(String number, int sceneId, String userId, String owId, String type, String url, String ktvNumber, String state, int press) {
        this.number = number;
        this.sceneId = sceneId;
        this.userId = userId;
        this.owId = owId;
        this.type = type;
        this.url = url;
        this.ktvNumber = ktvNumber;
        this.state = state;
        this.press = press;
    }

    /**
     * Reads in writeToParcel's order: number, the sceneId int, four strings, ktvNumber, state,
     * then the press int. Swapping a string read with an int read would misalign every later
     * field.
     */
    public MapGestureMsg(Parcel parcel) {
        number = parcel.readString();
        sceneId = parcel.readInt();
        userId = parcel.readString();
        owId = parcel.readString();
        type = parcel.readString();
        url = parcel.readString();
        passWord = parcel.readString();
        ktvNumber = parcel.readString();
        state = parcel.readString();
        press = parcel.readInt();
    }

    public MapGestureMsg() {

    }

    public static final Creator<MapGestureMsg> CREATOR = new Creator<MapGestureMsg>() {
        @Override
        public MapGestureMsg createFromParcel(Parcel parcel) {
            return new MapGestureMsg(parcel);
        }

        @Override
        public MapGestureMsg[] newArray(int i) {
            return new MapGestureMsg[i];
        }
    };

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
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

    public String getOwId() {
        return owId;
    }

    public void setOwId(String owId) {
        this.owId = owId;
    }

    public String getKtvNumber() {
        return ktvNumber;
    }

    public void setKtvNumber(String ktvNumber) {
        this.ktvNumber = ktvNumber;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getPress() {
        return press;
    }

    public void setPress(int press) {
        this.press = press;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    /**
     * Overwrites all ten fields. A missing sceneId or press becomes 0 and a missing string key
     * becomes an empty string, so a decoded object has no null fields.
     */
    public void decode(JSONObject jsonObject) {
        number = jsonObject.optString("number");
        sceneId = jsonObject.optInt("sceneId");
        userId = jsonObject.optString("userId");
        owId = jsonObject.optString("owId");
        type = jsonObject.optString("type");
        url = jsonObject.optString("url");
        passWord = jsonObject.optString("passWord");
        ktvNumber = jsonObject.optString("ktvNumber");
        state = jsonObject.optString("state");
        press = jsonObject.optInt("press");
    }

    /**
     * sceneId and press are always written. Any null string field is left out because org.json's
     * put removes a key when given null, so the url from the eight-argument constructor does not
     * appear.
     */
    public JSONObject encode() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("number", number);
            obj.put("sceneId", sceneId);
            obj.put("userId", userId);
            obj.put("owId", owId);
            obj.put("type", type);
            obj.put("url", url);
            obj.put("passWord", passWord);
            obj.put("ktvNumber", ktvNumber);
            obj.put("state", state);
            obj.put("press", press);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor. The int flags argument is not used.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(number);
        parcel.writeInt(sceneId);
        parcel.writeString(userId);
        parcel.writeString(owId);
        parcel.writeString(type);
        parcel.writeString(url);
        parcel.writeString(passWord);
        parcel.writeString(ktvNumber);
        parcel.writeString(state);
        parcel.writeInt(press);

    }

    /**
     * Lists all ten fields in parcel order, with press shown in quotes like the string fields.
     */
    @Override
    public String toString() {
        return "MapGestureMsg{" +
                "number='" + number + '\'' +
                ", sceneId=" + sceneId +
                ", userId='" + userId + '\'' +
                ", owId='" + owId + '\'' +
                ", type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", passWord='" + passWord + '\'' +
                ", ktvNumber='" + ktvNumber + '\'' +
                ", state='" + state + '\'' +
                ", press='" + press + '\'' +
                '}';
    }
}
