/*
 * Lists Menu objects through BaseObject.listObjects; Menu offers no create or find operation. The
 * six list overloads reduce to list(Authentication, Map). Missing credentials become a null
 * Authentication and missing criteria a null map, and both key-pair forms construct an
 * Authentication from the two strings. A bare new Menu with no entries goes to listObjects
 * together with the criteria.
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

public class Menu extends BaseObject {
    protected Menu() {
    }

    protected Menu(BaseObject obj) {
        authentication = obj.getAuthentication();
        putAll(obj);
    }

    protected Menu(Map obj) {
        putAll(obj);
    }

    @Override
    protected String getObjectType() {
        // The value includes text after the slash, unlike several types in this package that end
        // in a bare slash.
        return "Menu/pat";
    }

    public static ResourceList<Menu> list() throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        // The casts pick list(Authentication, Map). Without them, a call with two null literals
        // would be ambiguous between the two-argument overloads and would not compile.
        return(list((Authentication)null, (Map)null));

    }

    @Deprecated
    public static ResourceList<Menu> list(String publicKey, String signingKey) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(list(new Authentication(publicKey, signingKey), null));

    }

    public static ResourceList<Menu> list(Authentication auth) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(list(auth, null));

    }

    public static ResourceList<Menu> list(Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(list(null, criteria));

    }

    /**
     * Unlike the two-string list above, this key-pair form is not marked deprecated.
     */
    public static ResourceList<Menu> list(String publicKey, String signingKey, Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(list(new Authentication(publicKey, signingKey), criteria));

    }

    public static ResourceList<Menu> list(Authentication auth, Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(BaseObject.listObjects(auth, new Menu(), criteria));

    }
}
