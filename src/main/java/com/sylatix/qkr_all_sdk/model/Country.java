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
 * Country object that allows to view country data.
 */
public class Country extends BaseObject {

	/**
	 * Starts as an empty object with no fields and no credentials. list and find use it as a
	 * template.
	 */
	protected Country() {
	}

	/**
	 * Copies a gateway response and keeps its credentials, so the new Country carries the same
	 * authentication.
	 */
	protected Country(BaseObject b) {
		authentication = b.getAuthentication();
		putAll(b);
	}

	/**
	 * Wraps caller parameters only. The authentication field stays unset.
	 */
	protected Country(Map m) {
		putAll(m);
	}

	@Override
	protected String getObjectType() {
		return "Country/";
	}

	/**
	 * List countries using the default credentials as set in your properties
	 * file
	 * 
	 * @return ResourceList of Country objects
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
	public static ResourceList<Country> list() throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, NotAllowedException, SystemException {
		// Passes no credentials and no search criteria. The empty Country only supplies the object
		// type.
		return listObjects(null, new Country(), null);
	}

	/**
	 * List countries
	 * 
	 * @param publicKey
	 * @param privateKey
	 * @return ResourceList of Country objects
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
	public static ResourceList<Country> list(String publicKey, String privateKey)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException,
			SystemException {
		// Builds a new Authentication from the two keys on every call.
		return listObjects(new Authentication(publicKey, privateKey), new Country(), null);
	}

	/**
	 * List countries
	 * 
	 * @param authentication
	 *            The authentication data of the merchant of the country
	 * @return ResourceList of Country objects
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
	public static ResourceList<Country> list(Authentication authentication) throws ApiCommunicationException,
			AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
		// Explicit credentials with no search criteria.
		return listObjects(authentication, new Country(), null);
	}

	/**
	 * Return a list of countries depending on the criteria
	 * 
	 * @param m
	 *            Search criteria for finding countries
	 * 
	 * @return ResourceList of Country objects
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
	public static ResourceList<Country> list(Map m)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException,
			SystemException {
		// The criteria map is passed as-is. A null map makes the same call as list().
		return listObjects(null, new Country(), m);
	}

	/**
	 * Return a list of countries depending on the criteria
	 * 
	 * @param publicKey
	 *            Merchant public key to identify
	 * @param privateKey
	 *            Merchant private key to sign request
	 * @param m
	 *            Search criteria for finding countries
	 * 
	 * @return ResourceList of Country objects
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
	public static ResourceList<Country> list(String publicKey, String privateKey,
			Map m) throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, NotAllowedException, SystemException {
		// Builds a new Authentication from the two keys on every call, then applies the criteria.
		return listObjects(new Authentication(publicKey, privateKey), new Country(), m);
	}

	/**
	 * Return a list of countries depending on the criteria
	 * 
	 * @param authentication
	 *            The authentication data of the merchant used
	 * @param m
	 *            Search criteria for finding countries
	 * 
	 * @return ResourceList of Country objects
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
	public static ResourceList<Country> list(Authentication authentication, Map m)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException,
			SystemException {
		// Explicit credentials together with criteria.
		return listObjects(authentication, new Country(), m);
	}

	/**
	 * Find a country using an ID. The account credentials will be taken from
	 * the properties file
	 * 
	 * @param id
	 *            Identifier of the country
	 * @return Country object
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
	public static Country find(String id) throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
		// The three arguments resolve to the deprecated key overload. The request therefore
		// carries an Authentication built from two null keys, not a null Authentication.
		return find(null, null, id);
	}

	/**
	 * Find a country using an ID
	 * 
	 * @param publicKey
	 *            Public key of the merchant reported by the gateway
	 * @param privateKey
	 *            Private key of the merchant to sign the request
	 * @param id
	 *            Identifier of the country
	 * @return Country object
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
	public static Country find(String publicKey, String privateKey, String id)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException,
			NotAllowedException, SystemException {
		// Starts empty so that the id is the only field sent.
		Country b = new Country();
		b.put("id", id);
		// The object type "Country/" is passed to findObject separately. The response is wrapped
		// again as a Country with its credentials.
		return new Country(findObject(new Authentication(publicKey, privateKey), b.getObjectType(), b));
	}

	/**
	 * Find a country using an ID
	 * 
	 * @param authentication
	 *            The authentication data of the merchant
	 * @param id
	 *            Identifier of the country
	 * @return Country object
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
	public static Country find(Authentication authentication, String id) throws ApiCommunicationException,
			AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException,
			SystemException {
		// Starts empty so that the id is the only field sent. A null id is stored as given.
		Country b = new Country();
		b.put("id", id);
		// The caller's Authentication, which may be null, is passed straight to findObject.
		return new Country(findObject(authentication, b.getObjectType(), b));
	}

}
