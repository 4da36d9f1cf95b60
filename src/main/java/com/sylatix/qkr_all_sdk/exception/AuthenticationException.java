package com.sylatix.qkr_all_sdk.exception;

import java.util.Map;

/**
 * Raised when the API refuses the credentials (HTTP 401) or a signed message fails its checks.
 */
@SuppressWarnings("serial")
public class AuthenticationException extends ApiException {
	public AuthenticationException(String message) {
		super(message);
	}

	public AuthenticationException(String message, Throwable cause) {
		super(message, cause);
	}

	public AuthenticationException(int status, Map<? extends String, ? extends Object> errors) {
		super(status, errors);
	}
}
