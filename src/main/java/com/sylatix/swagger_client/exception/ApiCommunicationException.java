/*
 * Subtype of ApiException that adds no state; each of its four constructors passes its message,
 * cause or both unchanged to the matching ApiException constructor.
 */
package com.sylatix.swagger_client.exception;

public class ApiCommunicationException extends ApiException {
    public ApiCommunicationException() {
        super();
    }

    public ApiCommunicationException(String message) {
        super(message);
    }

    public ApiCommunicationException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiCommunicationException(Throwable cause) {
        super(cause);
    }

}
