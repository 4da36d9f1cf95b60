/*
 * Client-side model for a remote user resource, held as key/value entries inherited from
 * BaseObject. The static create and find methods build a local User from the caller's map or id.
 * They pass it, with an Authentication, to BaseObject's createObject or findObject, then wrap the
 * returned object through the copy constructor. An existing instance is changed in place by
 * update, which merges the server's reply into the same object.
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

public class User extends BaseObject {

    protected User (){
    }

    // Copy construct from another object, keeping its authentication
    protected User (BaseObject o){
        // Authentication is copied before the entries, so the wrapper carries the same credentials
        // as the object it copies; without this line the field keeps its default.
        this.authentication = o.getAuthentication();
        this.putAll(o);
    }

    // Construct a bare object with whatever comes in
    protected User(Map m){
        // Only the entries are copied and the authentication field is left at its default, which
        // is why the create methods hand credentials to createObject separately.
        putAll(m);
    }


    protected String getObjectType() {
        // Type segment passed to findObject by the find methods below.
        return "User/";
    }

    
   
    public static User create(java.util.Map map)
        throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
    {
        // The untyped null can only match create(Authentication, Map), so this request goes out
        // with a null Authentication.
        return create(null, map); 
    }

    @Deprecated
    public static User create(String publicKey, String privateKey, java.util.Map map)
        throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
    {
        final Authentication auth = new Authentication(publicKey, privateKey);
        // The map is wrapped in a User just to give createObject a typed object; the result is
        // wrapped again so callers get a User rather than a plain BaseObject.
        return new User(BaseObject.createObject(auth, new User(map)));
    }

    public static User create(Authentication auth, java.util.Map map)
        throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
    {
        return new User(BaseObject.createObject(auth, new User(map)));
    }

   
    public static User find(String id)
        throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
    {
        // Three arguments select the deprecated key overload, so this builds an Authentication
        // from two null keys instead of passing a null Authentication as create(map) does.
        return find(null, null, id);
    }

    @Deprecated
    public static User find(String publicKey, String privateKey, String id)
        throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
    {
        User val = new User();
        // The lookup object holds only the id, so find("42") sends a User whose sole entry is
        // id=42.
        val.put("id", id);
        return new User(BaseObject.findObject(new Authentication(publicKey, privateKey), val.getObjectType(), val));
    }

    public static User find(Authentication auth, String id)
        throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
    {
        User val = new User();
        val.put("id", id);
        return new User(BaseObject.findObject(auth, val.getObjectType(), val));
    }

   


   


    public User update()
        throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
    {
        // The reply is merged into this instance rather than a new object, so references the
        // caller already holds see the server's values; returning this allows chaining.
        BaseObject object = updateObject(this);
        this.putAll(object);
        return this;
    }

    public User update(Authentication auth)
        throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
    {
        // Same merge as update(), but the given Authentication is passed to updateObject
        // explicitly.
        BaseObject object = updateObject(auth, this);
        this.putAll(object);
        return this;
    }
}
