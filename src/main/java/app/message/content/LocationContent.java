/*
 * Represents a shared location as a type-4 message. Coordinates travel as JSON {"lat","long"} in
 * the text slot, a JPEG thumbnail as the raw content bytes, and a separate key string in the key
 * slot. The thumbnail is kept both as bytes and as a Bitmap: setThumbnail and decode fill both,
 * and getThumbnail rebuilds the Bitmap from the bytes when needed. The Parcel path carries only
 * key, bytes and Location, so the Bitmap is rebuilt on the first getThumbnail.
 */
package app.message.content;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.os.Parcel;

import java.io.ByteArrayOutputStream;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType(flag = Flag.Persist_And_Count, type = 4)
public class LocationContent extends MessageContent {
    public Location location;
    public String key;
    public byte[] thumbnailBytes;
    public Bitmap thumbnail;

    public LocationContent() {
        // decode writes into the existing Location, so the no-arg constructor must create one;
        // GPS_PROVIDER only names its provider.
        location = new Location(LocationManager.GPS_PROVIDER);
    }

    public LocationContent(String key, Bitmap thumbnail, Location location) {
        this.key = key;
        // setThumbnail repeats this assignment and also produces the JPEG bytes that encode sends;
        // a null thumbnail leaves thumbnailBytes null.
        this.thumbnail = thumbnail;
        if (thumbnail != null) {
            setThumbnail(thumbnail);
        }
        this.location = location;
    }

    @Override
    public void decode(EncodedMessage encodedMessage) {
        if (encodedMessage.content != null) {
            // decodeByteArray returns null for bytes that are not an image; thumbnail is then null
            // while thumbnailBytes still keeps the raw content.
            thumbnail = BitmapFactory.decodeByteArray(encodedMessage.content, 0, encodedMessage.content.length);
            thumbnailBytes = encodedMessage.content;
        }
        key = encodedMessage.key;

        try {
            if (encodedMessage.text != null) {
                JSONObject jsonObject = new JSONObject(encodedMessage.text);
                // optDouble yields NaN for a missing or non-numeric field. encode's put of a NaN
                // throws JSONException, so such a location re-encodes with its text unset.
                location.setLatitude(jsonObject.optDouble("lat"));
                location.setLongitude(jsonObject.optDouble("long"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getDisplayContent(Message message) {
        return "位置";
    }

    public static final Creator<LocationContent> CREATOR = new Creator<LocationContent>() {
        @Override
        public LocationContent createFromParcel(Parcel source) {
            return new LocationContent(source);
        }

        @Override
        public LocationContent[] newArray(int size) {
            return new LocationContent[size];
        }
    };

    public LocationContent(Parcel in) {
        super(in);
        this.key = in.readString();
        this.thumbnailBytes = in.createByteArray();
        // Read after key and the bytes, matching writeToParcel; thumbnail stays null until
        // getThumbnail decodes it.
        this.location = in.readParcelable(Location.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EncodedMessage encode() {
        EncodedMessage encodedMessage = super.encode();
        encodedMessage.key = key;
        encodedMessage.content = thumbnailBytes;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("lat", location.getLatitude());
            jsonObject.put("long", location.getLongitude());
            encodedMessage.text = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return encodedMessage;
    }

    public Location getLocation() {
        return location;
    }

    public Bitmap getThumbnail() {
        // Decodes once and caches the result; after a Parcel round trip thumbnail is null, so the
        // bytes are decoded here on the first call.
        if (thumbnail == null && thumbnailBytes != null) {
            thumbnail = BitmapFactory.decodeByteArray(thumbnailBytes, 0, thumbnailBytes.length);
        }
        return thumbnail;
    }

    public String getKey() {
        return key;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Stores JPEG bytes at quality 75 and keeps the Bitmap in the thumbnail field. getThumbnail
     * decodes these bytes only while that field is null.
     */
    public void setThumbnail(Bitmap thumbnail) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 75, bos);
        this.thumbnailBytes = bos.toByteArray();
        this.thumbnail = thumbnail;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.key);
        dest.writeByteArray(this.thumbnailBytes);
        dest.writeParcelable(this.location, flags);
    }
}
