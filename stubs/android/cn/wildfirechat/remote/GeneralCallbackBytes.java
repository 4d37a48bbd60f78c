// Stand-in for the Wildfire IM client SDK (no registry here serves it), written from the app's
// callers: the answer to a request that gives bytes back, on the main thread.
package cn.wildfirechat.remote;

public interface GeneralCallbackBytes {
    void onSuccess(byte[] data);

    void onFail(int errorCode);
}
