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
 * This <code>SeatSelection</code> class represents the SeatSelection object of the API.
 * 
 */
public class SeatSelection extends BaseObject {

    // Constructors

    protected SeatSelection() {}

    /**
     * Credentials first, then all entries, from the source object.
     */
    protected SeatSelection(BaseObject o) {
        authentication = o.getAuthentication();
        putAll(o);
    }

    /**
     * Values only. No credentials are set here.
     */
    protected SeatSelection(Map m) {
        putAll(m);
    }

    // Helpers

    @Override
    protected String getObjectType() {
        return "SeatSelection/";
    }

    // Public Static Methods

    /**
     * Returns a SeatSelection object.
     * @param id  The seat selection identifier.
     * @return Returns the SeatSelection object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws ObjectNotFoundException   Thrown if objects are not found.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static SeatSelection find(String id) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, ObjectNotFoundException, NotAllowedException,
    SystemException {
        // Two null keys go through the deprecated overload, which wraps them in an Authentication.
        return find(null, null, id);
    }

    /**
     * Returns a SeatSelection object.
     * @param publicKey  The public key.
     * @param privateKey The private key.
     * @param id         The seat selection identifier.
     * @return The SeatSelection object.
     * @deprecated       Please use an <code>Authentication</code> object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws ObjectNotFoundException   Thrown if objects are not found.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    @Deprecated
    public static SeatSelection find(String publicKey, String privateKey, String id) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, ObjectNotFoundException, NotAllowedException,
    SystemException {
        // Builds an Authentication from the keys and delegates to the main find overload.
        return find(new Authentication(publicKey, privateKey), id);
    }

    /**
     * Returns a SeatSelection object.
     * @param   auth    The <code>Authentication</code> object.
     * @param   id      The seat selection identifier.
     * @return  The SeatSelection object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws ObjectNotFoundException   Thrown if objects are not found.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static SeatSelection find(Authentication auth, String id) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, ObjectNotFoundException, NotAllowedException,
    SystemException {
        // A blank instance carries just the id and supplies the type for the lookup.
        SeatSelection val = new SeatSelection();
        val.put("id", id);
        // The result is rewrapped as a SeatSelection so update can be called on it later.
        return new SeatSelection(BaseObject.findObject(auth, val.getObjectType(), val));
    }

    // Public Instance Methods

    /**
     * Updates an object.
     * @return The reference to the updated object (which should be the same as the current object).
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws ObjectNotFoundException   Thrown if objects are not found.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public SeatSelection update() throws ApiCommunicationException,
    AuthenticationException, InvalidRequestException, ObjectNotFoundException,
    NotAllowedException, SystemException {
        // Sends this object without an explicit Authentication. The returned entries are merged
        // back into this object, so keys the server did not return keep their old local values.
        BaseObject object = updateObject(this);
        this.putAll(object);
        return this;
    }

    /**
     * Updates an object.
     * @param   auth    The <code>Authentication</code> object.
     * @return The reference to the updated object (which should be the same as the current object).
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws ObjectNotFoundException   Thrown if objects are not found.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public SeatSelection update(Authentication auth) throws ApiCommunicationException,
    AuthenticationException, InvalidRequestException, ObjectNotFoundException,
    NotAllowedException, SystemException {
        // Same as update(), but with the given credentials. The merge overwrites matching keys and
        // never removes any.
        BaseObject object = updateObject(auth, this);
        this.putAll(object);
        return this;
    }
}
