package com.sylatix.qkr_all_sdk.model;

import com.sylatix.qkr_all_sdk.Authentication;
import com.sylatix.qkr_all_sdk.BaseObject;
import com.sylatix.qkr_all_sdk.exception.ApiCommunicationException;
import com.sylatix.qkr_all_sdk.exception.AuthenticationException;
import com.sylatix.qkr_all_sdk.exception.InvalidRequestException;
import com.sylatix.qkr_all_sdk.exception.NotAllowedException;
import com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException;
import com.sylatix.qkr_all_sdk.exception.SystemException;

import java.util.Map;

/**
 * Cart object that allows to view cart data.
 */
public class Cart extends BaseObject {

	/**
	 * Starts as an empty object with no fields and no credentials. list and find use it as a
	 * template.
	 */
	protected Cart() {
	}

	/**
	 * Copies a gateway response and keeps its credentials, so the new Cart carries the same
	 * authentication.
	 */
	protected Cart(BaseObject b) {
		authentication = b.getAuthentication();
		putAll(b);
	}

	/**
	 * Wraps caller parameters only. The authentication field stays unset.
	 */
	protected Cart(Map m) {
		putAll(m);
	}

	@Override
	protected String getObjectType() {
		return "Cart/";
	}

	/**
	 * List carts using the default credentials as set in your properties file
	 * 
	 * @return ResourceList of Cart objects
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
	 */
	public static ResourceList<Cart> list() throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, NotAllowedException, SystemException {
		// Passes no credentials and no search criteria. The empty Cart only supplies the object
		// type.
		return listObjects(null, new Cart(), null);
	}

	/**
	 * List carts
	 * 
	 * @param publicKey
	 * @param privateKey
	 * @return ResourceList of Cart objects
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
	 */
	@Deprecated
	public static ResourceList<Cart> list(String publicKey, String privateKey)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException,
			SystemException {
		// Builds a new Authentication from the two keys on every call.
		return listObjects(new Authentication(publicKey, privateKey), new Cart(), null);
	}

	/**
	 * List carts
	 * 
	 * @param authentication
	 *            The authentication data of the merchant of the cart
	 * @return ResourceList of Cart objects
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
	 */
	public static ResourceList<Cart> list(Authentication authentication) throws ApiCommunicationException,
			AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
		// Explicit credentials with no search criteria.
		return listObjects(authentication, new Cart(), null);
	}

	/**
	 * Return a list of carts depending on the criteria
	 * 
	 * @param m
	 *            Search criteria for finding carts
	 * 
	 * @return ResourceList of Cart objects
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
	 */
	public static ResourceList<Cart> list(Map m) throws ApiCommunicationException,
			AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
		// The criteria map is passed as-is. A null map makes the same call as list().
		return listObjects(null, new Cart(), m);
	}

	/**
	 * Return a list of carts depending on the criteria
	 * 
	 * @param publicKey
	 *            Merchant public key to identify
	 * @param privateKey
	 *            Merchant private key to sign request
	 * @param m
	 *            Search criteria for finding carts
	 * 
	 * @return ResourceList of Cart objects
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
	 */
	public static ResourceList<Cart> list(String publicKey, String privateKey,
			Map m) throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, NotAllowedException, SystemException {
		// Builds a new Authentication from the two keys on every call, then applies the criteria.
		return listObjects(new Authentication(publicKey, privateKey), new Cart(), m);
	}

	/**
	 * Return a list of carts depending on the criteria
	 * 
	 * @param authentication
	 *            The authentication data of the merchant used
	 * @param m
	 *            Search criteria for finding carts
	 * 
	 * @return ResourceList of Cart objects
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
	 */
	public static ResourceList<Cart> list(Authentication authentication, Map m)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException,
			SystemException {
		// Explicit credentials together with criteria.
		return listObjects(authentication, new Cart(), m);
	}

	/**
	 * Find a cart using an ID. The account credentials will be taken from the
	 * properties file
	 * 
	 * @param id
	 *            Identifier of the cart
	 * @return Cart object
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
	public static Cart find(String id) throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
		// The three arguments resolve to the deprecated key overload. The request therefore
		// carries an Authentication built from two null keys, not a null Authentication as
		// delete(String) uses elsewhere.
		return find(null, null, id);
	}

	/**
	 * Find a cart using an ID
	 * 
	 * @param publicKey
	 *            Public key of the merchant reported by the gateway
	 * @param privateKey
	 *            Private key of the merchant to sign the request
	 * @param id
	 *            Identifier of the cart
	 * @return Cart object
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
	public static Cart find(String publicKey, String privateKey, String id)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException,
			NotAllowedException, SystemException {
		// Starts empty so that the id is the only field sent.
		Cart b = new Cart();
		b.put("id", id);
		// The object type "Cart/" is passed to findObject separately from the object. The response
		// is wrapped again as a Cart with its credentials.
		return new Cart(findObject(new Authentication(publicKey, privateKey), b.getObjectType(), b));
	}

	/**
	 * Find a cart using an ID
	 * 
	 * @param authentication
	 *            The authentication data of the merchant of the cart
	 * @param id
	 *            Identifier of the cart
	 * @return Cart object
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
	public static Cart find(Authentication authentication, String id) throws ApiCommunicationException,
			AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException,
			SystemException {
		// Starts empty so that the id is the only field sent. A null id is stored as given.
		Cart b = new Cart();
		b.put("id", id);
		// The caller's Authentication, which may be null, is passed straight to findObject.
		return new Cart(findObject(authentication, b.getObjectType(), b));
	}
}
