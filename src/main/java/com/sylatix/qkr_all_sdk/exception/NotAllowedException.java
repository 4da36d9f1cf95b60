package com.sylatix.qkr_all_sdk.exception;

import java.util.Map;

/**
 * Raised when the API does not allow the action (HTTP 405).
 */
@SuppressWarnings("serial")
public class NotAllowedException extends ApiException {
	public NotAllowedException(int status, Map<? extends String, ? extends Object> errors) {
		super(status, errors);
	}
}
