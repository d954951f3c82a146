/*
 * Checked exception whose message comes from its BillingResult, which callers read back through
 * getError.
 */
package com.k20.floatingvideo.events;

// Exception that carries a BillingResult
public class AppException extends Exception {
    BillingResult error;

    public AppException(BillingResult error) {
        this(error, null);
    }

    public AppException(int code, String message) {
        this(new BillingResult(code, message));
    }

    public AppException(BillingResult error, Exception innerException) {
        // error must not be null, since its message is read before the field is set.
        super(error.getMessage(), innerException);
        this.error = error;
    }

    public AppException(int code, String message, Exception innerException) {
        this(new BillingResult(code, message), innerException);
    }

    public BillingResult getError() {
        return error;
    }
}
