/*
 * Cart binds a record to the type string "Cart/" and is read-only here: it supports listing
 * through BaseObject.listObjects and lookup by id through BaseObject.findObject. Static overloads
 * differ only in how credentials are supplied, as a null or given Authentication or as a key pair
 * wrapped in a new Authentication. Each find builds a Cart holding just the id, passes its type
 * string and the Cart itself to findObject, and wraps the result in a new Cart.
 */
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

public class Cart extends BaseObject {
    protected Cart() {
    }

    /**
     * Carries over the source object's authentication along with its entries, so a Cart returned
     * from find keeps the credentials of the lookup result.
     */
    protected Cart(BaseObject o) {
        this.authentication = o.getAuthentication();
        this.putAll(o);
    }

    protected Cart(Map m) {
        this.putAll(m);
    }
    
    
    @Override
    protected String getObjectType() {
        return "Cart/";
    }

    /**
     * Null Authentication and null criteria go to listObjects as-is; the empty Cart only
     * identifies the type.
     */
    public static ResourceList<Cart> list() throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return BaseObject.listObjects(null, new Cart(), null);
    }

    @Deprecated
    public static ResourceList<Cart> list(String publicKey, String privateKey) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return BaseObject.listObjects(new Authentication(publicKey, privateKey), new Cart(), null);
    }

    public static ResourceList<Cart> list(Authentication auth) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return BaseObject.listObjects(auth, new Cart(), null);
    }

    public static ResourceList<Cart> list(Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return BaseObject.listObjects(null, new Cart(), criteria);
    }

    public static ResourceList<Cart> list(String publicKey, String privateKey, Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return BaseObject.listObjects(new Authentication(publicKey, privateKey), new Cart(), criteria);
    }

    public static ResourceList<Cart> list(Authentication auth, Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return BaseObject.listObjects(auth, new Cart(), criteria);
    }

    /**
     * Routes through the deprecated key-pair overload with both keys null, so the lookup receives
     * a new Authentication(null, null) rather than a null Authentication. The list methods, by
     * contrast, pass null.
     */
    public static  Cart find(String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        return Cart.find(null, null, id);
    }

    @Deprecated
    public static  Cart find(String publicKey, String privateKey, String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        // The id is stored under the "id" key, and the same instance is passed as the lookup
        // object. Its getObjectType value ("Cart/") is also passed separately.
        Cart val = new Cart();
        val.put("id", id);
        return new Cart(BaseObject.findObject(new Authentication(publicKey, privateKey), val.getObjectType(), val));
    }

    /**
     * Same steps as the key-pair variant, except the caller's Authentication, possibly null, is
     * passed to findObject directly.
     */
    public static  Cart find(Authentication auth, String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        Cart val = new Cart(); 
        val.put("id", id);
        return new Cart(BaseObject.findObject(auth, val.getObjectType(), val));
    }

}
