/*
 * Wraps the full set of Order operations over BaseObject. create sends a parameter map, find
 * fetches by id, and update and delete send this instance and copy the response back into it. A
 * static delete removes an Order by id alone. Overloads without credentials pass null, and the
 * id-only find goes through the deprecated key-pair form. Instance methods return this after
 * copying the returned entries in, so calls can be chained.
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

public class Order extends BaseObject {
    protected Order() {
    }

    /**
     * Copies both entries and authentication, so results from createObject and findObject keep the
     * authentication of the object they return.
     */
    protected Order(BaseObject obj) {
        authentication = obj.getAuthentication();
        putAll(obj);
    }

    protected Order(Map obj) {
        putAll(obj);
    }

    @Override
    protected String getObjectType() {
        return "Order/pat";
    }

    public static Order create(Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(create(null, params));

    }

    @Deprecated
    public static Order create(String publicKey, String signingKey, Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(new Order(BaseObject.createObject(new Authentication(publicKey, signingKey), new Order(params))));

    }

    public static Order create(Authentication auth, Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(new Order(BaseObject.createObject(auth, new Order(params))));

    }

    public static Order find(String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {

        // Resolves to the deprecated three-argument find, so an Authentication is built from two
        // null keys instead of a null one being passed.
        return(find(null, null, id));

    }

    @Deprecated
    public static Order find(String publicKey, String signingKey, String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {

        Order val = new Order();
        val.put("id", id);

        return(new Order(BaseObject.findObject(new Authentication(publicKey, signingKey), val.getObjectType(), val)));

    }

    public static Order find(Authentication auth, String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {

        Order val = new Order();
        val.put("id", id);

        return(new Order(BaseObject.findObject(auth, val.getObjectType(), val)));

    }

    public Order update() throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        // The single-argument updateObject is used here, so no Authentication is passed
        // explicitly; the overload below is the one that supplies credentials.
        BaseObject object = updateObject( this);
        // Returned entries are written into this instance, so its fields match the update
        // response; the authentication field is not touched.
        putAll(object);
        return this;

    }

    public Order update(Authentication auth) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        BaseObject object = updateObject(auth, this);
        putAll(object);

        return this;
    }

    public Order delete() throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        BaseObject object = deleteObject(this);
        // Copies what deleteObject returns into this object, leaving authentication as it was.
        putAll(object);

        return this;
    }

    public Order delete(Authentication auth) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {

        BaseObject object = deleteObject(auth, this);
        putAll(object);

        return  this;
    }

    public static Order delete(String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException, ObjectNotFoundException {
        // Two arguments select the static delete(Authentication, String), not the instance
        // delete(Authentication).
        return(delete(null, id));
    }

    public static Order delete(Authentication auth, String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException, ObjectNotFoundException {

        // A new Order carrying just the id is the object that gets deleted.
        Order object = new Order(new BaseMap("id", id));
        // The credentials ride on the field, since the no-argument delete below passes none to
        // deleteObject.
        object.authentication = auth;

        return(object.delete());
    }
}
