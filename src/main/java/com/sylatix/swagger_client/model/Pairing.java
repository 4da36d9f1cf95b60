/*
 * Submits a parameter map to BaseObject.createObject as a Pairing and rewraps what is returned as
 * a new Pairing. The map-only create forwards a null Authentication, and the deprecated create
 * constructs one from two key strings. Both route through create(Authentication, Map).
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

public class Pairing extends BaseObject {
    protected Pairing() {
    }

    /**
     * Takes authentication as well as entries from the given object, so the returned Pairing
     * carries the authentication of createObject's result.
     */
    protected Pairing(BaseObject obj) {
        authentication = obj.getAuthentication();
        putAll(obj);
    }

    protected Pairing(Map obj) {
        putAll(obj);
    }

    @Override
    protected String getObjectType() {
        return "Pairing/";
    }

    public static Pairing create(Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(create(null, params));

    }

    @Deprecated
    public static Pairing create(String publicKey, String signingKey, Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        // A new Authentication is built here even when both keys are null.
        return(new Pairing(BaseObject.createObject(new Authentication(publicKey, signingKey), new Pairing(params))));

    }

    public static Pairing create(Authentication auth, Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(new Pairing(BaseObject.createObject(auth, new Pairing(params))));

    }
}
