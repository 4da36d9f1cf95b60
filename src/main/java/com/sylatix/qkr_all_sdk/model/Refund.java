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
 * Refund
 * <br/><br/>
 * <blockquote style="font-size:11px;">
 * <strong><i>Methods that support Partner Multi Tenant deployments
 * use an overloaded method signature that requires an additional 
 * com.sylatix.qkr_all_sdk.Authentication parameter.</i></strong>
 * </blockquote>
 */
public class Refund extends BaseObject {

    /**
     * Default Constructor
     */
    protected Refund() {

    }

    /**
     * New Refund
     *
     * @param src BaseObject
     */
    @SuppressWarnings("rawtypes")
    protected Refund(BaseObject src) {
        // Carries over the source's authentication as well as its entries.
        this.authentication = src.getAuthentication();
        this.putAll(src);
    }

    /**
     * New Refund
     *
     * @param map Map Object
     */
    @SuppressWarnings("rawtypes")
    protected Refund(Map map) {
        // Copies entries only; authentication stays unset.
        this.putAll(map);
    }

    /** {@inheritDoc} */
    @Override
    protected String getObjectType() {
        return "Refund/";
    }

    /**
    * create Refund
    *
    * @param criteria - request criteria
    * @return Refund object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static Refund create(Map criteria) throws ApiCommunicationException, AuthenticationException, 
		InvalidRequestException, NotAllowedException, SystemException {
        // The only two-argument overload is create(Authentication, Map), so this passes a null
        // Authentication.
        return create(null, criteria);
    }

    /**
    * create Refund
    *
    * @param publicKey
    *          Consumer Key 
    * @param privateKey
    *          Consumer Secret
    * @param criteria - request criteria
    * @return Refund object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @Deprecated
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static Refund create(String publicKey, String privateKey,  Map criteria) throws ApiCommunicationException, 
		AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // The criteria are copied into a new Refund for the request. The response is copied, with
        // its credentials, into a second Refund, so the caller's map and the request object are
        // never returned.
        return new Refund(BaseObject.createObject(new Authentication(publicKey, privateKey), new Refund(criteria)));
    }

    /**
    * create Refund
    *
    * @param authentication
    *          The authentication credentials as a com.sylatix.qkr_all_sdk.Authentication 
    * @param criteria - request criteria
    * @return Refund object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static Refund create(Authentication authentication,  Map criteria) throws ApiCommunicationException, 
		AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // Same flow as the key-pair form, with the given Authentication used as is.
        return new Refund(BaseObject.createObject(authentication, new Refund(criteria)));
    }

}
