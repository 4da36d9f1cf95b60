package com.sylatix.qkr_all_sdk.exception;

import java.util.Map;

/**
 * SystemException class to report errors from the gateway as a result of
 * internal exception.
 */
public class SystemException extends ApiException {

	/**
	 * Construct a SystemException using another exception
	 * 
	 * @param cause
	 *            Cause of the exception
	 */
	public SystemException(Throwable cause) {
		// The cause is passed unchanged to ApiException; this constructor adds no message here.
		super(cause);
	}

	/**
	 * Construct a SystemException using a message
	 * 
	 * @param message
	 *            Message for the exception
	 */
	public SystemException(String message) {
		// Use this form when the error is known but there is no underlying exception to chain.
		super(message);
	}

	/**
	 * Construct a SystemException using a message and another exception
	 * as cause
	 * 
	 * @param message
	 *            Message for the exception
	 * @param cause
	 *            Cause of the exception
	 */
	public SystemException(String message, Throwable cause) {
		// Keeps both the message and the original exception, so the cause stays visible in stack
		// traces.
		super(message, cause);
	}

	/**
	 * Construct a SystemException using an http status and gateway error data
	 * 
	 * @param httpStatus
	 *            Status code from http request
	 * @param error
	 *            Error data from gateway
	 */
	public SystemException(int httpStatus, Map<? extends String, ? extends Object> error) {
		// Forwards the HTTP status and the gateway's error map to ApiException. The map needs
		// string keys but may hold values of any type.
		super(httpStatus, error);
	}

	/**
	 * Construct a SystemException
	 */
	public SystemException() {
	}
}
