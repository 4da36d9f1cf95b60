/*
 * Client-side model for a user session, kept as key/value entries on BaseObject. The static create
 * methods pass a map and an Authentication to BaseObject.createObject and wrap the reply. A
 * session is removed either from an instance or by id. The by-id path builds a minimal session
 * holding just the id and the given credentials, then runs the instance delete, so both removal
 * routes end in deleteObject.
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

public class UserSession extends BaseObject {

    protected UserSession (){
    }

    // Copy construct from another object, keeping its authentication
    protected UserSession (BaseObject o){
        // Credentials are copied before the entries so the wrapper keeps those of the source
        // object.
        this.authentication = o.getAuthentication();
        this.putAll(o);
    }

    // Construct a bare object with whatever comes in
    protected UserSession(Map m){
        putAll(m);
    }


    protected String getObjectType() {
        // Type segment for this resource, returned to BaseObject through this override.
        return "UserSession/";
    }

    
   
    public static UserSession create(java.util.Map map)
        throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
    {
        // The untyped null can only match create(Authentication, Map), so the request carries a
        // null Authentication.
        return create(null, map); 
    }

    @Deprecated
    public static UserSession create(String publicKey, String privateKey, java.util.Map map)
        throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
    {
        final Authentication auth = new Authentication(publicKey, privateKey);
        return new UserSession(BaseObject.createObject(auth, new UserSession(map)));
    }

    public static UserSession create(Authentication auth, java.util.Map map)
        throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException
    {
        return new UserSession(BaseObject.createObject(auth, new UserSession(map)));
    }

   


   
    public UserSession delete()
        throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
    {
        // The reply from deleteObject is merged back into this instance and this is returned, so
        // the caller keeps one object holding whatever the server sent for the removed session.
        BaseObject object = deleteObject(this);
        this.putAll(object);
        return this;
    }

    public UserSession delete(Authentication auth)
        throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException
    {
        // Same as delete(), but the Authentication goes to deleteObject explicitly.
        BaseObject object = deleteObject(auth, this);
        this.putAll(object);
        return this;
    }

    public static UserSession delete(String id)
            throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException, ObjectNotFoundException
    {
            // With two arguments the null resolves to the static delete(Authentication, String),
            // not the one-argument instance delete.
            return delete(null, id);
    }

    public static UserSession delete(Authentication auth, String id)
            throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException, ObjectNotFoundException
    {
            // BaseMap carries just the id, so delete("s1") acts on a session built from the single
            // entry id=s1.
            UserSession object = new UserSession(new BaseMap("id", id));
            // delete() takes no Authentication argument, so the given credentials travel on the
            // object itself; when reached through delete(id) this is null.
            object.authentication = auth;
            return object.delete();
    }
}
