package com.k20.floatingvideo.events;

// A billing response code with its message
public class BillingResult {
    private final int code;
    private final String message;

    public BillingResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
