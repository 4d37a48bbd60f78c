/*
 * Represents a failed API call as a checked throwable. It holds a numeric code and an optional
 * display text beside the standard message, and both can be changed through setters after
 * construction.
 */
package com.zm.cj.model;

import androidx.annotation.Nullable;

public final class ApiException extends  Throwable{
    private int code;
    @Nullable
    private String displayMessage;

    /**
     * Passes nothing to super, so getMessage() stays null; only the three-argument constructor
     * sets it.
     */
    public ApiException(int code, @Nullable String displayMessage) {
        super();
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public ApiException(int code, @Nullable String message, @Nullable String displayMessage) {
        super(message);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public final int getCode() {
        return this.code;
    }

    @Nullable
    public final String getDisplayMessage() {
        return this.displayMessage;
    }

    /**
     * Returns displayMessage, the same value as getDisplayMessage, and not the inherited message.
     */
    @Nullable
    public final String getUMessage() {
        return this.displayMessage;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setDisplayMessage(@Nullable String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
