// Stand-in for the QQ open SDK (no registry here serves it), written from the app's callers.
// QQ is not on this device, so every share ends in onError.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
