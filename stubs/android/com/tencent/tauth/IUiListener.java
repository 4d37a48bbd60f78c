// Stand-in for the QQ open SDK (no registry here serves it), written from the app's callers.
// A share is handed to the QQ app by an intent (its params as extras); where no QQ takes it, the
// share ends in onError.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
