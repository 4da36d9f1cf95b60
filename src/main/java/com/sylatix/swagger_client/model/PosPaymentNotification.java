package com.sylatix.swagger_client.model;

import com.sylatix.swagger_client.Authentication;
import com.sylatix.swagger_client.BaseObject;
import com.sylatix.swagger_client.exception.ApiCommunicationException;
import com.sylatix.swagger_client.exception.AuthenticationException;
import com.sylatix.swagger_client.exception.InvalidRequestException;
import com.sylatix.swagger_client.exception.NotAllowedException;
import com.sylatix.swagger_client.exception.SystemException;

import java.util.Map;

/**
 * This <code>PosPaymentNotification</code> class represents the PosPaymentNotification object of the API.
 * 
 */
public class PosPaymentNotification extends BaseObject {

    // Constructors

    protected PosPaymentNotification() {}

    /**
     * The credentials are taken from the source object, then all its entries are copied, so the
     * new object matches what the server returned.
     */
    protected PosPaymentNotification(BaseObject o) {
        authentication = o.getAuthentication();
        putAll(o);
    }

    /**
     * Values only. No credentials are attached here.
     */
    protected PosPaymentNotification(Map m) {
        putAll(m);
    }

    // Helpers

    @Override
    protected String getObjectType() {
        return "PosPaymentNotification/pat";
    }

    // Public Static Methods

    /**
     * Creates and returns a PosPaymentNotification object.
     * @param map The value map.
     * @return The PosPaymentNotification object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static PosPaymentNotification create(Map map) throws ApiCommunicationException,
    AuthenticationException, InvalidRequestException, NotAllowedException,
    SystemException {
        // Delegates with a null Authentication. Resolving the credentials is left to createObject.
        return create(null, map);
    }

    /**
     * Creates and returns a PosPaymentNotification object.
     * @param publicKey  The public key.
     * @param privateKey The private key.
     * @param map        The value map.
     * @return The PosPaymentNotification object.
     * @deprecated       Please use an <code>Authentication</code> object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    @Deprecated
    public static PosPaymentNotification create(String publicKey, String privateKey, Map map) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // Builds an Authentication from the two keys and uses the same path as the main create
        // overload.
        return create(new Authentication(publicKey, privateKey), map);
    }

    /**
     * Creates and returns a PosPaymentNotification object.
     * @param   auth    The <code>Authentication</code> object.
     * @param   map     The value map.
     * @return  Returns the PosPaymentNotification object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static PosPaymentNotification create(Authentication auth, Map map) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // Wrapping the map before the call gives createObject the PosPaymentNotification type.
        // Rewrapping the response returns the concrete subclass with its credentials.
        return new PosPaymentNotification(BaseObject.createObject(auth, new PosPaymentNotification(map)));
    }
}
