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
 * PosPayment
 * <br/><br/>
 * <blockquote style="font-size:11px;">
 * <strong><i>Methods that support Partner Multi Tenant deployments
 * use an overloaded method signature that requires an additional 
 * com.sylatix.qkr_all_sdk.Authentication parameter.</i></strong>
 * </blockquote>
 */
public class PosPayment extends BaseObject {

    /**
     * Default Constructor
     */
    protected PosPayment() {

    }

    /**
     * New PosPayment
     *
     * @param src BaseObject
     */
    @SuppressWarnings("rawtypes")
    protected PosPayment(BaseObject src) {
        // Copies both the credentials and the entries of the source, so the new object keeps the
        // authentication of the response.
        this.authentication = src.getAuthentication();
        this.putAll(src);
    }

    /**
     * New PosPayment
     *
     * @param map Map Object
     */
    @SuppressWarnings("rawtypes")
    protected PosPayment(Map map) {
        // Entries only; authentication is left unset by this constructor.
        this.putAll(map);
    }

    /** {@inheritDoc} */
    @Override
    protected String getObjectType() {
        return "PosPayment/pat";
    }

    /**
    * create PosPayment
    *
    * @param criteria - request criteria
    * @return PosPayment object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static PosPayment create(Map criteria) throws ApiCommunicationException, AuthenticationException, 
		InvalidRequestException, NotAllowedException, SystemException {
        // Calls create(Authentication, Map) with a null Authentication; no Authentication is built
        // from null keys here.
        return create(null, criteria);
    }

    /**
    * create PosPayment
    *
    * @param publicKey
    *          Consumer Key 
    * @param privateKey
    *          Consumer Secret
    * @param criteria - request criteria
    * @return PosPayment object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @Deprecated
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static PosPayment create(String publicKey, String privateKey,  Map criteria) throws ApiCommunicationException, 
		AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // The criteria are copied into a new PosPayment, so createObject never receives the
        // caller's own map. The result is then rewrapped in a separate PosPayment together with
        // its authentication.
        return new PosPayment(BaseObject.createObject(new Authentication(publicKey, privateKey), new PosPayment(criteria)));
    }

    /**
    * create PosPayment
    *
    * @param authentication
    *          The authentication credentials as a com.sylatix.qkr_all_sdk.Authentication 
    * @param criteria - request criteria
    * @return PosPayment object
    * @throws ApiCommunicationException
    * @throws AuthenticationException
    * @throws InvalidRequestException
    * @throws NotAllowedException
    * @throws SystemException
    */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static PosPayment create(Authentication authentication,  Map criteria) throws ApiCommunicationException, 
		AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // Identical flow to the key-pair form, except the Authentication comes from the caller.
        return new PosPayment(BaseObject.createObject(authentication, new PosPayment(criteria)));
    }

}
