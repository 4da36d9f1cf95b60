/*
 * Country binds a record to the type string "Country/" and exposes only listing and lookup by id,
 * delegating to BaseObject.listObjects and BaseObject.findObject. Static overloads vary only in
 * how credentials are given: as a null or explicit Authentication, or as a key pair wrapped in a
 * new Authentication per call. Lookups build a Country holding the id, pass it and its type string
 * to findObject, and wrap what comes back in a new Country.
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

public class Country extends BaseObject {
    protected Country() {
    }

    /**
     * Copies the source's authentication as well as its entries, so Countries returned from find
     * keep the lookup result's credentials.
     */
    protected Country(BaseObject o) {
        this.authentication = o.getAuthentication();
        this.putAll(o);
    }

    /**
     * Copies entries only; authentication remains unset.
     */
    protected Country(Map m) {
        this.putAll(m);
    }
    
    
    @Override
    protected String getObjectType() {
        return "Country/";
    }

    /**
     * Both the Authentication and the criteria are null here and reach listObjects unchanged; the
     * empty Country only tells the helper which type to list.
     */
    public static ResourceList<Country> list() throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return BaseObject.listObjects(null, new Country(), null);
    }

    @Deprecated
    public static ResourceList<Country> list(String publicKey, String privateKey) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return BaseObject.listObjects(new Authentication(publicKey, privateKey), new Country(), null);
    }

    public static ResourceList<Country> list(Authentication auth) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return BaseObject.listObjects(auth, new Country(), null);
    }

    public static ResourceList<Country> list(Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return BaseObject.listObjects(null, new Country(), criteria);
    }

    /**
     * This key-pair variant with criteria is not deprecated, unlike the two-argument one, yet it
     * also wraps the keys in a new Authentication each time.
     */
    public static ResourceList<Country> list(String publicKey, String privateKey, Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return BaseObject.listObjects(new Authentication(publicKey, privateKey), new Country(), criteria);
    }

    public static ResourceList<Country> list(Authentication auth, Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return BaseObject.listObjects(auth, new Country(), criteria);
    }

    /**
     * Delegates to the deprecated key-pair overload with null keys, so findObject gets a new
     * Authentication(null, null), not null. This differs from list(), which passes null.
     */
    public static  Country find(String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        return Country.find(null, null, id);
    }

    @Deprecated
    public static  Country find(String publicKey, String privateKey, String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        // A blank Country is filled with just the id under "id". Its getObjectType result and the
        // instance itself are then both handed to findObject.
        Country val = new Country();
        val.put("id", id);
        return new Country(BaseObject.findObject(new Authentication(publicKey, privateKey), val.getObjectType(), val));
    }

    /**
     * Identical to the key-pair version except the given Authentication, null included, goes to
     * findObject unchanged.
     */
    public static  Country find(Authentication auth, String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        Country val = new Country(); 
        val.put("id", id);
        return new Country(BaseObject.findObject(auth, val.getObjectType(), val));
    }

}
