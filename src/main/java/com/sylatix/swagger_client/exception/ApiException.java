package com.sylatix.swagger_client.exception;

import java.util.Map;

import org.json.simple.JSONValue;

/**
 * Base of the SDK's exceptions; an error the API returned keeps its HTTP status and error body.
 */
@SuppressWarnings("serial")
public class ApiException extends Exception {
    /**
     * These stay 0 and null when the exception is built by any constructor but the status one.
     */
    private int status;
    private Map<? extends String, ? extends Object> errors;

    public ApiException() {
        super();
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }

    /**
     * Keeps the HTTP status and the error body the API returned.
     */
    public ApiException(int status, Map<? extends String, ? extends Object> errors) {
        // For status 404 and {"message":"gone"} the message is HTTP 404: {"message":"gone"}. Null
        // errors print as null.
        super("HTTP " + status + ": " + JSONValue.toJSONString(errors));
        this.status = status;
        this.errors = errors;
    }

    /**
     * Returns the HTTP status of the API's error reply, or 0 if the error did not come from one.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Returns the error body of the API's reply, or null if the error did not come from one
     * or the reply had none.
     */
    public Map<? extends String, ? extends Object> getErrors() {
        return errors;
    }
}
