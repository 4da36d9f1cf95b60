package com.sylatix.qkr_all_sdk.exception;

/**
 * Exception class to report a communication problem with the gateway.
 */
public class ApiCommunicationException extends ApiException {

	/**
	 * Construct an ApiCommunicationException using another exception
	 * 
	 * @param cause
	 *            Cause of the exception
	 */
	public ApiCommunicationException(Throwable cause) {
		// The cause is handed unchanged to ApiException; this constructor sets no message of its
		// own.
		super(cause);
	}

	/**
	 * Construct an ApiCommunicationException using a message
	 * 
	 * @param message
	 *            Message for the exception
	 */
	public ApiCommunicationException(String message) {
		// Use this form when there is no underlying exception to chain.
		super(message);
	}

	/**
	 * Construct an ApiCommunicationException using a message and another
	 * exception as cause
	 * 
	 * @param message
	 *            Message for the exception
	 * @param cause
	 *            Cause of the exception
	 */
	public ApiCommunicationException(String message, Throwable cause) {
		// Keeps both the message and the original exception, so the cause stays visible in stack
		// traces.
		super(message, cause);
	}

	/**
	 * Construct an ApiCommunicationException
	 */
	public ApiCommunicationException() {
	}

}
