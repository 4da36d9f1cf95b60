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
 * Express Checkout permission object that allows to create, view and delete
 * Express Checkout permissions.
 */
public class ExpressCheckoutPermission extends BaseObject {

	/**
	 * Starts as an empty object with no fields and no credentials. find uses it as a template.
	 */
	protected ExpressCheckoutPermission() {
	}

	/**
	 * Copies a gateway response and keeps its credentials, so the new permission carries the same
	 * authentication.
	 */
	protected ExpressCheckoutPermission(BaseObject b) {
		authentication = b.getAuthentication();
		putAll(b);
	}

	/**
	 * Wraps caller parameters only. The authentication field stays unset; credentials go through
	 * the static factory.
	 */
	protected ExpressCheckoutPermission(Map m) {
		putAll(m);
	}

	@Override
	protected String getObjectType() {
		return "ExpressCheckoutPermission/";
	}

	/**
	 * Create an Express Checkout object using the parameters in the map. Please
	 * make sure the parameters are correctly defined in your map. The account
	 * credentials will be taken from the properties file
	 * 
	 * @param m
	 *            Map of parameters
	 * 
	 * @return The created ExpressCheckoutPermission Object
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
	public static ExpressCheckoutPermission create(Map m)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException,
			SystemException {
		// Passes a null Authentication. The null can only match the two-argument create, since the
		// key-based create takes three arguments.
		return create(null, m);
	}

	/**
	 * Create an Express Checkout object using the parameters in the map. Please
	 * make sure the parameters are correctly defined in your map.
	 * 
	 * @param publicKey
	 *            Public key of the merchant reported by the gateway
	 * @param privateKey
	 *            Private key of the merchant to sign the request
	 * @param m
	 *            Map of parameters
	 * 
	 * @return The created ExpressCheckoutPermission Object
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
	public static ExpressCheckoutPermission create(String publicKey, String privateKey,
			Map m) throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, NotAllowedException, SystemException {
		// Builds a new Authentication from the keys on every call. The response is wrapped again
		// as an ExpressCheckoutPermission.
		return new ExpressCheckoutPermission(
				createObject(new Authentication(publicKey, privateKey), new ExpressCheckoutPermission(m)));
	}

	/**
	 * Create an Express Checkout object using the parameters in the map. Please
	 * make sure the parameters are correctly defined in your map.
	 * 
	 * @param authentication
	 *            The authentication of the merchant of the Express Checkout permission to be created
	 * @param m
	 *            Map of parameters
	 * 
	 * @return The created ExpressCheckoutPermission Object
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
	public static ExpressCheckoutPermission create(Authentication authentication,
			Map m) throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, NotAllowedException, SystemException {
		// The parameters are passed as an ExpressCheckoutPermission so that its object type picks
		// the path. The response is wrapped again so the caller gets this type.
		return new ExpressCheckoutPermission(createObject(authentication, new ExpressCheckoutPermission(m)));
	}

	/**
	 * Find an Express Checkout permission using an ID. The account credentials will be taken
	 * from the properties file
	 * 
	 * @param id
	 *            Identifier of the Express Checkout permission
	 * @return ExpressCheckoutPermission object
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
	public static ExpressCheckoutPermission find(String id) throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
		// The three arguments resolve to the deprecated key overload. The request therefore
		// carries an Authentication built from two null keys, whereas delete(String) passes a null
		// Authentication.
		return find(null, null, id);
	}

	/**
	 * Find an Express Checkout permission using an ID
	 * 
	 * @param publicKey
	 *            Public key of the merchant reported by the gateway
	 * @param privateKey
	 *            Private key of the merchant to sign the request
	 * @param id
	 *            Identifier of the Express Checkout permission
	 * @return ExpressCheckoutPermission object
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
	@Deprecated
	public static ExpressCheckoutPermission find(String publicKey, String privateKey, String id)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException,
			NotAllowedException, SystemException {
		// Starts empty so that the id is the only field sent.
		ExpressCheckoutPermission b = new ExpressCheckoutPermission();
		b.put("id", id);
		// The object type is passed to findObject separately from the object. The response is
		// wrapped again with its credentials.
		return new ExpressCheckoutPermission(findObject(new Authentication(publicKey, privateKey), b.getObjectType(), b));
	}

	/**
	 * Find an Express Checkout permission using an ID
	 * 
	 * @param authentication
	 *            The authentication data of the merchant of the Express Checkout permission
	 * @param id
	 *            Identifier of the Express Checkout permission
	 * @return ExpressCheckoutPermission object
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
	public static ExpressCheckoutPermission find(Authentication authentication, String id)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException,
			NotAllowedException, SystemException {
		// Starts empty so that the id is the only field sent. A null id is stored as given.
		ExpressCheckoutPermission b = new ExpressCheckoutPermission();
		b.put("id", id);
		// The caller's Authentication, which may be null, is passed straight to findObject.
		return new ExpressCheckoutPermission(findObject(authentication, b.getObjectType(), b));
	}

	/**
	 * Delete the express checkout permission from the gateway. The account credentials will be taken
	 * from the properties file
	 * 
	 * @return ExpressCheckoutPermission object indicating the id is deleted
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
	public ExpressCheckoutPermission delete() throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
		// Sends this object, including its id, to be deleted.
		BaseObject b = deleteObject(this);
		// Merges the gateway response into this instance instead of returning a new object.
		putAll(b);
		return this;
	}

	/**
	 * Delete the ExpressCheckoutPermission from the gateway.
	 *
	 * @param authentication
	 *            The authentication data of the merchant of the ExpressCheckoutPermission
	 * @return ExpressCheckoutPermission object indicating the id is deleted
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
	public ExpressCheckoutPermission delete(Authentication authentication) throws ApiCommunicationException,
			AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException,
			SystemException {
		// Same as delete() but with explicit credentials. The response is merged into this
		// instance.
		BaseObject b = deleteObject(authentication, this);
		putAll(b);
		return this;
	}

	/**
	 * Delete an express checkout permission from the gateway. The account credentials will be taken
	 * from the properties file
	 * 
	 * @param id
	 *            Identifier of the express checkout permission object
	 * 
	 * @return ExpressCheckoutPermission object indicating the id is deleted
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
	public static ExpressCheckoutPermission delete(String id) throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, NotAllowedException, SystemException, ObjectNotFoundException {
		// Passes a null Authentication to the two-argument delete, not the key overload that
		// find(String) uses.
		return delete(null, id);
	}

	/**
	 * Delete an express checkout permission from the gateway.
	 * 
	 * @param authentication The authentication data of the merchant of the Express checkout permission
	 * 
	 * @param id
	 *            Identifier of the Express checkout permission
	 * 
	 * @return ExpressCheckoutPermission object indicating the id is deleted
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
	public static ExpressCheckoutPermission delete(Authentication authentication, String id)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException,
			SystemException, ObjectNotFoundException {
		// Builds a temporary permission that holds only the given id.
		ExpressCheckoutPermission b = new ExpressCheckoutPermission(new BaseMap("id", id));
		// Credentials must be set before delete(), because the no-argument delete passes only this
		// object to deleteObject. A null leaves it with no credentials.
		b.authentication = authentication;
		// Returns the temporary object with the gateway response merged in.
		return b.delete();
	}

}
