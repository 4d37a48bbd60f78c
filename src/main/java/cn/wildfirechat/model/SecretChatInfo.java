/*
 * Holds the state of one secret chat (target id, user id, state, burn time and creation time) and
 * passes it between components as an Android Parcel. It has no JSON form, and its fields are
 * reached only through getters and setters.
 */
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.remote.ChatManager;

public class SecretChatInfo implements Parcelable {
    private String targetId;
    private String userId;
    private ChatManager.SecretChatState state;
    private int burnTime;
    private long createTime;

    public SecretChatInfo() {
    }

    /**
     * Reads in writeToParcel's order. The state arrives as an int and is turned back into the enum
     * by SecretChatState.fromValue.
     */
    public SecretChatInfo(Parcel in) {
        this.targetId = in.readString();
        this.userId = in.readString();
        this.state = ChatManager.SecretChatState.fromValue(in.readInt());
        this.burnTime = in.readInt();
        this.createTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.targetId);
        dest.writeString(this.userId);
        // The enum is stored by ordinal, so state must be non-null here. The round trip needs
        // fromValue to map each ordinal back to the same constant, and reordering the enum
        // constants would change the stored number.
        dest.writeInt(this.state.ordinal());
        dest.writeInt(this.burnTime);
        dest.writeLong(this.createTime);
    }

    public static final Creator<SecretChatInfo> CREATOR = new Creator<SecretChatInfo>() {
        @Override
        public SecretChatInfo createFromParcel(Parcel source) {
            return new SecretChatInfo(source);
        }

        @Override
        public SecretChatInfo[] newArray(int size) {
            return new SecretChatInfo[size];
        }
    };

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ChatManager.SecretChatState getState() {
        return state;
    }

    public void setState(ChatManager.SecretChatState state) {
        this.state = state;
    }

    public int getBurnTime() {
        return burnTime;
    }

    public void setBurnTime(int burnTime) {
        this.burnTime = burnTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
