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
 * This <code>PosPayment</code> class represents the PosPayment object of the API.
 * 
 */
public class PosPayment extends BaseObject {

    // Constructors

    protected PosPayment() {}

    /**
     * Copies the credentials before the values, so the rewrapped result keeps the credentials it
     * was created with.
     */
    protected PosPayment(BaseObject o) {
        authentication = o.getAuthentication();
        putAll(o);
    }

    /**
     * Holds the values only. The credentials are left unset and are supplied by the create
     * overload.
     */
    protected PosPayment(Map m) {
        putAll(m);
    }

    // Helpers

    @Override
    protected String getObjectType() {
        return "PosPayment/pat";
    }

    // Public Static Methods

    /**
     * Creates and returns a PosPayment object.
     * @param map The value map.
     * @return The PosPayment object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static PosPayment create(Map map) throws ApiCommunicationException,
    AuthenticationException, InvalidRequestException, NotAllowedException,
    SystemException {
        // Passes a null Authentication on. createObject decides what a missing Authentication
        // means.
        return create(null, map);
    }

    /**
     * Creates and returns a PosPayment object.
     * @param publicKey  The public key.
     * @param privateKey The private key.
     * @param map        The value map.
     * @return The PosPayment object.
     * @deprecated       Please use an <code>Authentication</code> object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    @Deprecated
    public static PosPayment create(String publicKey, String privateKey, Map map) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // Turns the key pair into an Authentication, so this overload behaves like the
        // Authentication one.
        return create(new Authentication(publicKey, privateKey), map);
    }

    /**
     * Creates and returns a PosPayment object.
     * @param   auth    The <code>Authentication</code> object.
     * @param   map     The value map.
     * @return  Returns the PosPayment object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static PosPayment create(Authentication auth, Map map) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // The input map is wrapped so createObject resolves the "PosPayment/pat" type. The
        // response is then rewrapped as a PosPayment that keeps its credentials.
        return new PosPayment(BaseObject.createObject(auth, new PosPayment(map)));
    }
}
