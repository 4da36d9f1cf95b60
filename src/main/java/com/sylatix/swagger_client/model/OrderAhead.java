/*
 * Sends a parameter map to BaseObject.createObject as an OrderAhead and returns the created object
 * rewrapped as an OrderAhead. The Map-only create passes a null Authentication, and the deprecated
 * create builds one from a public key and a signing key. Both end in create(Authentication, Map).
 */
package com.sylatix.swagger_client.model;

import com.sylatix.swagger_client.Authentication;
import com.sylatix.swagger_client.BaseObject;
import com.sylatix.swagger_client.exception.ApiCommunicationException;
import com.sylatix.swagger_client.exception.AuthenticationException;
import com.sylatix.swagger_client.exception.InvalidRequestException;
import com.sylatix.swagger_client.exception.NotAllowedException;
import com.sylatix.swagger_client.exception.SystemException;

import java.util.Map;

public class OrderAhead extends BaseObject {
    protected OrderAhead() {
    }

    /**
     * Unlike the Map constructor, this one also takes over the source's authentication, which
     * create relies on when rewrapping.
     */
    protected OrderAhead(BaseObject obj) {
        authentication = obj.getAuthentication();
        putAll(obj);
    }

    protected OrderAhead(Map obj) {
        putAll(obj);
    }

    @Override
    protected String getObjectType() {
        // The type string has a path segment after the slash rather than ending in one.
        return "OrderAhead/order";
    }

    public static OrderAhead create(Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(create(null, params));

    }

    @Deprecated
    public static OrderAhead create(String publicKey, String signingKey, Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(new OrderAhead(BaseObject.createObject(new Authentication(publicKey, signingKey), new OrderAhead(params))));

    }

    public static OrderAhead create(Authentication auth, Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(new OrderAhead(BaseObject.createObject(auth, new OrderAhead(params))));

    }
}
