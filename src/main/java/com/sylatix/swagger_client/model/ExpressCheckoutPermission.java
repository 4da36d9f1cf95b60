/*
 * ExpressCheckoutPermission binds a record to the type string "ExpressCheckoutPermission/" and
 * supports only create and delete, through BaseObject.createObject and deleteObject. Credentials
 * come as an Authentication argument, as a key pair wrapped in a new Authentication, or from the
 * instance's authentication field. Create wraps the base-class result in a fresh instance, while
 * delete merges the response into the receiver and returns it.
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

public class ExpressCheckoutPermission extends BaseObject {
    protected ExpressCheckoutPermission() {
    }

    /**
     * Copies authentication in addition to the entries, so an instance built from a create result
     * keeps that result's credentials.
     */
    protected ExpressCheckoutPermission(BaseObject o) {
        this.authentication = o.getAuthentication();
        this.putAll(o);
    }

    /**
     * Copies entries only; authentication stays unset until assigned, as in the static delete.
     */
    protected ExpressCheckoutPermission(Map m) {
        this.putAll(m);
    }
    
    
    @Override
    protected String getObjectType() {
        return "ExpressCheckoutPermission/";
    }

    public static ExpressCheckoutPermission create(Map map) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return ExpressCheckoutPermission.create(null, map); 
    }
    @Deprecated
    public static ExpressCheckoutPermission create(String publicKey, String privateKey, Map map) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return new ExpressCheckoutPermission(BaseObject.createObject(new Authentication(publicKey, privateKey), new ExpressCheckoutPermission(map)));
    }

    public static  ExpressCheckoutPermission create(Authentication auth, Map map) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // The map is wrapped in a temporary instance so createObject gets the type, and the result
        // is re-wrapped before being returned.
        return new ExpressCheckoutPermission(BaseObject.createObject(auth, new ExpressCheckoutPermission(map)));
    }


    /**
     * putAll lays the response entries over this instance: matching keys are replaced, and keys
     * absent from the response keep their values.
     */
    public  ExpressCheckoutPermission delete() throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
            BaseObject object = deleteObject(this);
            this.putAll(object);
            return this;
    }

    public  ExpressCheckoutPermission delete(Authentication auth) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
            BaseObject object = deleteObject(auth, this);
            this.putAll(object);
            return this;
    }

    public static  ExpressCheckoutPermission delete(String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException, ObjectNotFoundException {
        return ExpressCheckoutPermission.delete(null, id) ;
    }

    /**
     * Sets the field on the id-only instance before delete(), because delete() hands just the
     * object to deleteObject, so the credentials have to travel on it. A null auth leaves the
     * field null.
     */
    public static  ExpressCheckoutPermission delete(Authentication auth, String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException, ObjectNotFoundException {
        ExpressCheckoutPermission object =  new ExpressCheckoutPermission(new BaseMap("id", id));
        object.authentication = auth;
        return object.delete();
    }

}
