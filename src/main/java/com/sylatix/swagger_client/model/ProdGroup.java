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
 * This <code>ProdGroup</code> class represents the ProdGroup object of the API.
 * 
 */
public class ProdGroup extends BaseObject {

    // Constructors

    protected ProdGroup() {}

    /**
     * Keeps the source's credentials and then copies its entries.
     */
    protected ProdGroup(BaseObject o) {
        authentication = o.getAuthentication();
        putAll(o);
    }

    /**
     * Fills values only. The credentials stay unset.
     */
    protected ProdGroup(Map m) {
        putAll(m);
    }

    // Helpers

    @Override
    protected String getObjectType() {
        return "ProdGroup/";
    }

    // Public Static Methods

    /**
     * Returns a ProdGroup object.
     * @param id  The product group identifier.
     * @return Returns the ProdGroup object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws ObjectNotFoundException   Thrown if objects are not found.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static ProdGroup find(String id) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, ObjectNotFoundException, NotAllowedException,
    SystemException {
        // Passing nulls selects the deprecated key-pair overload, which builds an Authentication
        // from two null keys rather than passing a null Authentication.
        return find(null, null, id);
    }

    /**
     * Returns a ProdGroup object.
     * @param publicKey  The public key.
     * @param privateKey The private key.
     * @param id         The product group identifier.
     * @return The ProdGroup object.
     * @deprecated       Please use an <code>Authentication</code> object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws ObjectNotFoundException   Thrown if objects are not found.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    @Deprecated
    public static ProdGroup find(String publicKey, String privateKey, String id) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, ObjectNotFoundException, NotAllowedException,
    SystemException {
        // The key pair becomes an Authentication, and the lookup continues in the main find
        // overload.
        return find(new Authentication(publicKey, privateKey), id);
    }

    /**
     * Returns a ProdGroup object.
     * @param   auth    The <code>Authentication</code> object.
     * @param   id      The product group identifier.
     * @return  The ProdGroup object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws ObjectNotFoundException   Thrown if objects are not found.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static ProdGroup find(Authentication auth, String id) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, ObjectNotFoundException, NotAllowedException,
    SystemException {
        // A blank instance is used only to carry the id and supply getObjectType for the lookup.
        ProdGroup val = new ProdGroup();
        val.put("id", id);
        // The response is rewrapped so the caller gets a ProdGroup holding the returned values and
        // the credentials.
        return new ProdGroup(BaseObject.findObject(auth, val.getObjectType(), val));
    }
}
