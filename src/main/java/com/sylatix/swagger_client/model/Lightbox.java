/*
 * Turns a parameter map into a Lightbox, hands it to BaseObject.createObject and wraps the
 * returned object as a new Lightbox. The three create overloads converge on create(Authentication,
 * Map). Passing no credentials sends a null Authentication to createObject, while the deprecated
 * key-pair form always builds a new Authentication, even from null keys.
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

public class Lightbox extends BaseObject {
    protected Lightbox() {
    }

    /**
     * Used on createObject's result, so the returned Lightbox carries that object's authentication
     * along with its entries.
     */
    protected Lightbox(BaseObject obj) {
        authentication = obj.getAuthentication();
        putAll(obj);
    }

    protected Lightbox(Map obj) {
        putAll(obj);
    }

    @Override
    protected String getObjectType() {
        // Type string with its trailing slash, read by BaseObject through this override.
        return "Lightbox/";
    }

    public static Lightbox create(Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(create(null, params));

    }

    @Deprecated
    public static Lightbox create(String publicKey, String signingKey, Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(new Lightbox(BaseObject.createObject(new Authentication(publicKey, signingKey), new Lightbox(params))));

    }

    public static Lightbox create(Authentication auth, Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(new Lightbox(BaseObject.createObject(auth, new Lightbox(params))));

    }
}
