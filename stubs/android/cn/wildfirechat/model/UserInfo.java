// Stand-in for the Wildfire IM client SDK (no registry here serves it), written from the app's
// callers: what the IM server tells of a user.
package cn.wildfirechat.model;

public class UserInfo {
    public String uid;
    public String displayName;
    public String portrait;

    public UserInfo(String uid) {
        this.uid = uid;
    }
}
