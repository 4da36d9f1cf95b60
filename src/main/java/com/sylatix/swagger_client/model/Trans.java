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
 * This <code>Trans</code> class represents the Trans object of the API.
 * 
 */
public class Trans extends BaseObject {

    // Constructors

    protected Trans() {}

    /**
     * Credentials are copied before the entries, so the rewrapped result keeps the credentials
     * used for the call.
     */
    protected Trans(BaseObject o) {
        authentication = o.getAuthentication();
        putAll(o);
    }

    /**
     * Values only. Credentials come from the create overload.
     */
    protected Trans(Map m) {
        putAll(m);
    }

    // Helpers

    @Override
    protected String getObjectType() {
        return "Trans/";
    }

    // Public Static Methods

    /**
     * Returns a list of Trans objects.
     * @return Returns a resource list of Trans objects.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static ResourceList<Trans> list() throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // The blank Trans supplies only the type. Null auth and null criteria are passed to
        // listObjects as they are.
        return BaseObject.listObjects(null, new Trans(), null);
    }

    /**
     * Returns a list of Trans objects.
     * @param publicKey  The public key.
     * @param privateKey The private key.
     * @return Returns a resource list of Trans objects.
     * @deprecated       Please use an <code>Authentication</code> object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    @Deprecated
    public static ResourceList<Trans> list(String publicKey, String privateKey) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // The keys become an Authentication, and the list is fetched without criteria.
        return list(new Authentication(publicKey, privateKey));
    }

    /**
     * Returns a list of Trans objects.
     * @param  auth     The <code>Authentication</code> object.
     * @return Returns a resource list of Trans objects.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static ResourceList<Trans> list(Authentication auth) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // No criteria are passed, so the listing is unfiltered as far as this code is concerned.
        return BaseObject.listObjects(auth, new Trans(), null);
    }

    /**
     * Returns a list of Trans objects.
     * @param criteria The query criteria.
     * @return Returns a resource list of Trans objects.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static ResourceList<Trans> list(Map criteria) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // Criteria are passed with a null Authentication, which listObjects resolves.
        return BaseObject.listObjects(null, new Trans(), criteria);
    }

    /**
     * Returns a list of Trans objects.
     * @param publicKey  The public key.
     * @param privateKey The private key.
     * @param criteria   The query criteria.
     * @return Returns a resource list of Trans objects.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static ResourceList<Trans> list(String publicKey, String privateKey, Map criteria) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // Wraps the keys in an Authentication and keeps the criteria.
        return list(new Authentication(publicKey, privateKey), criteria);
    }

    /**
     * Returns a list of Trans objects.
     * @param  auth     The <code>Authentication</code> object.
     * @param criteria The query criteria.
     * @return Returns a resource list of Trans objects.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static ResourceList<Trans> list(Authentication auth, Map criteria) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // Auth and criteria are passed through untouched. The blank Trans only fixes the type.
        return BaseObject.listObjects(auth, new Trans(), criteria);
    }

    /**
     * Creates and returns a Trans object.
     * @param map The value map.
     * @return The Trans object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static Trans create(Map map) throws ApiCommunicationException,
    AuthenticationException, InvalidRequestException, NotAllowedException,
    SystemException {
        // Delegates with a null Authentication. Unlike find(String), this does not route through
        // the key-pair overload.
        return create(null, map);
    }

    /**
     * Creates and returns a Trans object.
     * @param publicKey  The public key.
     * @param privateKey The private key.
     * @param map        The value map.
     * @return The Trans object.
     * @deprecated       Please use an <code>Authentication</code> object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    @Deprecated
    public static Trans create(String publicKey, String privateKey, Map map) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // Builds an Authentication from the keys and uses the main create path.
        return create(new Authentication(publicKey, privateKey), map);
    }

    /**
     * Creates and returns a Trans object.
     * @param   auth    The <code>Authentication</code> object.
     * @param   map     The value map.
     * @return  Returns the Trans object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static Trans create(Authentication auth, Map map) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // The map is wrapped so createObject uses the Trans type. The response is rewrapped so
        // update works on the result.
        return new Trans(BaseObject.createObject(auth, new Trans(map)));
    }

    /**
     * Returns a Trans object.
     * @param id  The transaction identifier.
     * @return Returns the Trans object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws ObjectNotFoundException   Thrown if objects are not found.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static Trans find(String id) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, ObjectNotFoundException, NotAllowedException,
    SystemException {
        // Passes two null keys, so the lookup goes through the deprecated overload and an
        // Authentication built from nulls.
        return find(null, null, id);
    }

    /**
     * Returns a Trans object.
     * @param publicKey  The public key.
     * @param privateKey The private key.
     * @param id         The transaction identifier.
     * @return The Trans object.
     * @deprecated       Please use an <code>Authentication</code> object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws ObjectNotFoundException   Thrown if objects are not found.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    @Deprecated
    public static Trans find(String publicKey, String privateKey, String id) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, ObjectNotFoundException, NotAllowedException,
    SystemException {
        // Converts the keys to an Authentication and delegates.
        return find(new Authentication(publicKey, privateKey), id);
    }

    /**
     * Returns a Trans object.
     * @param   auth    The <code>Authentication</code> object.
     * @param   id      The transaction identifier.
     * @return  The Trans object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws ObjectNotFoundException   Thrown if objects are not found.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static Trans find(Authentication auth, String id) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, ObjectNotFoundException, NotAllowedException,
    SystemException {
        // A blank instance holds only the id and supplies the lookup type.
        Trans val = new Trans();
        val.put("id", id);
        // Rewraps the found object as a Trans that keeps its credentials.
        return new Trans(BaseObject.findObject(auth, val.getObjectType(), val));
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
    public Trans update() throws ApiCommunicationException,
    AuthenticationException, InvalidRequestException, ObjectNotFoundException,
    NotAllowedException, SystemException {
        // The returned entries overwrite matching local keys. Keys the server omits are kept, so
        // this object can hold more than the server sent back.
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
    public Trans update(Authentication auth) throws ApiCommunicationException,
    AuthenticationException, InvalidRequestException, ObjectNotFoundException,
    NotAllowedException, SystemException {
        // Same merge as update(), using the given credentials for the call.
        BaseObject object = updateObject(auth, this);
        this.putAll(object);
        return this;
    }
}
