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
 * Used to change a user's password
 */
public class UpdatePassword extends BaseObject {
	/**
	 * Builds an empty UpdatePassword; instances come only from subclasses or the protected
	 * constructors, since there is no public factory.
	 */
	protected UpdatePassword() { super(); }
	/**
	 * Wraps a server response and carries over its Authentication.
	 */
	protected UpdatePassword(BaseObject obj) {
		super();
		this.authentication = obj.getAuthentication();
		this.putAll(obj);
	}
	/**
	 * Copies the given properties; the Authentication is left unset.
	 */
	protected UpdatePassword(java.util.Map map) { this.putAll(map); }
	protected String getObjectType() {
		return "UpdatePassword/";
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
	public UpdatePassword update()
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
	{
		// The server reply is merged into this object and this is returned, so the caller's
		// reference is updated in place.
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
	public UpdatePassword update(Authentication authentication)
		throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
	{
		// Uses the given credentials for this call without storing them on the object.
		BaseObject obj = updateObject(authentication, this);
		this.putAll(obj);
		return this;
	}




}
