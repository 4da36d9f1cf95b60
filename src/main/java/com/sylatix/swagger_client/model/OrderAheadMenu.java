/*
 * Lists OrderAheadMenu objects through BaseObject.listObjects and offers no other operation. Every
 * list overload reduces to list(Authentication, Map). Missing credentials become a null
 * Authentication and missing criteria a null map, and both key-pair forms build an Authentication
 * from the two strings. The OrderAheadMenu handed to listObjects is created with no entries, and
 * this class sets no authentication on it.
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

public class OrderAheadMenu extends BaseObject {
    protected OrderAheadMenu() {
    }

    /**
     * Copies authentication along with the entries from another BaseObject.
     */
    protected OrderAheadMenu(BaseObject obj) {
        authentication = obj.getAuthentication();
        putAll(obj);
    }

    protected OrderAheadMenu(Map obj) {
        putAll(obj);
    }

    @Override
    protected String getObjectType() {
        return "OrderAheadMenu/orderAhead";
    }

    public static ResourceList<OrderAheadMenu> list() throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        // The casts make the call bind to list(Authentication, Map). Two untyped nulls would also
        // fit list(String, String) and be rejected as ambiguous.
        return(list((Authentication)null, (Map)null));

    }

    @Deprecated
    public static ResourceList<OrderAheadMenu> list(String publicKey, String signingKey) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(list(new Authentication(publicKey, signingKey), null));

    }

    public static ResourceList<OrderAheadMenu> list(Authentication auth) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(list(auth, null));

    }

    public static ResourceList<OrderAheadMenu> list(Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(list(null, criteria));

    }

    /**
     * This key-pair overload, unlike the two-argument one, carries no deprecation mark.
     */
    public static ResourceList<OrderAheadMenu> list(String publicKey, String signingKey, Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(list(new Authentication(publicKey, signingKey), criteria));

    }

    public static ResourceList<OrderAheadMenu> list(Authentication auth, Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        // The listObjects result is returned directly, with no copy into new instances.
        return(BaseObject.listObjects(auth, new OrderAheadMenu(), criteria));

    }
}
