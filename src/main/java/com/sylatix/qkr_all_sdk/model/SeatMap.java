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
 * SeatMap
 * <br/><br/>
 * <blockquote style="font-size:11px;">
 * <strong><i>Methods that support Partner Multi Tenant deployments
 * use an overloaded method signature that requires an additional 
 * com.sylatix.qkr_all_sdk.Authentication parameter.</i></strong>
 * </blockquote>
 */
public class SeatMap extends BaseObject {

    /**
     * Default Constructor
     */
    protected SeatMap() {

    }

    /**
     * New SeatMap
     *
     * @param src BaseObject
     */
    @SuppressWarnings("rawtypes")
    protected SeatMap(BaseObject src) {
        // Keeps the source's authentication together with its entries, so the wrapper holds the
        // credentials of the response.
        this.authentication = src.getAuthentication();
        this.putAll(src);
    }

    /**
     * New SeatMap
     *
     * @param map Map Object
     */
    @SuppressWarnings("rawtypes")
    protected SeatMap(Map map) {
        // Entries only; this constructor does not set authentication.
        this.putAll(map);
    }

    /** {@inheritDoc} */
    @Override
    protected String getObjectType() {
        return "SeatMap/";
    }

    /**
    * Retrieve SeatMap
    *
    * @param seatMapId - Seat Map Id
    * @return SeatMap Object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws ObjectNotFoundException
    * @throws NotAllowedException
    * @throws SystemException
    */
    public static SeatMap find(String seatMapId) throws ApiCommunicationException, AuthenticationException, 
		InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        // This resolves to the deprecated three-argument key-pair overload, so an Authentication
        // made from two null keys is used.
        return find(null, null, seatMapId);
    }

    /**
    * Retrieve SeatMap
    *
    * @param publicKey
    *         Consumer Key 
    * @param privateKey
    *         Consumer Secret
    * @param seatMapId - Seat Map Id
    * @return SeatMap Object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws ObjectNotFoundException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @Deprecated
    public static SeatMap find(String publicKey, String privateKey, String seatMapId) throws ApiCommunicationException,
            AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {

        		// The lookup object carries only the id, under the key "id". Its object type,
        		// "SeatMap/", is passed separately to findObject.
        		SeatMap value = new SeatMap();
		        value.put("id", seatMapId);
        // The response is copied into a fresh SeatMap, separate from the lookup object.
        return new SeatMap(findObject(new Authentication(publicKey, privateKey), value.getObjectType(), value));
    }

    /**
    * Retrieve SeatMap
    *
    * @param authentication
    *          The authentication credentials as a com.sylatix.qkr_all_sdk.Authentication 
    * @param seatMapId - Seat Map Id
    * @return SeatMap Object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws ObjectNotFoundException
    * @throws NotAllowedException
    * @throws SystemException
    */
    public static SeatMap find(Authentication authentication, String seatMapId) throws ApiCommunicationException,
            AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {

		    	// Same one-entry lookup as the key-pair form, with the caller's Authentication
		    	// passed straight to findObject.
		    	SeatMap value = new SeatMap();
	        value.put("id", seatMapId);
        return new SeatMap(findObject(authentication, value.getObjectType(), value));
    }

}
