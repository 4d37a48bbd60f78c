// Stand-in for the Wildfire IM client SDK (no registry here serves it), written from the app's
// callers: the answer to a request to the IM server, on the main thread.
package cn.wildfirechat.remote;

public interface GeneralCallback {
    void onSuccess();

    void onFail(int errorCode);
}
