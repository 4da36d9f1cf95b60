/*
 * Card binds a record to the type string "Card/" and supports list, create, update and delete,
 * each delegating to the matching BaseObject helper. Every static overload funnels into one call
 * shape: a null or given Authentication, or a key pair wrapped in a new Authentication. A fresh
 * empty Card serves as the type prototype, and criteria are passed through unchanged. Instance
 * methods send this object and merge the response back into it, so a Card that has been updated or
 * deleted reflects the server's returned fields. Static delete by id builds a throwaway Card that
 * carries the credentials on its field.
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

public class Card extends BaseObject {
    protected Card() {
    }

    /**
     * Copies authentication along with the entries, so Cards produced from create results keep the
     * credentials attached to that result.
     */
    protected Card(BaseObject o) {
        this.authentication = o.getAuthentication();
        this.putAll(o);
    }

    /**
     * Copies only entries; authentication stays unset until assigned, as the static delete does.
     */
    protected Card(Map m) {
        this.putAll(m);
    }
    
    
    @Override
    protected String getObjectType() {
        return "Card/";
    }

    /**
     * Passes a null Authentication and null criteria straight to listObjects. The empty Card
     * argument only supplies the type, not any data.
     */
    public static ResourceList<Card> list() throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return BaseObject.listObjects(null, new Card(), null);
    }

    @Deprecated
    public static ResourceList<Card> list(String publicKey, String privateKey) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return BaseObject.listObjects(new Authentication(publicKey, privateKey), new Card(), null);
    }

    public static ResourceList<Card> list(Authentication auth) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return BaseObject.listObjects(auth, new Card(), null);
    }

    public static ResourceList<Card> list(Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return BaseObject.listObjects(null, new Card(), criteria);
    }

    /**
     * Unlike the two-argument key-pair overload, this variant is not marked deprecated, although
     * it likewise wraps the keys in a new Authentication on each call.
     */
    public static ResourceList<Card> list(String publicKey, String privateKey, Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return BaseObject.listObjects(new Authentication(publicKey, privateKey), new Card(), criteria);
    }

    public static ResourceList<Card> list(Authentication auth, Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return BaseObject.listObjects(auth, new Card(), criteria);
    }

    public static Card create(Map map) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return Card.create(null, map); 
    }
    @Deprecated
    public static Card create(String publicKey, String privateKey, Map map) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return new Card(BaseObject.createObject(new Authentication(publicKey, privateKey), new Card(map)));
    }

    public static  Card create(Authentication auth, Map map) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        // The input map goes into a temporary Card so createObject sees the type. The result is
        // re-wrapped so the caller receives a Card rather than a plain BaseObject.
        return new Card(BaseObject.createObject(auth, new Card(map)));
    }


    /**
     * Sends this Card to updateObject without an explicit Authentication, so any credentials come
     * from the object itself. The response entries are then merged over local ones with putAll,
     * and keys the response omits keep their old values.
     */
    public  Card update() throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
            BaseObject object = updateObject(this);
            this.putAll(object);
            return this;
    }

    /**
     * Uses the given auth for this call only; the instance's authentication field is left as it
     * was.
     */
    public  Card update(Authentication auth) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
            BaseObject object = updateObject(auth, this);
            this.putAll(object);
            return this;
    }

    /**
     * Same merge as update: the delete response's entries overwrite matching keys and the receiver
     * is returned.
     */
    public  Card delete() throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
            BaseObject object = deleteObject(this);
            this.putAll(object);
            return this;
    }

    public  Card delete(Authentication auth) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
            BaseObject object = deleteObject(auth, this);
            this.putAll(object);
            return this;
    }

    public static  Card delete(String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException, ObjectNotFoundException {
        return Card.delete(null, id) ;
    }

    /**
     * The id-only Card has no credentials until the field is set here. That has to happen before
     * delete(), because delete() passes just the object to deleteObject.
     */
    public static  Card delete(Authentication auth, String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException, ObjectNotFoundException {
        Card object =  new Card(new BaseMap("id", id));
        object.authentication = auth;
        return object.delete();
    }

}
