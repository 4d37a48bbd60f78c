// Stand-in for the QQ open SDK (no registry here serves it), written from the app's callers.
// A share is handed to the QQ app by an intent (its params as extras); where no QQ takes it, the
// share ends in onError.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
