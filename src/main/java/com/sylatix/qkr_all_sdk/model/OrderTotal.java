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
 * OrderTotal
 * <br/><br/>
 * <blockquote style="font-size:11px;">
 * <strong><i>Methods that support Partner Multi Tenant deployments
 * use an overloaded method signature that requires an additional 
 * com.sylatix.qkr_all_sdk.Authentication parameter.</i></strong>
 * </blockquote>
 */
public class OrderTotal extends BaseObject {

    /**
     * Default Constructor
     */
    protected OrderTotal() {

    }

    /**
     * New OrderTotal
     *
     * @param src BaseObject
     */
    @SuppressWarnings("rawtypes")
    protected OrderTotal(BaseObject src) {
        // Keeps the source's authentication along with its entries, so the wrapper carries the
        // credentials of the response it was built from.
        this.authentication = src.getAuthentication();
        this.putAll(src);
    }

    /**
     * New OrderTotal
     *
     * @param map Map Object
     */
    @SuppressWarnings("rawtypes")
    protected OrderTotal(Map map) {
        // Copies only the entries; authentication stays unset.
        this.putAll(map);
    }

    /** {@inheritDoc} */
    @Override
    protected String getObjectType() {
        return "OrderTotal/";
    }

    /**
    * create OrderTotal
    *
    * @param criteria - request criteria
    * @return OrderTotal object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static OrderTotal create(Map criteria) throws ApiCommunicationException, AuthenticationException, 
		InvalidRequestException, NotAllowedException, SystemException {
        // The only two-argument create is create(Authentication, Map), so this passes a null
        // Authentication rather than one built from null keys.
        return create(null, criteria);
    }

    /**
    * create OrderTotal
    *
    * @param publicKey
    *          Consumer Key 
    * @param privateKey
    *          Consumer Secret
    * @param criteria - request criteria
    * @return OrderTotal object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @Deprecated
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static OrderTotal create(String publicKey, String privateKey,  Map criteria) throws ApiCommunicationException, 
		AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // The criteria are copied into a new OrderTotal, so the caller's map is not the object
        // given to createObject. The result is copied again, with its credentials, into a second
        // new OrderTotal.
        return new OrderTotal(BaseObject.createObject(new Authentication(publicKey, privateKey), new OrderTotal(criteria)));
    }

    /**
    * create OrderTotal
    *
    * @param authentication
    *          The authentication credentials as a com.sylatix.qkr_all_sdk.Authentication 
    * @param criteria - request criteria
    * @return OrderTotal object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static OrderTotal create(Authentication authentication,  Map criteria) throws ApiCommunicationException, 
		AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // Same two copies as the key-pair form, with the caller's Authentication passed through as
        // is.
        return new OrderTotal(BaseObject.createObject(authentication, new OrderTotal(criteria)));
    }

}
