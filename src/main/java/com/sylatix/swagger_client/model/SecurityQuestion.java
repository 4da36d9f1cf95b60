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
 * This <code>SecurityQuestion</code> class represents the SecurityQuestion object of the API.
 * 
 */
public class SecurityQuestion extends BaseObject {

    // Constructors

    protected SecurityQuestion() {}

    /**
     * Keeps the source's credentials, then copies its entries.
     */
    protected SecurityQuestion(BaseObject o) {
        authentication = o.getAuthentication();
        putAll(o);
    }

    /**
     * Values only. Credentials are left unset.
     */
    protected SecurityQuestion(Map m) {
        putAll(m);
    }

    // Helpers

    @Override
    protected String getObjectType() {
        return "SecurityQuestion/";
    }

    // Public Static Methods

    /**
     * Returns a list of SecurityQuestion objects.
     * @return Returns a resource list of SecurityQuestion objects.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static ResourceList<SecurityQuestion> list() throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // A blank instance only supplies the object type. A null Authentication and null criteria
        // mean that no credentials and no filter are passed.
        return BaseObject.listObjects(null, new SecurityQuestion(), null);
    }

    /**
     * Returns a list of SecurityQuestion objects.
     * @param publicKey  The public key.
     * @param privateKey The private key.
     * @return Returns a resource list of SecurityQuestion objects.
     * @deprecated       Please use an <code>Authentication</code> object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    @Deprecated
    public static ResourceList<SecurityQuestion> list(String publicKey, String privateKey) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // Turns the keys into an Authentication and lists without criteria.
        return list(new Authentication(publicKey, privateKey));
    }

    /**
     * Returns a list of SecurityQuestion objects.
     * @param  auth     The <code>Authentication</code> object.
     * @return Returns a resource list of SecurityQuestion objects.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static ResourceList<SecurityQuestion> list(Authentication auth) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // Null criteria means listObjects gets no filter.
        return BaseObject.listObjects(auth, new SecurityQuestion(), null);
    }

    /**
     * Returns a list of SecurityQuestion objects.
     * @param criteria The query criteria.
     * @return Returns a resource list of SecurityQuestion objects.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static ResourceList<SecurityQuestion> list(Map criteria) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // Null Authentication with caller criteria. listObjects decides how a missing
        // Authentication is handled.
        return BaseObject.listObjects(null, new SecurityQuestion(), criteria);
    }

    /**
     * Returns a list of SecurityQuestion objects.
     * @param publicKey  The public key.
     * @param privateKey The private key.
     * @param criteria   The query criteria.
     * @return Returns a resource list of SecurityQuestion objects.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static ResourceList<SecurityQuestion> list(String publicKey, String privateKey, Map criteria) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // Wraps the keys in an Authentication and delegates with the same criteria.
        return list(new Authentication(publicKey, privateKey), criteria);
    }

    /**
     * Returns a list of SecurityQuestion objects.
     * @param  auth     The <code>Authentication</code> object.
     * @param criteria The query criteria.
     * @return Returns a resource list of SecurityQuestion objects.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static ResourceList<SecurityQuestion> list(Authentication auth, Map criteria) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, NotAllowedException, SystemException {
        // The blank instance supplies the type, and both auth and criteria are passed through
        // unchanged.
        return BaseObject.listObjects(auth, new SecurityQuestion(), criteria);
    }

    /**
     * Returns a SecurityQuestion object.
     * @param id  The security question identifier.
     * @return Returns the SecurityQuestion object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws ObjectNotFoundException   Thrown if objects are not found.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static SecurityQuestion find(String id) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, ObjectNotFoundException, NotAllowedException,
    SystemException {
        // Passes two null keys, which the deprecated overload wraps in an Authentication instead
        // of passing a null Authentication.
        return find(null, null, id);
    }

    /**
     * Returns a SecurityQuestion object.
     * @param publicKey  The public key.
     * @param privateKey The private key.
     * @param id         The security question identifier.
     * @return The SecurityQuestion object.
     * @deprecated       Please use an <code>Authentication</code> object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws ObjectNotFoundException   Thrown if objects are not found.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    @Deprecated
    public static SecurityQuestion find(String publicKey, String privateKey, String id) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, ObjectNotFoundException, NotAllowedException,
    SystemException {
        // Converts the keys to an Authentication and delegates.
        return find(new Authentication(publicKey, privateKey), id);
    }

    /**
     * Returns a SecurityQuestion object.
     * @param   auth    The <code>Authentication</code> object.
     * @param   id      The security question identifier.
     * @return  The SecurityQuestion object.
     * @throws ApiCommunicationException Thrown for API communication errors.
     * @throws AuthenticationException   Thrown for authentication errors.
     * @throws InvalidRequestException   Thrown for invalid requests.
     * @throws ObjectNotFoundException   Thrown if objects are not found.
     * @throws NotAllowedException       Thrown for actions not allowed.
     * @throws SystemException           Thrown for system errors.
     */
    public static SecurityQuestion find(Authentication auth, String id) throws
    ApiCommunicationException, AuthenticationException,
    InvalidRequestException, ObjectNotFoundException, NotAllowedException,
    SystemException {
        // A blank instance carries only the id for findObject.
        SecurityQuestion val = new SecurityQuestion();
        val.put("id", id);
        // Rewraps the found object as a SecurityQuestion with its credentials.
        return new SecurityQuestion(BaseObject.findObject(auth, val.getObjectType(), val));
    }
}
