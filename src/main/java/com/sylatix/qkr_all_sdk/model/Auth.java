package com.sylatix.qkr_all_sdk.model;

import com.sylatix.qkr_all_sdk.Authentication;
import com.sylatix.qkr_all_sdk.BaseMap;
import com.sylatix.qkr_all_sdk.BaseObject;
import com.sylatix.qkr_all_sdk.exception.ApiCommunicationException;
import com.sylatix.qkr_all_sdk.exception.AuthenticationException;
import com.sylatix.qkr_all_sdk.exception.InvalidRequestException;
import com.sylatix.qkr_all_sdk.exception.NotAllowedException;
import com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException;
import com.sylatix.qkr_all_sdk.exception.SystemException;

import java.util.Map;

/**
 * 3DS2 Authorisation class that allows to authenticate and / or authorise an
 * order and transaction.
 */
public class Auth extends BaseObject {

	/**
	 * Starts as an empty object with no fields and no credentials.
	 */
	protected Auth() {
	}

	/**
	 * Copies a gateway response and keeps its credentials, so the new Auth carries the same
	 * authentication as the response.
	 */
	protected Auth(BaseObject b) {
		authentication = b.getAuthentication();
		putAll(b);
	}

	/**
	 * Wraps caller parameters only. The authentication field stays unset; create supplies
	 * credentials separately through createObject.
	 */
	protected Auth(Map m) {
		putAll(m);
	}

	@Override
	protected String getObjectType() {
		return "Auth/payment";
	}

