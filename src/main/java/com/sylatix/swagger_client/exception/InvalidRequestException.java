package com.sylatix.swagger_client.exception;

import java.util.Map;

/**
 * Raised when the API rejects a request as invalid (HTTP 400 and other 4xx replies).
 */
@SuppressWarnings("serial")
public class InvalidRequestException extends ApiException {
    public InvalidRequestException() {
        super();
    }

    public InvalidRequestException(String message) {
        super(message);
    }

    /**
     * This is also the base of ObjectNotFoundException, so catching this type catches 404 replies
     * too.
     */
    public InvalidRequestException(int status, Map<? extends String, ? extends Object> errors) {
        super(status, errors);
    }
}
