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
 * ProdGroup
 * <br/><br/>
 * <blockquote style="font-size:11px;">
 * <strong><i>Methods that support Partner Multi Tenant deployments
 * use an overloaded method signature that requires an additional 
 * com.sylatix.qkr_all_sdk.Authentication parameter.</i></strong>
 * </blockquote>
 */
public class ProdGroup extends BaseObject {

    /**
     * Default Constructor
     */
    protected ProdGroup() {

    }

    /**
     * New ProdGroup
     *
     * @param src BaseObject
     */
    @SuppressWarnings("rawtypes")
    protected ProdGroup(BaseObject src) {
        // Copies the source's authentication along with its entries, so a found object keeps the
        // credentials used to fetch it.
        this.authentication = src.getAuthentication();
        this.putAll(src);
    }

    /**
     * New ProdGroup
     *
     * @param map Map Object
     */
    @SuppressWarnings("rawtypes")
    protected ProdGroup(Map map) {
        // Only the entries are copied; authentication is not set.
        this.putAll(map);
    }

    /** {@inheritDoc} */
    @Override
    protected String getObjectType() {
        return "ProdGroup/";
    }

    /**
    * Retrieve ProdGroup
    *
    * @param prodGroupId - Product Group Id
    * @return ProdGroup Object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws ObjectNotFoundException
    * @throws NotAllowedException
    * @throws SystemException
    */
    public static ProdGroup find(String prodGroupId) throws ApiCommunicationException, AuthenticationException, 
		InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        // The only three-argument find is the deprecated key-pair form, so this sends an
        // Authentication built from two null keys, not a null Authentication as the create methods
        // of other types do.
        return find(null, null, prodGroupId);
    }

    /**
    * Retrieve ProdGroup
    *
    * @param publicKey
    *         Consumer Key 
    * @param privateKey
    *         Consumer Secret
    * @param prodGroupId - Product Group Id
    * @return ProdGroup Object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws ObjectNotFoundException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @Deprecated
    public static ProdGroup find(String publicKey, String privateKey, String prodGroupId) throws ApiCommunicationException,
            AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {

        		// The lookup object holds only the id, under the key "id". Its getObjectType
        		// value, "ProdGroup/", is passed as the type to findObject.
        		ProdGroup value = new ProdGroup();
		        value.put("id", prodGroupId);
        // The response is copied into a new ProdGroup, so the returned object is not the lookup
        // object.
        return new ProdGroup(findObject(new Authentication(publicKey, privateKey), value.getObjectType(), value));
    }

    /**
    * Retrieve ProdGroup
    *
    * @param authentication
    *          The authentication credentials as a com.sylatix.qkr_all_sdk.Authentication 
    * @param prodGroupId - Product Group Id
    * @return ProdGroup Object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws ObjectNotFoundException
    * @throws NotAllowedException
    * @throws SystemException
    */
    public static ProdGroup find(Authentication authentication, String prodGroupId) throws ApiCommunicationException,
            AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {

		    	// Builds the same one-entry lookup as the key-pair form, but passes the caller's
		    	// Authentication straight to findObject.
		    	ProdGroup value = new ProdGroup();
	        value.put("id", prodGroupId);
        return new ProdGroup(findObject(authentication, value.getObjectType(), value));
    }

}