	/**
	 * Create an authentication request from a map of parameters
	 * <p>
	 * The account credentials will be taken from the properties file
	 * 
	 * @param m
	 *            A map of parameters
	 * @return An authorisation object with all auth reuqest data
	 * @throws SystemException
	 *             Error from the gateway, either with the request or as an
	 *             internal error
	 * @throws ApiCommunicationException
	 *             Error communicating with the gateway
	 * @throws AuthenticationException
	 *             Error authenticating the request
	 * @throws NotAllowedException
	 *             The requested action was not allowed
	 * @throws InvalidRequestException
	 *             The requested request was sent is invalid
	 */
	public static Auth create(Map m) throws ApiCommunicationException,
			AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
		// Passes a null Authentication. The two-argument create is the only overload that can take
		// it.
		return create(null, m);
	}

	/**
	 * Create an authentication request from a map of parameters
	 * 
	 * @param publicKey
	 *            Public key of the merchant reported by the gateway
	 * @param privateKey
	 *            Private key of the merchant to sign the request
	 * @param m
	 *            A map of parameters
	 * @return An authorisation object with all auth request data
	 * @throws SystemException
	 *             Error from the gateway, either with the request or as an
	 *             internal error
	 * @throws ApiCommunicationException
	 *             Error communicating with the gateway
	 * @throws AuthenticationException
	 *             Error authenticating the request
	 * @throws NotAllowedException
	 *             The requested action was not allowed
	 * @throws InvalidRequestException
	 *             The requested request was sent is invalid
	 */
	@Deprecated
	public static Auth create(String publicKey, String privateKey, Map m)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException,
			SystemException {
		// Builds a new Authentication from the two keys on every call. The parameters are wrapped
		// in an Auth so createObject sees the "Auth/payment" type.
		return new Auth(createObject(new Authentication(publicKey, privateKey), new Auth(m)));
	}

	/**
	 * Create an authentication request from a map of parameters
	 * 
	 * @param authentication
	 *            The authentication data of the merchant of the authorisation
	 * @param m
	 *            A map of parameters
	 * @return An authorisation object with all auth request data
	 * @throws SystemException
	 *             Error from the gateway, either with the request or as an
	 *             internal error
	 * @throws ApiCommunicationException
	 *             Error communicating with the gateway
	 * @throws AuthenticationException
	 *             Error authenticating the request
	 * @throws NotAllowedException
	 *             The requested action was not allowed
	 * @throws InvalidRequestException
	 *             The requested request was sent is invalid
	 */
	public static Auth create(Authentication authentication, Map m)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException,
			SystemException {
		// The parameters are passed as an Auth so that its object type picks the path. The
		// response is wrapped again so the caller gets an Auth and not a plain BaseObject.
		return new Auth(createObject(authentication, new Auth(m)));
	}

	/**
	 * Delete the auth object from the gateway. The account credentials will be
	 * taken from the properties file
	 * 
	 * @return Auth object indicating the id is deleted
	 * @throws SystemException
	 *             Error from the gateway, either with the request or as an
	 *             internal error
	 * @throws ApiCommunicationException
	 *             Error communicating with the gateway
	 * @throws AuthenticationException
	 *             Error authenticating the request
	 * @throws NotAllowedException
	 *             The requested action was not allowed
	 * @throws InvalidRequestException
	 *             The requested request was sent is invalid
	 * @throws ObjectNotFoundException
	 *             The requested identifier does not exist
	 */
	public Auth delete() throws ApiCommunicationException, AuthenticationException, InvalidRequestException,
			ObjectNotFoundException, NotAllowedException, SystemException {
		// Sends this object, including its id, to be deleted.
		BaseObject b = deleteObject(this);
		// Merges the gateway response into this instance, which is then returned instead of a new
		// object.
		putAll(b);
		return this;
	}

	/**
	 * Delete the auth from the gateway.
	 *
	 * @param authentication
	 *            The authentication data of the merchant of the account
	 * @return Auth object indicating the id is deleted
	 * @throws SystemException
	 *             Error from the gateway, either with the request or as an
	 *             internal error
	 * @throws ApiCommunicationException
	 *             Error communicating with the gateway
	 * @throws AuthenticationException
	 *             Error authenticating the request
	 * @throws NotAllowedException
	 *             The requested action was not allowed
	 * @throws InvalidRequestException
	 *             The requested request was sent is invalid
	 * @throws ObjectNotFoundException
	 *             The requested identifier does not exist
	 */
	public Auth delete(Authentication authentication) throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
		// Same as delete() but with explicit credentials. The response is merged into this
		// instance.
		BaseObject b = deleteObject(authentication, this);
		putAll(b);
		return this;
	}

	/**
	 * Delete an auth from the gateway. The account credentials will be taken
	 * from the properties file
	 * 
	 * @param id
	 *            Identifier of the auth object
	 * 
	 * @return Auth object indicating the id is deleted
	 * 
	 * @throws SystemException
	 *             Error from the gateway, either with the request or as an
	 *             internal error
	 * @throws ApiCommunicationException
	 *             Error communicating with the gateway
	 * @throws AuthenticationException
	 *             Error authenticating the request
	 * @throws NotAllowedException
	 *             The requested action was not allowed
	 * @throws InvalidRequestException
	 *             The requested request was sent is invalid
	 * @throws ObjectNotFoundException
	 *             The requested identifier does not exist
	 */
	public static Auth delete(String id) throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, NotAllowedException, SystemException, ObjectNotFoundException {
		// Passes a null Authentication to the two-argument delete.
		return delete(null, id);
	}

	/**
	 * Delete an auth from the gateway.
	 * 
	 * @param authentication The authentication data of the merchant of the account
	 * 
	 * @param id
	 *            Identifier of the auth
	 * 
	 * @return Auth object indicating the id is deleted
	 * 
	 * @throws SystemException
	 *             Error from the gateway, either with the request or as an
	 *             internal error
	 * @throws ApiCommunicationException
	 *             Error communicating with the gateway
	 * @throws AuthenticationException
	 *             Error authenticating the request
	 * @throws NotAllowedException
	 *             The requested action was not allowed
	 * @throws InvalidRequestException
	 *             The requested request was sent is invalid
	 * @throws ObjectNotFoundException
	 *             The requested identifier does not exist
	 */
	public static Auth delete(Authentication authentication, String id)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException,
			SystemException, ObjectNotFoundException {
		// Builds a temporary Auth that holds only the given id.
		Auth b = new Auth(new BaseMap("id", id));
		// Credentials must be set before delete(), because the no-argument delete passes only this
		// object to deleteObject. A null here leaves the object with no credentials.
		b.authentication = authentication;
		// Returns the temporary object with the gateway response merged in.
		return b.delete();
	}
}
