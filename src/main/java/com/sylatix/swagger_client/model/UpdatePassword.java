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
 * This <code>UpdatePassword</code> class represents the UpdatePassword object of the API.
 * 
 */
public class UpdatePassword extends BaseObject {

    // Constructors

    protected UpdatePassword() {}

    /**
     * Copies the credentials and then the entries from the source object.
     */
    protected UpdatePassword(BaseObject o) {
        authentication = o.getAuthentication();
        putAll(o);
    }

    /**
     * Values only. No credentials are attached.
     */
    protected UpdatePassword(Map m) {
        putAll(m);
    }

    // Helpers

    @Override
    protected String getObjectType() {
        return "UpdatePassword/";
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
    public UpdatePassword update() throws ApiCommunicationException,
    AuthenticationException, InvalidRequestException, ObjectNotFoundException,
    NotAllowedException, SystemException {
        // The server response is merged into this object. Keys it does not return keep their local
        // values, including any sent in the request.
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
    public UpdatePassword update(Authentication auth) throws ApiCommunicationException,
    AuthenticationException, InvalidRequestException, ObjectNotFoundException,
    NotAllowedException, SystemException {
        // Same as update(), with the given credentials for this call only. The merge never removes
        // keys.
        BaseObject object = updateObject(auth, this);
        this.putAll(object);
        return this;
    }
}
