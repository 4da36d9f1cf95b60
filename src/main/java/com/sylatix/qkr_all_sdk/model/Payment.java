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
 * Payment
 * <br/><br/>
 * <blockquote style="font-size:11px;">
 * <strong><i>Methods that support Partner Multi Tenant deployments
 * use an overloaded method signature that requires an additional 
 * com.sylatix.qkr_all_sdk.Authentication parameter.</i></strong>
 * </blockquote>
 */
public class Payment extends BaseObject {

    /**
     * Default Constructor
     */
    protected Payment() {

    }

    /**
     * New Payment
     *
     * @param src BaseObject
     */
    @SuppressWarnings("rawtypes")
    protected Payment(BaseObject src) {
        // Carries over the source's authentication as well as its entries, so the result keeps the
        // credentials it was created with.
        this.authentication = src.getAuthentication();
        this.putAll(src);
    }

    /**
     * New Payment
     *
     * @param map Map Object
     */
    @SuppressWarnings("rawtypes")
    protected Payment(Map map) {
        // Copies only the entries; authentication is not set.
        this.putAll(map);
    }

    /** {@inheritDoc} */
    @Override
    protected String getObjectType() {
        return "Payment/";
    }

    /**
    * create Payment
    *
    * @param criteria - request criteria
    * @return Payment object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static Payment create(Map criteria) throws ApiCommunicationException, AuthenticationException, 
		InvalidRequestException, NotAllowedException, SystemException {
        // This resolves to create(Authentication, Map) with a null Authentication, because that is
        // the only two-argument overload.
        return create(null, criteria);
    }

    /**
    * create Payment
    *
    * @param publicKey
    *          Consumer Key 
    * @param privateKey
    *          Consumer Secret
    * @param criteria - request criteria
    * @return Payment object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @Deprecated
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static Payment create(String publicKey, String privateKey,  Map criteria) throws ApiCommunicationException, 
		AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // The caller's map is copied into a fresh Payment before it is sent. The response is
        // wrapped in another new Payment, so the object returned is never the one passed to
        // createObject.
        return new Payment(BaseObject.createObject(new Authentication(publicKey, privateKey), new Payment(criteria)));
    }

    /**
    * create Payment
    *
    * @param authentication
    *          The authentication credentials as a com.sylatix.qkr_all_sdk.Authentication 
    * @param criteria - request criteria
    * @return Payment object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static Payment create(Authentication authentication,  Map criteria) throws ApiCommunicationException, 
		AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // Same request and response wrapping as the key-pair form, using the supplied
        // Authentication.
        return new Payment(BaseObject.createObject(authentication, new Payment(criteria)));
    }

}
