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
 * Cart item object that allows to create and delete cart items.
 */
public class CartItem extends BaseObject {

	/**
	 * Starts as an empty object with no fields and no credentials.
	 */
	protected CartItem() {
	}

	/**
	 * Copies a gateway response and keeps its credentials, so the new CartItem carries the same
	 * authentication.
	 */
	protected CartItem(BaseObject b) {
		authentication = b.getAuthentication();
		putAll(b);
	}

	/**
	 * Wraps caller parameters only. The authentication field stays unset.
	 */
	protected CartItem(Map m) {
		putAll(m);
	}

	@Override
	protected String getObjectType() {
		return "CartItem/";
	}

	/**
	 * Create a cart item using the parameters in the map. Please make sure the
	 * parameters are correctly defined in your map. The account credentials
	 * will be taken from the properties file
	 * 
	 * @param m
	 *            Map of parameters
	 * 
	 * @return The created cart item Object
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
	public static CartItem create(Map m) throws ApiCommunicationException,
			AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
		// Passes a null Authentication. The null can only match the two-argument create.
		return create(null, m);
	}

	/**
	 * Create a cart item using the parameters in the map. Please make sure the
	 * parameters are correctly defined in your map.
	 * 
	 * @param publicKey
	 *            Public key of the merchant reported by the gateway
	 * @param privateKey
	 *            Private key of the merchant to sign the request
	 * @param m
	 *            Map of parameters
	 * 
	 * @return The created cart item Object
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
	public static CartItem create(String publicKey, String privateKey, Map m)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException,
			SystemException {
		// Builds a new Authentication from the keys on every call. The response is wrapped again
		// as a CartItem.
		return new CartItem(createObject(new Authentication(publicKey, privateKey), new CartItem(m)));
	}

	/**
	 * Create a cart item using the parameters in the map. Please make sure the
	 * parameters are correctly defined in your map.
	 * 
	 * @param authentication
	 *            The authentication of the merchant of the cart item to be created
	 * @param m
	 *            Map of parameters
	 * 
	 * @return The created cart item Object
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
	public static CartItem create(Authentication authentication, Map m)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException,
			SystemException {
		// The parameters are passed as a CartItem so that its object type picks the path. The
		// response is wrapped again so the caller gets a CartItem.
		return new CartItem(createObject(authentication, new CartItem(m)));
	}

	/**
	 * Delete the cart item from the gateway. The account credentials will be
	 * taken from the properties file
	 * 
	 * @return CartItem object indicating the id is deleted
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
	public CartItem delete() throws ApiCommunicationException, AuthenticationException, InvalidRequestException,
			ObjectNotFoundException, NotAllowedException, SystemException {
		// Sends this object, including its id, to be deleted.
		BaseObject b = deleteObject(this);
		// Merges the gateway response into this instance instead of returning a new object.
		putAll(b);
		return this;
	}

	/**
	 * Delete the cart item from the gateway.
	 *
	 * @param authentication
	 *            The authentication data of the merchant of the cart item
	 * @return CartItem object indicating the id is deleted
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
	public CartItem delete(Authentication authentication) throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
		// Same as delete() but with explicit credentials. The response is merged into this
		// instance.
		BaseObject b = deleteObject(authentication, this);
		putAll(b);
		return this;
	}

	/**
	 * Delete a cart item from the gateway. The account credentials will be
	 * taken from the properties file
	 * 
	 * @param id
	 *            Identifier of the cart item object
	 * 
	 * @return CartItem object indicating the id is deleted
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
	public static CartItem delete(String id) throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, NotAllowedException, SystemException, ObjectNotFoundException {
		// Passes a null Authentication to the two-argument delete.
		return delete(null, id);
	}

	/**
	 * Delete a cart item from the gateway.
	 * 
	 * @param authentication The authentication data of the merchant of the cart item
	 * 
	 * @param id
	 *            Identifier of the cart item
	 * 
	 * @return CartItem object indicating the id is deleted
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
	public static CartItem delete(Authentication authentication, String id)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException,
			SystemException, ObjectNotFoundException {
		// Builds a temporary CartItem that holds only the given id.
		CartItem b = new CartItem(new BaseMap("id", id));
		// Credentials must be set before delete(), because the no-argument delete passes only this
		// object. A null leaves it with no credentials.
		b.authentication = authentication;
		// Returns the temporary object with the gateway response merged in.
		return b.delete();
	}

}
