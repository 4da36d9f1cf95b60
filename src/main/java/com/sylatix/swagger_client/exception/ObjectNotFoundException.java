package com.sylatix.swagger_client.exception;

import java.util.Map;

/**
 * Raised when the API finds no such object (HTTP 404); a kind of invalid request, so list and create calls may raise it too.
 */
@SuppressWarnings("serial")
public class ObjectNotFoundException extends InvalidRequestException {
    /**
     * A handler for both types must catch this one before InvalidRequestException.
     */
    public ObjectNotFoundException(int status, Map<? extends String, ? extends Object> errors) {
        super(status, errors);
    }
}
