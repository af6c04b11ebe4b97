// Stand-in for the User Messaging Platform SDK's FormError: an error code and message.
package com.google.android.ump;

public class FormError {
    static final int ERROR_CODE_NO_FORM = 3;

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
