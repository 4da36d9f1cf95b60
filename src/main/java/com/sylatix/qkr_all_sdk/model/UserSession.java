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

/**
 * Used to authenticate users
 */
public class UserSession extends BaseObject {
	/**
	 * Builds an empty UserSession for subclasses and internal use.
	 */
	protected UserSession() { super(); }
	/**
	 * Wraps a response and keeps its Authentication.
	 */
	protected UserSession(BaseObject obj) {
		super();
		this.authentication = obj.getAuthentication();
		this.putAll(obj);
	}
	/**
	 * Copies the given properties; the Authentication stays unset until it is assigned, as
	 * delete(Authentication, String) does.
	 */
	protected UserSession(java.util.Map map) { this.putAll(map); }
	/**
	 * Always returns "UserSession/".
	 */
	protected String getObjectType() {
		return "UserSession/";
	}

	/**
	 * Null credentials defer to the base-class fallback.
	 */
	public static UserSession create(java.util.Map map)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
	{
		return UserSession.create(null, map);
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static UserSession create(java.lang.String publicKey, java.lang.String privateKey, java.util.Map map)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
	{
		return new UserSession(BaseObject.createObject(new Authentication(publicKey, privateKey), new UserSession(map)));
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
	public static UserSession create(Authentication authentication, java.util.Map map)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
	{
		// Returns a new session built from the response.
		return new UserSession(BaseObject.createObject(authentication, new UserSession(map)));
	}

	/**
	 * Delete this asset.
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
	public UserSession delete()
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
	{
		// The delete response is merged into this object, so any fields it returns overwrite the
		// local ones.
		BaseObject obj = deleteObject(this);
		this.putAll(obj);
		return this;
	}

	/**
	 * Delete this asset.
	 * 
	 * @param authentication
	 * 		The authentication information you wish to use for this API call.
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
	public UserSession delete(Authentication authentication)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
	{
		// Uses the given credentials for this call only.
		BaseObject obj = deleteObject(authentication, this);
		this.putAll(obj);
		return this;
	}





/**
 * 	Delete a user session by its ID.
 * @param id The ID of the UserSession object above.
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
 */
	public static UserSession delete(java.lang.String id)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException, ObjectNotFoundException
	{
		// A null Authentication means the instance delete() further down relies on the base-class
		// defaults.
		return delete(null, id);
	}


/**
 * 	Delete a user session by its ID.
 * @param authentication The Authentication information you wish to use for this API call.
 * @param id The ID of the UserSession object above.
 * @return The asset, if applicable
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
 */
	public static UserSession delete(Authentication authentication, java.lang.String id)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException, ObjectNotFoundException
	{
		// A bare object holding only "id" is enough to address the session for deletion.
		UserSession userSession = new UserSession(new BaseMap("id", id));
		// Must be set before delete() is called, because the no-argument delete() passes no
		// credentials of its own; without this the given Authentication would be ignored.
		userSession.authentication = authentication;
		return userSession.delete();
	}


}
