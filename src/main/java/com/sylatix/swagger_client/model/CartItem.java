/*
 * CartItem binds a record to the type string "CartItem/" and supports only create and delete,
 * delegating to BaseObject.createObject and deleteObject. Credentials are passed explicitly,
 * wrapped from a key pair, or carried on the instance's authentication field. Create re-wraps the
 * base-class result as a CartItem, while delete merges the server's response into the receiving
 * instance.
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

public class CartItem extends BaseObject {
    protected CartItem() {
    }

    /**
     * Copies authentication together with the entries, so a CartItem built from a create result
     * keeps that result's credentials.
     */
    protected CartItem(BaseObject o) {
        this.authentication = o.getAuthentication();
        this.putAll(o);
    }

    /**
     * Entries only; authentication is left unset here.
     */
    protected CartItem(Map m) {
        this.putAll(m);
    }
    
    
    @Override
    protected String getObjectType() {
        return "CartItem/";
    }

    public static CartItem create(Map map) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return CartItem.create(null, map); 
    }
    @Deprecated
    public static CartItem create(String publicKey, String privateKey, Map map) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return new CartItem(BaseObject.createObject(new Authentication(publicKey, privateKey), new CartItem(map)));
    }

    public static  CartItem create(Authentication auth, Map map) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // The map is wrapped in a temporary CartItem so createObject gets the type, and the result
        // is wrapped again for the caller.
        return new CartItem(BaseObject.createObject(auth, new CartItem(map)));
    }


    /**
     * The response entries overwrite matching keys on this instance via putAll; keys the response
     * lacks remain.
     */
    public  CartItem delete() throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
            BaseObject object = deleteObject(this);
            this.putAll(object);
            return this;
    }

    public  CartItem delete(Authentication auth) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
            BaseObject object = deleteObject(auth, this);
            this.putAll(object);
            return this;
    }

    public static  CartItem delete(String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException, ObjectNotFoundException {
        return CartItem.delete(null, id) ;
    }

    /**
     * The credentials must be set on the id-only instance before delete(), because that method
     * passes just the object to deleteObject. A null auth from delete(String) leaves the field
     * null.
     */
    public static  CartItem delete(Authentication auth, String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException, ObjectNotFoundException {
        CartItem object =  new CartItem(new BaseMap("id", id));
        object.authentication = auth;
        return object.delete();
    }

}
