package com.sylatix.qkr_all_sdk.model;

import com.sylatix.qkr_all_sdk.ApiController;
import com.sylatix.qkr_all_sdk.BaseObject;
import com.sylatix.qkr_all_sdk.exception.ApiCommunicationException;
import com.sylatix.qkr_all_sdk.exception.AuthenticationException;
import com.sylatix.qkr_all_sdk.exception.InvalidRequestException;

import java.util.Map;

/**
 * <pre>
 * Event object that allows to parse events from the gateway.
 * </pre>
 */
public class Event extends BaseObject {

	@Override
	protected String getObjectType() {
		// This type name is lowercase and has no trailing slash, unlike the other model objects.
		return "event";
	}

	/**
	 * Decodes event from a JWS message using the default credentials as set in your properties file
	 * @param m Map with the required inputs
	 * @return Event object
	 * 
	 * @throws ApiCommunicationException Error communicating with the gateway
	 * @throws AuthenticationException Error authenticating the request
	 * @throws InvalidRequestException The requested request was sent is invalid
	 */
	public static Event create(Map m)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException {
		// The two nulls resolve to the three-argument overload, so jwsDecode receives null keys.
		return create(null, null, m);
	}

	/**
	 * Decodes event from a JWS message
	 * @param gatewayPublicKey Gateway public key used to verify message
	 * @param merchantPrivateKey Merchant private key used to decrypt message
	 * @param m Map with the required inputs
	 * @return Event object
	 * 
	 * @throws ApiCommunicationException Error communicating with the gateway
	 * @throws AuthenticationException Error authenticating the request
	 * @throws InvalidRequestException The requested request was sent is invalid
	 */
	public static Event create(String gatewayPublicKey, String merchantPrivateKey, Map m)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException {
		// A new controller is made on each call, so no state is shared between decodes.
		ApiController invoker = new ApiController();
		Map response = invoker.jwsDecode(gatewayPublicKey, merchantPrivateKey, m);
		// instanceof is false for null, so a missing, null or non-map "event" value all lead to
		// the exception below.
		if (response.get("event") != null && response.get("event") instanceof Map) {
			Event event=new Event();
			// Only the nested "event" map is copied. Other keys in the decoded response are
			// dropped, and the Event carries no credentials.
			event.putAll((Map)response.get("event"));
			return event;
		} else{
			// Thrown even when decoding succeeded, if the payload holds no usable event map.
			throw new InvalidRequestException("Cannot extract event data");
		}
	}

}
