package com.sylatix.swagger_client.model;

import com.sylatix.swagger_client.Authentication;
import com.sylatix.swagger_client.BaseObject;
import com.sylatix.swagger_client.exception.ApiCommunicationException;
import com.sylatix.swagger_client.exception.AuthenticationException;
import com.sylatix.swagger_client.exception.InvalidRequestException;
import com.sylatix.swagger_client.exception.NotAllowedException;
import com.sylatix.swagger_client.exception.ObjectNotFoundException;
import com.sylatix.swagger_client.exception.SystemException;

import java.util.Map;

/**
 * This <code>SeatMap</code> class represents the SeatMap object of the API.
 * 
 */
public class SeatMap extends BaseObject {

    // Constructors

    protected SeatMap() {}

    /**
     * Copies the credentials and then the entries from the source object.
     */
    protected SeatMap(BaseObject o) {
        authentication = o.getAuthentication();
        putAll(o);
    }

    /**
     * Values only, with no credentials attached.
     */
    protected SeatMap(Map m) {
        putAll(m);
    }

    // Helpers

    @Override
    protected String getObjectType() {
        return "SeatMap/";
    }

    // Public Static Methods

    /**
     * Returns a SeatMap object.
     * @param id  The seat map identifier.
     * @return Returns the SeatMap object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws ObjectNotFoundException   Thrown if objects are not found.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static SeatMap find(String id) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, ObjectNotFoundException, NotAllowedException,
    SystemException {
        // Passes two null keys to the deprecated overload, so an Authentication is built from
        // nulls instead of passing a null Authentication.
        return find(null, null, id);
    }

    /**
     * Returns a SeatMap object.
     * @param publicKey  The public key.
     * @param privateKey The private key.
     * @param id         The seat map identifier.
     * @return The SeatMap object.
     * @deprecated       Please use an <code>Authentication</code> object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws ObjectNotFoundException   Thrown if objects are not found.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    @Deprecated
    public static SeatMap find(String publicKey, String privateKey, String id) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, ObjectNotFoundException, NotAllowedException,
    SystemException {
        // Converts the keys to an Authentication and runs the main lookup.
        return find(new Authentication(publicKey, privateKey), id);
    }

    /**
     * Returns a SeatMap object.
     * @param   auth    The <code>Authentication</code> object.
     * @param   id      The seat map identifier.
     * @return  The SeatMap object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws ObjectNotFoundException   Thrown if objects are not found.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static SeatMap find(Authentication auth, String id) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, ObjectNotFoundException, NotAllowedException,
    SystemException {
        // A blank instance holds only the id and supplies the object type for findObject.
        SeatMap val = new SeatMap();
        val.put("id", id);
        // The found object is rewrapped as a SeatMap that keeps the credentials.
        return new SeatMap(BaseObject.findObject(auth, val.getObjectType(), val));
    }
}
