package com.sylatix.qkr_all_sdk.model;

import com.sylatix.qkr_all_sdk.Authentication;
import com.sylatix.qkr_all_sdk.BaseObject;
import com.sylatix.qkr_all_sdk.exception.ApiCommunicationException;
import com.sylatix.qkr_all_sdk.exception.AuthenticationException;
import com.sylatix.qkr_all_sdk.exception.InvalidRequestException;
import com.sylatix.qkr_all_sdk.exception.NotAllowedException;
import com.sylatix.qkr_all_sdk.exception.SystemException;

import java.util.Map;

/**
 * OrderSlot
 * <br/><br/>
 * <blockquote style="font-size:11px;">
 * <strong><i>Methods that support Partner Multi Tenant deployments
 * use an overloaded method signature that requires an additional 
 * com.sylatix.qkr_all_sdk.Authentication parameter.</i></strong>
 * </blockquote>
 */
public class OrderSlot extends BaseObject {

    /**
     * Default Constructor
     */
    protected OrderSlot() {

    }

    /**
     * New OrderSlot
     *
     * @param src BaseObject
     */
    @SuppressWarnings("rawtypes")
    protected OrderSlot(BaseObject src) {
        // Copies the source's credentials as well as its entries, so an object rebuilt from a
        // response keeps the authentication it was fetched with.
        this.authentication = src.getAuthentication();
        this.putAll(src);
    }

    /**
     * New OrderSlot
     *
     * @param map Map Object
     */
    @SuppressWarnings("rawtypes")
    protected OrderSlot(Map map) {
        // Copies only the entries; unlike the BaseObject constructor, this leaves authentication
        // unset.
        this.putAll(map);
    }

    /** {@inheritDoc} */
    @Override
    protected String getObjectType() {
        return "OrderSlot/orderAhead";
    }

    /**
    * Retrieve list of OrderSlot
    *
    * @return ResourceList of OrderSlot
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static ResourceList<OrderSlot> list() throws ApiCommunicationException, AuthenticationException, 
		InvalidRequestException, NotAllowedException, SystemException {
        // Both the credentials and the criteria are null. The empty OrderSlot carries no data and
        // only tells listObjects which type to list.
        return listObjects(null, new OrderSlot(), null);

    }

    /**
    * Retrieve list of OrderSlot
    *
    * @param publicKey
    *          Consumer Key 
    * @param privateKey
    *          Consumer Secret 
    * @return ResourceList of OrderSlot
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @Deprecated
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static ResourceList<OrderSlot> list(String publicKey, String privateKey) throws ApiCommunicationException, 
		AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // A new Authentication is built from the key pair on every call; nothing is kept between
        // calls.
        return listObjects(new Authentication(publicKey, privateKey), new OrderSlot(), null);
    }

    /**
    * Retrieve list of OrderSlot
    *
    * @param authentication
    *          The authentication credentials as a com.sylatix.qkr_all_sdk.Authentication 
    * @return ResourceList of OrderSlot
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static ResourceList<OrderSlot> list(Authentication authentication) throws ApiCommunicationException, AuthenticationException, 
		InvalidRequestException, NotAllowedException, SystemException {
        // Same request as list(), but with the caller's credentials; passing null here sends the
        // same arguments as list().
        return listObjects(authentication, new OrderSlot(), null);
    }

    /**
    * Retrieve list of OrderSlot
    *
    * @param criteria request criteria
    * @return ResourceList of OrderSlot
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static ResourceList<OrderSlot> list(Map criteria) throws ApiCommunicationException, AuthenticationException, 
        InvalidRequestException, NotAllowedException, SystemException {
        // The criteria go through unchanged as the request filter; a null map sends the same
        // arguments as list().
        return listObjects(null, new OrderSlot(), criteria);
    }

    /**
    * Retrieve list of OrderSlot
    *
    * @param publicKey
    *          Consumer Key 
    * @param privateKey
    *          Consumer Secret 
    * @param criteria request criteria
    * @return ResourceList of OrderSlot
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static ResourceList<OrderSlot> list(String publicKey, String privateKey,  Map criteria) throws ApiCommunicationException, 
		AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // Key-pair form of list(Map); unlike the two-argument key-pair overload, it is not marked
        // deprecated.
        return listObjects(new Authentication(publicKey, privateKey), new OrderSlot(), criteria);
    }

    /**
    * Retrieve list of OrderSlot
    *
    * @param authentication
    *          The authentication credentials as a com.sylatix.qkr_all_sdk.Authentication 
    * @param criteria request criteria
    * @return ResourceList of OrderSlot
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static ResourceList<OrderSlot> list(Authentication authentication,  Map criteria) throws ApiCommunicationException, 
		AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // Credentials and criteria are both passed straight to listObjects.
        return listObjects(authentication, new OrderSlot(), criteria);
    }

}
