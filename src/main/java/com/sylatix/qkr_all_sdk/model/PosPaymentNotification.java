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
 * PosPaymentNotification
 * <br/><br/>
 * <blockquote style="font-size:11px;">
 * <strong><i>Methods that support Partner Multi Tenant deployments
 * use an overloaded method signature that requires an additional 
 * com.sylatix.qkr_all_sdk.Authentication parameter.</i></strong>
 * </blockquote>
 */
public class PosPaymentNotification extends BaseObject {

    /**
     * Default Constructor
     */
    protected PosPaymentNotification() {

    }

    /**
     * New PosPaymentNotification
     *
     * @param src BaseObject
     */
    @SuppressWarnings("rawtypes")
    protected PosPaymentNotification(BaseObject src) {
        // Takes the source's authentication as well as its entries, so a wrapped response keeps
        // the credentials it came back with.
        this.authentication = src.getAuthentication();
        this.putAll(src);
    }

    /**
     * New PosPaymentNotification
     *
     * @param map Map Object
     */
    @SuppressWarnings("rawtypes")
    protected PosPaymentNotification(Map map) {
        // Copies entries only; unlike the BaseObject constructor, this does not set
        // authentication.
        this.putAll(map);
    }

    /** {@inheritDoc} */
    @Override
    protected String getObjectType() {
        return "PosPaymentNotification/pat";
    }

    /**
    * create PosPaymentNotification
    *
    * @param criteria - request criteria
    * @return PosPaymentNotification object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static PosPaymentNotification create(Map criteria) throws ApiCommunicationException, AuthenticationException, 
		InvalidRequestException, NotAllowedException, SystemException {
        // With two arguments this can only reach create(Authentication, Map), so a null
        // Authentication is passed.
        return create(null, criteria);
    }

    /**
    * create PosPaymentNotification
    *
    * @param publicKey
    *          Consumer Key 
    * @param privateKey
    *          Consumer Secret
    * @param criteria - request criteria
    * @return PosPaymentNotification object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @Deprecated
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static PosPaymentNotification create(String publicKey, String privateKey,  Map criteria) throws ApiCommunicationException, 
		AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // The caller's criteria are copied into a fresh PosPaymentNotification before sending. The
        // response goes into a second new instance, so the returned object is distinct from both
        // the request object and the caller's map.
        return new PosPaymentNotification(BaseObject.createObject(new Authentication(publicKey, privateKey), new PosPaymentNotification(criteria)));
    }

    /**
    * create PosPaymentNotification
    *
    * @param authentication
    *          The authentication credentials as a com.sylatix.qkr_all_sdk.Authentication 
    * @param criteria - request criteria
    * @return PosPaymentNotification object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static PosPaymentNotification create(Authentication authentication,  Map criteria) throws ApiCommunicationException, 
		AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // Same double wrapping as the key-pair form, using the given Authentication without
        // change.
        return new PosPaymentNotification(BaseObject.createObject(authentication, new PosPaymentNotification(criteria)));
    }

}
