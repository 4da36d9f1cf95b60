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
 * This <code>Refund</code> class represents the Refund object of the API.
 * 
 */
public class Refund extends BaseObject {

    // Constructors

    protected Refund() {}

    /**
     * Credentials first, then the entries, so the result keeps the credentials used for the call.
     */
    protected Refund(BaseObject o) {
        authentication = o.getAuthentication();
        putAll(o);
    }

    /**
     * Values only. Credentials come from the create overload.
     */
    protected Refund(Map m) {
        putAll(m);
    }

    // Helpers

    @Override
    protected String getObjectType() {
        return "Refund/";
    }

    // Public Static Methods

    /**
     * Creates and returns a Refund object.
     * @param map The value map.
     * @return The Refund object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static Refund create(Map map) throws ApiCommunicationException,
    AuthenticationException, InvalidRequestException, NotAllowedException,
    SystemException {
        // Delegates with a null Authentication, leaving the choice of credentials to createObject.
        return create(null, map);
    }

    /**
     * Creates and returns a Refund object.
     * @param publicKey  The public key.
     * @param privateKey The private key.
     * @param map        The value map.
     * @return The Refund object.
     * @deprecated       Please use an <code>Authentication</code> object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    @Deprecated
    public static Refund create(String publicKey, String privateKey, Map map) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // Wraps the keys in an Authentication and delegates to the main create overload.
        return create(new Authentication(publicKey, privateKey), map);
    }

    /**
     * Creates and returns a Refund object.
     * @param   auth    The <code>Authentication</code> object.
     * @param   map     The value map.
     * @return  Returns the Refund object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static Refund create(Authentication auth, Map map) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // The map is wrapped in a Refund so createObject uses the Refund type. The response is
        // rewrapped as a Refund with its credentials.
        return new Refund(BaseObject.createObject(auth, new Refund(map)));
    }
}
