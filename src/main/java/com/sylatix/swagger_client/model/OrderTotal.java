/*
 * Builds an OrderTotal from a parameter map, submits it through BaseObject.createObject and
 * returns the result as a new OrderTotal. All three create forms end in create(Authentication,
 * Map). The map-only form supplies a null Authentication, and the deprecated form builds an
 * Authentication from a public key and a signing key.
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

public class OrderTotal extends BaseObject {
    protected OrderTotal() {
    }

    /**
     * Carries the source's authentication over with its entries; create uses this on the object
     * createObject returns.
     */
    protected OrderTotal(BaseObject obj) {
        authentication = obj.getAuthentication();
        putAll(obj);
    }

    protected OrderTotal(Map obj) {
        putAll(obj);
    }

    @Override
    protected String getObjectType() {
        return "OrderTotal/";
    }

    public static OrderTotal create(Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(create(null, params));

    }

    @Deprecated
    public static OrderTotal create(String publicKey, String signingKey, Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(new OrderTotal(BaseObject.createObject(new Authentication(publicKey, signingKey), new OrderTotal(params))));

    }

    public static OrderTotal create(Authentication auth, Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        // Two copies happen here: params into a temporary OrderTotal, and createObject's result
        // into the one returned.
        return(new OrderTotal(BaseObject.createObject(auth, new OrderTotal(params))));

    }
}
