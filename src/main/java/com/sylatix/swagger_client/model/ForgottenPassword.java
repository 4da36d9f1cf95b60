/*
 * Sends caller parameters to BaseObject.createObject as a ForgottenPassword and wraps the returned
 * object as a ForgottenPassword again. Each create overload ends in the Authentication-based one:
 * the Map-only form passes a null Authentication, and the deprecated form builds one from a public
 * key and a signing key.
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

public class ForgottenPassword extends BaseObject {
    protected ForgottenPassword() {
    }

    /**
     * Copies the authentication as well as the entries, unlike the Map constructor, which leaves
     * authentication untouched.
     */
    protected ForgottenPassword(BaseObject obj) {
        authentication = obj.getAuthentication();
        putAll(obj);
    }

    protected ForgottenPassword(Map obj) {
        putAll(obj);
    }

    @Override
    protected String getObjectType() {
        return "ForgottenPassword/";
    }

    public static ForgottenPassword create(Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(create(null, params));

    }

    @Deprecated
    public static ForgottenPassword create(String publicKey, String signingKey, Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(new ForgottenPassword(BaseObject.createObject(new Authentication(publicKey, signingKey), new ForgottenPassword(params))));

    }

    public static ForgottenPassword create(Authentication auth, Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        // Params go in through a temporary typed instance, and the object createObject returns is
        // then copied into a fresh one.
        return(new ForgottenPassword(BaseObject.createObject(auth, new ForgottenPassword(params))));

    }
}
