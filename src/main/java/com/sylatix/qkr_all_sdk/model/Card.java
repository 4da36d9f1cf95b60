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
 * Card object that allows to view and update stored card data.
 */
public class Card extends BaseObject {

	/**
	 * Starts as an empty object with no fields and no credentials. list passes it as a template
	 * for the object type.
	 */
	protected Card() {
	}

	/**
	 * Copies a gateway response and keeps its credentials, so the new Card carries the same
	 * authentication as the response.
	 */
	protected Card(BaseObject b) {
		authentication = b.getAuthentication();
		putAll(b);
	}

	/**
	 * Wraps caller parameters only. The authentication field stays unset; credentials go through
	 * the static factory instead.
	 */
	protected Card(Map m) {
		putAll(m);
	}

	@Override
	protected String getObjectType() {
		return "Card/";
	}

	/**
	 * List cards using the default credentials as set in your properties file
	 * 
	 * @return ResourceList of Card objects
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
	public static ResourceList<Card> list() throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, NotAllowedException, SystemException {
		// Passes no credentials and no search criteria. The empty Card only supplies the object
		// type.
		return listObjects(null, new Card(), null);
	}

	/**
	 * List cards
	 * 
	 * @param publicKey
	 * @param privateKey
	 * @return ResourceList of Card objects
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
	public static ResourceList<Card> list(String publicKey, String privateKey)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException,
			SystemException {
		// Builds a new Authentication from the two keys on every call.
		return listObjects(new Authentication(publicKey, privateKey), new Card(), null);
	}

	/**
	 * List cards
	 * 
	 * @param authentication
	 *            The authentication data of the merchant of the card
	 * @return ResourceList of Card objects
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
	public static ResourceList<Card> list(Authentication authentication) throws ApiCommunicationException,
			AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
		// Explicit credentials with no search criteria.
		return listObjects(authentication, new Card(), null);
	}

	/**
	 * Return a list of cards depending on the criteria
	 * 
	 * @param m
	 *            Search criteria for finding cards
	 * 
	 * @return ResourceList of Card objects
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
	public static ResourceList<Card> list(Map m) throws ApiCommunicationException,
			AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
		// The criteria map is passed as-is. A null map makes the same call as list().
		return listObjects(null, new Card(), m);
	}

	/**
	 * Return a list of cards depending on the criteria
	 * 
	 * @param publicKey
	 *            Merchant public key to identify
	 * @param privateKey
	 *            Merchant private key to sign request
	 * @param m
	 *            Search criteria for finding cards
	 * 
	 * @return ResourceList of Card objects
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
	public static ResourceList<Card> list(String publicKey, String privateKey,
			Map m) throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, NotAllowedException, SystemException {
		// Builds a new Authentication from the two keys on every call, then applies the criteria.
		return listObjects(new Authentication(publicKey, privateKey), new Card(), m);
	}

	/**
	 * Return a list of cards depending on the criteria
	 * 
	 * @param authentication
	 *            The authentication data of the merchant used
	 * @param m
	 *            Search criteria for finding cards
	 * 
	 * @return ResourceList of Card objects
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
	public static ResourceList<Card> list(Authentication authentication, Map m)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException,
			SystemException {
		// Explicit credentials together with criteria. A null for either gives the same call as
		// the matching shorter overload.
		return listObjects(authentication, new Card(), m);
	}

	/**
	 * Create a card using the parameters in the map. Please make sure the
	 * parameters are correctly defined in your map. The account credentials
	 * will be taken from the properties file
	 * 
	 * @param m
	 *            Map of parameters
	 * 
	 * @return The created Card Object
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
	public static Card create(Map m) throws ApiCommunicationException,
			AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
		// Passes a null Authentication. The null can only match the two-argument create, since the
		// key-based create takes three arguments.
		return create(null, m);
	}

	/**
	 * Create a card using the parameters in the map. Please make sure the
	 * parameters are correctly defined in your map.
	 * 
	 * @param publicKey
	 *            Public key of the merchant reported by the gateway
	 * @param privateKey
	 *            Private key of the merchant to sign the request
	 * @param m
	 *            Map of parameters
	 * 
	 * @return The created Card Object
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
	public static Card create(String publicKey, String privateKey, Map m)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException,
			SystemException {
		// Builds a new Authentication from the keys on every call. The response is wrapped again
		// as a Card.
		return new Card(createObject(new Authentication(publicKey, privateKey), new Card(m)));
	}

	/**
	 * Create a card using the parameters in the map. Please make sure the
	 * parameters are correctly defined in your map.
	 * 
	 * @param authentication
	 *            The authentication of the merchant of the card to be created
	 * @param m
	 *            Map of parameters
	 * 
	 * @return The created Card Object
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
	public static Card create(Authentication authentication, Map m)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException,
			SystemException {
		// The parameters are passed as a Card so that its object type picks the "Card/" path. The
		// response is wrapped again so the caller gets a Card.
		return new Card(createObject(authentication, new Card(m)));
	}

	/**
	 * Updates a card using the object data.
	 * 
	 * @return Card object updated with the latest data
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
	public Card update() throws ApiCommunicationException, AuthenticationException, InvalidRequestException,
			ObjectNotFoundException, NotAllowedException, SystemException {
		// Sends this object's current fields. The gateway response is then merged into this same
		// instance, which is returned.
		BaseObject b = updateObject(this);
		putAll(b);
		return this;
	}

	/**
	 * Updates a card using the object data.
	 *
	 * @param authentication
	 *            The authentication data of the merchant of the card
	 * @return Card object updated with the latest data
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
	public Card update(Authentication authentication) throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
		// Same as update() but with explicit credentials.
		BaseObject b = updateObject(authentication, this);
		putAll(b);
		return this;
	}

	/**
	 * Delete the card from the gateway. The account credentials will be taken
	 * from the properties file
	 * 
	 * @return Card object indicating the id is deleted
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
	public Card delete() throws ApiCommunicationException, AuthenticationException, InvalidRequestException,
			ObjectNotFoundException, NotAllowedException, SystemException {
		// Sends this object, including its id, to be deleted.
		BaseObject b = deleteObject(this);
		// Merges the gateway response into this instance instead of returning a new object.
		putAll(b);
		return this;
	}

	/**
	 * Delete the card from the gateway.
	 *
	 * @param authentication
	 *            The authentication data of the merchant of the card
	 * @return Card object indicating the id is deleted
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
	public Card delete(Authentication authentication) throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
		// Same as delete() but with explicit credentials. The response is merged into this
		// instance.
		BaseObject b = deleteObject(authentication, this);
		putAll(b);
		return this;
	}

	/**
	 * Delete a card from the gateway. The account credentials will be taken
	 * from the properties file
	 * 
	 * @param id
	 *            Identifier of the card object
	 * 
	 * @return Card object indicating the id is deleted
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
	public static Card delete(String id) throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, NotAllowedException, SystemException, ObjectNotFoundException {
		// Passes a null Authentication to the two-argument delete.
		return delete(null, id);
	}

	/**
	 * Delete a card from the gateway.
	 * 
	 * @param authentication The authentication data of the merchant of the card
	 * 
	 * @param id
	 *            Identifier of the card
	 * 
	 * @return Card object indicating the id is deleted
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
	public static Card delete(Authentication authentication, String id) throws ApiCommunicationException,
			AuthenticationException, InvalidRequestException, NotAllowedException, SystemException,
			ObjectNotFoundException {
		// Builds a temporary Card that holds only the given id.
		Card b = new Card(new BaseMap("id", id));
		// Credentials must be set before delete(), because the no-argument delete passes only this
		// object to deleteObject. A null leaves it with no credentials.
		b.authentication = authentication;
		// Returns the temporary object with the gateway response merged in.
		return b.delete();
	}

}
