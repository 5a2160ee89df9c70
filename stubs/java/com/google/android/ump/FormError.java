// Stand-in for com.google.android.ump.FormError: the error code and the message (the stand-ins report none).
package com.google.android.ump;

public class FormError {
    private int errorCode;
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
