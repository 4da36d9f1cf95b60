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
 * This <code>Payment</code> class represents the Payment object of the API.
 * 
 */
public class Payment extends BaseObject {

    // Constructors

    protected Payment() {}

    /**
     * Copies the credentials first and then every entry of the returned object, so later calls on
     * this object reuse the credentials the server call was made with.
     */
    protected Payment(BaseObject o) {
        authentication = o.getAuthentication();
        putAll(o);
    }

    /**
     * Takes only the values. The credentials stay unset, so they come from whichever create
     * overload is used.
     */
    protected Payment(Map m) {
        putAll(m);
    }

    // Helpers

    @Override
    protected String getObjectType() {
        return "Payment/";
    }

    // Public Static Methods

    /**
     * Creates and returns a Payment object.
     * @param map The value map.
     * @return The Payment object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static Payment create(Map map) throws ApiCommunicationException,
    AuthenticationException, InvalidRequestException, NotAllowedException,
    SystemException {
        // A null Authentication is passed on to createObject, which decides which credentials
        // apply.
        return create(null, map);
    }

    /**
     * Creates and returns a Payment object.
     * @param publicKey  The public key.
     * @param privateKey The private key.
     * @param map        The value map.
     * @return The Payment object.
     * @deprecated       Please use an <code>Authentication</code> object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    @Deprecated
    public static Payment create(String publicKey, String privateKey, Map map) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // Wraps the two keys in an Authentication and delegates, so both create paths send the
        // same request.
        return create(new Authentication(publicKey, privateKey), map);
    }

    /**
     * Creates and returns a Payment object.
     * @param   auth    The <code>Authentication</code> object.
     * @param   map     The value map.
     * @return  Returns the Payment object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static Payment create(Authentication auth, Map map) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // The map is wrapped in a Payment first, so createObject gets this class's object type.
        // The result is then rewrapped so the caller gets a Payment that carries the credentials,
        // not a plain BaseObject.
        return new Payment(BaseObject.createObject(auth, new Payment(map)));
    }
}
