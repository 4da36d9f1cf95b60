/*
 * Auth binds a record to the type string "Auth/payment" and supports only creation and deletion,
 * through static factories and instance methods that delegate to BaseObject.createObject and
 * deleteObject. Credentials arrive as an Authentication argument, as a public/private key pair
 * wrapped in a new Authentication for each call, or on the instance's authentication field.
 * Results from the base class flow back in two ways: create wraps the returned object in a fresh
 * Auth, while delete merges the returned entries into the receiver.
 */
package com.sylatix.swagger_client.model;

import com.sylatix.swagger_client.Authentication;
import com.sylatix.swagger_client.BaseMap;
import com.sylatix.swagger_client.BaseObject;
import com.sylatix.swagger_client.exception.ApiCommunicationException;
import com.sylatix.swagger_client.exception.AuthenticationException;
import com.sylatix.swagger_client.exception.InvalidRequestException;
import com.sylatix.swagger_client.exception.NotAllowedException;
import com.sylatix.swagger_client.exception.ObjectNotFoundException;
import com.sylatix.swagger_client.exception.SystemException;

import java.util.Map;

public class Auth extends BaseObject {
    protected Auth() {
    }

    /**
     * Copies the authentication as well as the entries, so an Auth built from a base-class result
     * keeps whatever credentials that object carries.
     */
    protected Auth(BaseObject o) {
        this.authentication = o.getAuthentication();
        this.putAll(o);
    }

    /**
     * Copies entries only and leaves authentication unset, so the static delete has to assign the
     * field after construction.
     */
    protected Auth(Map m) {
        this.putAll(m);
    }
    
    
    @Override
    protected String getObjectType() {
        return "Auth/payment";
    }

    public static Auth create(Map map) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return Auth.create(null, map); 
    }
    @Deprecated
    public static Auth create(String publicKey, String privateKey, Map map) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return new Auth(BaseObject.createObject(new Authentication(publicKey, privateKey), new Auth(map)));
    }

    public static  Auth create(Authentication auth, Map map) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // The map is first wrapped in a temporary Auth so createObject receives a typed object.
        // The result is then re-wrapped so callers get an Auth back.
        return new Auth(BaseObject.createObject(auth, new Auth(map)));
    }


    /**
     * Folds the returned entries into this instance with putAll: keys in the response replace
     * local values, keys missing from it stay, and the same object is returned.
     */
    public  Auth delete() throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
            BaseObject object = deleteObject(this);
            this.putAll(object);
            return this;
    }

    public  Auth delete(Authentication auth) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
            BaseObject object = deleteObject(auth, this);
            this.putAll(object);
            return this;
    }

    public static  Auth delete(String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException, ObjectNotFoundException {
        return Auth.delete(null, id) ;
    }

    /**
     * Builds an instance from the id alone and sets its authentication field before calling
     * delete(). The no-argument delete hands only this object to deleteObject, so the credentials
     * must already be on it. A null auth, as passed by delete(String), leaves the field null.
     */
    public static  Auth delete(Authentication auth, String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException, ObjectNotFoundException {
        Auth object =  new Auth(new BaseMap("id", id));
        object.authentication = auth;
        return object.delete();
    }

}
