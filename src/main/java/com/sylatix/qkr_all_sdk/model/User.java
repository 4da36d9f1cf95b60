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
 * Users represent individual people.
 */
public class User extends BaseObject {
	/**
	 * Builds an empty User; its only use here is as a holder for the "id" in find.
	 */
	protected User() { super(); }
	/**
	 * Wraps a response and keeps both its Authentication and its fields.
	 */
	protected User(BaseObject obj) {
		super();
		this.authentication = obj.getAuthentication();
		this.putAll(obj);
	}
	/**
	 * Copies the caller's properties to form the create request body.
	 */
	protected User(java.util.Map map) { this.putAll(map); }
	protected String getObjectType() {
		return "User/";
	}

	/**
	 * Null credentials defer to the base-class fallback.
	 */
	public static User create(java.util.Map map)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
	{
		return User.create(null, map);
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static User create(java.lang.String publicKey, java.lang.String privateKey, java.util.Map map)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
	{
		// The response is wrapped in a new User, which is separate from the one sent.
		return new User(BaseObject.createObject(new Authentication(publicKey, privateKey), new User(map)));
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
	public static User create(Authentication authentication, java.util.Map map)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
	{
		// The map may be null, as the Javadoc calls it optional; how the copy handles null depends
		// on BaseMap.
		return new User(BaseObject.createObject(authentication, new User(map)));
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
	public static User find(java.lang.String id)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
	{
		// Goes through the deprecated key-pair overload with two null keys.
		return find(null, null, id);
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static User find(java.lang.String publicKey, java.lang.String privateKey, java.lang.String id)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
	{
		// The request carries only the "id" key.
		User val = new User();
		val.put("id", id);
		return new User(BaseObject.findObject(new Authentication(publicKey, privateKey), val.getObjectType(), val));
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
	public static User find(Authentication authentication, java.lang.String id)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
	{
		User val = new User();
		val.put("id", id);
		// Type string is always "User/".
		return new User(BaseObject.findObject(authentication, val.getObjectType(), val));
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
	public User update()
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
	{
		// Merges the server reply into this User; fields the reply omits keep their old values.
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
	public User update(Authentication authentication)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
	{
		// The given credentials are not kept on the object.
		BaseObject obj = updateObject(authentication, this);
		this.putAll(obj);
		return this;
	}




}
