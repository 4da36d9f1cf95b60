package com.sylatix.qkr_all_sdk.model;

import com.sylatix.qkr_all_sdk.Authentication;
import com.sylatix.qkr_all_sdk.BaseObject;
import com.sylatix.qkr_all_sdk.exception.ApiCommunicationException;
import com.sylatix.qkr_all_sdk.exception.AuthenticationException;
import com.sylatix.qkr_all_sdk.exception.InvalidRequestException;
import com.sylatix.qkr_all_sdk.exception.NotAllowedException;
import com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException;
import com.sylatix.qkr_all_sdk.exception.SystemException;

/**
 * Transaction data submitted for processing
 */
public class Trans extends BaseObject {
	/**
	 * Builds an empty Trans, used as the type template for list calls and as the holder of the
	 * "id" in find.
	 */
	protected Trans() { super(); }
	/**
	 * Copy constructor used to wrap a server response, so the result keeps the response's
	 * Authentication and all of its fields.
	 */
	protected Trans(BaseObject obj) {
		super();
		this.authentication = obj.getAuthentication();
		this.putAll(obj);
	}
	/**
	 * Takes caller-supplied properties as the create request body; the Authentication is not set
	 * here, so it stays at whatever the BaseObject default is.
	 */
	protected Trans(java.util.Map map) { this.putAll(map); }
	protected String getObjectType() {
		return "Trans/";
	}
	/**
	 * Lists with a null Authentication and no criteria, so the credentials come from whatever
	 * BaseObject falls back to.
	 */
	public static ResourceList<Trans> list()
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
	{
		return BaseObject.listObjects(null, new Trans(), null);
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static ResourceList<Trans> list(java.lang.String publicKey, java.lang.String privateKey)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
	{
		// Both keys are wrapped in a new Authentication even when they are null; how a null key is
		// handled is left to Authentication and BaseObject.
		return BaseObject.listObjects(new Authentication(publicKey, privateKey), new Trans(), null);
	}

	/**
	 * List an asset.
	 * 
	 * @param authentication
	 * 		Authentication information you want to use for the API call.
	 * @return
	 * 		A ResourceList of Trans representing the list found.
	 * @throws ApiCommunicationException
	 *	Thrown if there are communications problems while contacting the API.
	 * @throws AuthenticationException
	 *	Thrown if there are authentications problems with contacting the API.
	 * @throws InvalidRequestException
	 *	Thrown if there are problems with the input provided to the API.
	 * @throws NotAllowedException
	 *	Thrown if the result received is an HTTP 403.
	 * @throws SystemException
	 *	Thrown if some error not described above occurs.
	 */
	public static ResourceList<Trans> list(Authentication authentication)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
	{
		// A new empty Trans is passed only so the base class can tell which resource type to list.
		return BaseObject.listObjects(authentication, new Trans(), null);
	}

	/**
	 * Same as list() but with query criteria; the credentials are still a null Authentication.
	 */
	public static ResourceList<Trans> list(java.util.Map criteria)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
	{
		return BaseObject.listObjects(null, new Trans(), criteria);
	}
	/**
	 * List an asset.
	 * 
	 * @param publicKey
	 *  	Optional, the public key to use, if you don't have set it globally or wish to override it.
	 * @param privateKey
	 *  	Optional, the private key to use, if you don't have set it globally or wish to override it.
	 * @param criteria
	 *  	Optional, the key/value pairs to form a request query to the API.
	 * @return
	 *		A ResourceList of Trans representing the list found, if applicable.
	 * @throws ApiCommunicationException
	 *	Thrown if there are communications problems while contacting the API.
	 * @throws AuthenticationException
	 *	Thrown if there are authentications problems with contacting the API.
	 * @throws InvalidRequestException
	 *	Thrown if there are problems with the input provided to the API.
	 * @throws NotAllowedException
	 *	Thrown if the result received is an HTTP 403.
	 * @throws SystemException
	 *	Thrown if some error not described above occurs.
	 */
	public static ResourceList<Trans> list(java.lang.String publicKey, java.lang.String privateKey, java.util.Map criteria)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
	{
		// The criteria map is passed through unchanged and may be null.
		return BaseObject.listObjects(new Authentication(publicKey, privateKey), new Trans(), criteria);
	}

	/**
	 * List an asset.
	 * 
	 * @param authentication
	 * 		Authentication information you want to use for the API call.
	 * @param criteria
	 *  	Optional, the key/value pairs to form a request query to the API.
	 * @return
	 *		A ResourceList of Trans representing the list found, if applicable.
	 * @throws ApiCommunicationException
	 *	Thrown if there are communications problems while contacting the API.
	 * @throws AuthenticationException
	 *	Thrown if there are authentications problems with contacting the API.
	 * @throws InvalidRequestException
	 *	Thrown if there are problems with the input provided to the API.
	 * @throws NotAllowedException
	 *	Thrown if the result received is an HTTP 403.
	 * @throws SystemException
	 *	Thrown if some error not described above occurs.
	 */
	public static ResourceList<Trans> list(Authentication authentication, java.util.Map criteria)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
	{
		// The returned list is typed to Trans, although its elements are built by the base class.
		return BaseObject.listObjects(authentication, new Trans(), criteria);
	}



	/**
	 * Delegates to create(Authentication, Map) with null, so the credentials come from the
	 * base-class fallback.
	 */
	public static Trans create(java.util.Map map)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
	{
		return Trans.create(null, map);
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static Trans create(java.lang.String publicKey, java.lang.String privateKey, java.util.Map map)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
	{
		// The map is sent as a Trans body, and the response is wrapped in a new Trans rather than
		// written back into the map.
		return new Trans(BaseObject.createObject(new Authentication(publicKey, privateKey), new Trans(map)));
	}

	/**
	 * Create an asset
	 * @param authentication
	 * 		The authentication information to be used for the API call.
	 * @param map
	 *  	Optional, An optional Map of key-value pairs to allow you to submit properties easily.
	 * @return
	 * 		The newly-created asset
	 * @throws ApiCommunicationException
	 *	Thrown if there are communications problems while contacting the API.
	 * @throws AuthenticationException
	 *	Thrown if there are authentications problems with contacting the API.
	 * @throws InvalidRequestException
	 *	Thrown if there are problems with the input provided to the API.
	 * @throws NotAllowedException
	 *	Thrown if the result received is an HTTP 403.
	 * @throws SystemException
	 *	Thrown if some error not described above occurs.
	 */
	public static Trans create(Authentication authentication, java.util.Map map)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
	{
		// The returned object is a new instance, so later changes to the caller's map do not
		// affect it.
		return new Trans(BaseObject.createObject(authentication, new Trans(map)));
	}

	/**
	 * Find an asset.
	 * @param id
	 *		The ID of the asset above
	 * @return
	 * 		the asset, if applicable
	 * @throws ApiCommunicationException
	 *	Thrown if there are communications problems while contacting the API.
	 * @throws AuthenticationException
	 *	Thrown if there are authentications problems with contacting the API.
	 * @throws InvalidRequestException
	 *	Thrown if there are problems with the input provided to the API.
	 * @throws NotAllowedException
	 *	Thrown if the result received is an HTTP 403.
	 * @throws SystemException
	 *	Thrown if some error not described above occurs.
	 * @throws ObjectNotFoundException
	 * 	Thrown if the object requested is not found.
	 */
	public static Trans find(java.lang.String id)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
	{
		// Passes null for both keys, which goes through the deprecated overload and so builds an
		// Authentication holding two nulls.
		return find(null, null, id);
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static Trans find(java.lang.String publicKey, java.lang.String privateKey, java.lang.String id)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
	{
		// The lookup object carries only the "id" field; a null id is stored as it is.
		Trans val = new Trans();
		val.put("id", id);
		// getObjectType() always returns "Trans/", so that is the type string passed to
		// findObject.
		return new Trans(BaseObject.findObject(new Authentication(publicKey, privateKey), val.getObjectType(), val));
	}

	/**
	 * Find an asset.
	 * @param authentication
	 * 		The authentication information you wish to use for this API call.
	 * @param id
	 *		The ID of the asset above
	 * @return
	 * 		the asset, if applicable
	 * @throws ApiCommunicationException
	 *	Thrown if there are communications problems while contacting the API.
	 * @throws AuthenticationException
	 *	Thrown if there are authentications problems with contacting the API.
	 * @throws InvalidRequestException
	 *	Thrown if there are problems with the input provided to the API.
	 * @throws NotAllowedException
	 *	Thrown if the result received is an HTTP 403.
	 * @throws SystemException
	 *	Thrown if some error not described above occurs.
	 * @throws ObjectNotFoundException
	 * 	Thrown if the object requested is not found.
	 */
	public static Trans find(Authentication authentication, java.lang.String id)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
	{
		// Same lookup as the key-pair overload, but it takes a ready Authentication that may be
		// null.
		Trans val = new Trans();
		val.put("id", id);
		return new Trans(BaseObject.findObject(authentication, val.getObjectType(), val));
	}

	/**
	 * Update an asset.
	 * 
	 * @return
	 * 		the resulting asset
	 * @throws ApiCommunicationException
	 *	Thrown if there are communications problems while contacting the API.
	 * @throws AuthenticationException
	 *	Thrown if there are authentications problems with contacting the API.
	 * @throws InvalidRequestException
	 *	Thrown if there are problems with the input provided to the API.
	 * @throws NotAllowedException
	 *	Thrown if the result received is an HTTP 403.
	 * @throws SystemException
	 *	Thrown if some error not described above occurs.
	 * @throws ObjectNotFoundException
	 * 	Thrown if the object requested is not found.
	 */
	public Trans update()
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
	{
		// Sends the current fields, then merges the server's reply into this object; keys that are
		// missing from the reply keep their local values.
		BaseObject obj = updateObject(this);
		this.putAll(obj);
		return this;
	}

	/**
	 * Update an asset.
	 * 
	 * @param authentication
	 * 		The Authentication information you wish to use for this API call.
	 * @return
	 * 		the resulting asset
	 * @throws ApiCommunicationException
	 *	Thrown if there are communications problems while contacting the API.
	 * @throws AuthenticationException
	 *	Thrown if there are authentications problems with contacting the API.
	 * @throws InvalidRequestException
	 *	Thrown if there are problems with the input provided to the API.
	 * @throws NotAllowedException
	 *	Thrown if the result received is an HTTP 403.
	 * @throws SystemException
	 *	Thrown if some error not described above occurs.
	 * @throws ObjectNotFoundException
	 * 	Thrown if the object requested is not found.
	 */
	public Trans update(Authentication authentication)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
	{
		// The given Authentication is used for this call only; this.authentication is not changed.
		BaseObject obj = updateObject(authentication, this);
		this.putAll(obj);
		return this;
	}




}
