/*
 * Subtype of ApiException that adds no state; its constructors pass a message, a cause, or an int
 * status with an error map unchanged to the matching ApiException constructors.
 */
package com.sylatix.swagger_client.exception;

import java.util.Map;

public class SystemException extends ApiException {
    public SystemException() {
        super();
    }

    public SystemException(String message) {
        super(message);
    }

    public SystemException(String message, Throwable cause) {
        super(message, cause);
    }

    public SystemException(Throwable cause) {
        super(cause);
    }

    public SystemException(int status, Map<? extends String, ? extends Object> errors) {
        super(status, errors);
    }
}
