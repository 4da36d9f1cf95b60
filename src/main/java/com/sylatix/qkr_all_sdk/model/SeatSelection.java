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
 * SeatSelection
 * <br/><br/>
 * <blockquote style="font-size:11px;">
 * <strong><i>Methods that support Partner Multi Tenant deployments
 * use an overloaded method signature that requires an additional 
 * com.sylatix.qkr_all_sdk.Authentication parameter.</i></strong>
 * </blockquote>
 */
public class SeatSelection extends BaseObject {

    /**
     * Default Constructor
     */
    protected SeatSelection() {

    }

    /**
     * New SeatSelection
     *
     * @param src BaseObject
     */
    @SuppressWarnings("rawtypes")
    protected SeatSelection(BaseObject src) {
        // Copies the source's authentication as well as its entries, so a found selection keeps
        // the credentials it was fetched with.
        this.authentication = src.getAuthentication();
        this.putAll(src);
    }

    /**
     * New SeatSelection
     *
     * @param map Map Object
     */
    @SuppressWarnings("rawtypes")
    protected SeatSelection(Map map) {
        // Copies only the entries; authentication is not set.
        this.putAll(map);
    }

    /** {@inheritDoc} */
    @Override
    protected String getObjectType() {
        return "SeatSelection/";
    }

    /**
    * Retrieve SeatSelection
    *
    * @param seatSelectionId - Seat Selection Id
    * @return SeatSelection Object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws ObjectNotFoundException
    * @throws NotAllowedException
    * @throws SystemException
    */
    public static SeatSelection find(String seatSelectionId) throws ApiCommunicationException, AuthenticationException, 
		InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        // Goes through the deprecated key-pair find, the only three-argument overload, so the
        // Authentication it builds has two null keys.
        return find(null, null, seatSelectionId);
    }

    /**
    * Retrieve SeatSelection
    *
    * @param publicKey
    *         Consumer Key 
    * @param privateKey
    *         Consumer Secret
    * @param seatSelectionId - Seat Selection Id
    * @return SeatSelection Object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws ObjectNotFoundException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @Deprecated
    public static SeatSelection find(String publicKey, String privateKey, String seatSelectionId) throws ApiCommunicationException,
            AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {

        		// The lookup object holds only the id under "id"; "SeatSelection/" is passed as
        		// its type to findObject.
        		SeatSelection value = new SeatSelection();
		        value.put("id", seatSelectionId);
        // The response is wrapped in a new SeatSelection, so the lookup object is never returned.
        return new SeatSelection(findObject(new Authentication(publicKey, privateKey), value.getObjectType(), value));
    }

    /**
    * Retrieve SeatSelection
    *
    * @param authentication
    *          The authentication credentials as a com.sylatix.qkr_all_sdk.Authentication 
    * @param seatSelectionId - Seat Selection Id
    * @return SeatSelection Object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws ObjectNotFoundException
    * @throws NotAllowedException
    * @throws SystemException
    */
    public static SeatSelection find(Authentication authentication, String seatSelectionId) throws ApiCommunicationException,
            AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {

		    	// Same lookup as the key-pair form, with the supplied Authentication passed
		    	// through unchanged.
		    	SeatSelection value = new SeatSelection();
	        value.put("id", seatSelectionId);
        return new SeatSelection(findObject(authentication, value.getObjectType(), value));
    }
    
    /**
     * Update the SeatSelection object
     * 
     * @return SeatSelection Object
     * @throws ApiCommunicationException
     * @throws AuthenticationException
     * @throws InvalidRequestException
     * @throws ObjectNotFoundException
     * @throws NotAllowedException
     * @throws SystemException
     */
     public SeatSelection update() throws ApiCommunicationException, AuthenticationException, 
     InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException{
     
      // Sends this object's current entries as the update, without passing an Authentication to
      // updateObject.
      @SuppressWarnings("rawtypes")
      BaseObject object =  updateObject(this);
       // Merges the response into this object: keys in the response overwrite existing ones, keys
       // missing from it keep their old values, and nothing is removed.
       this.putAll(object);
       // Returns this rather than a new object, so every reference the caller holds sees the
       // merged entries.
       return this;
      } 
     
      /**
     * Update the SeatSelection object
     * @param authentication The authentication credentials as com.sylatix.qkr_all_sdk.Authentication 
     * @return SeatSelection Object
     * @throws ApiCommunicationException
     * @throws AuthenticationException
     * @throws InvalidRequestException
     * @throws ObjectNotFoundException
     * @throws NotAllowedException
     * @throws SystemException
     */
     public SeatSelection update(Authentication authentication) throws ApiCommunicationException, AuthenticationException, 
     InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException{
     
      // The Authentication comes from the argument, so it can differ from the one this object was
      // built with.
      @SuppressWarnings("rawtypes")
      BaseObject object =  updateObject(authentication, this);
       // The same merge as update(): response keys overwrite, and keys missing from the response
       // are kept.
       this.putAll(object);
       return this;
      } 

}
