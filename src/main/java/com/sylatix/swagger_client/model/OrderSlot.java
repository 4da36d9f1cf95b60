/*
 * Retrieves OrderSlot listings via BaseObject.listObjects; list is the only operation offered. The
 * overloads fold into list(Authentication, Map), substituting null for whatever the caller leaves
 * out. The key-pair forms always construct a new Authentication, even from null keys. A fresh
 * OrderSlot with no entries goes to listObjects alongside the criteria.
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

public class OrderSlot extends BaseObject {
    protected OrderSlot() {
    }

    protected OrderSlot(BaseObject obj) {
        authentication = obj.getAuthentication();
        putAll(obj);
    }

    protected OrderSlot(Map obj) {
        putAll(obj);
    }

    @Override
    protected String getObjectType() {
        // Shares its text after the slash with the OrderAheadMenu type string.
        return "OrderSlot/orderAhead";
    }

    public static ResourceList<OrderSlot> list() throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        // Without the casts, two null literals would match both two-parameter overloads and the
        // call would not compile.
        return(list((Authentication)null, (Map)null));

    }

    @Deprecated
    public static ResourceList<OrderSlot> list(String publicKey, String signingKey) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        // A null criteria map reaches listObjects, the same as calling list(auth) directly.
        return(list(new Authentication(publicKey, signingKey), null));

    }

    public static ResourceList<OrderSlot> list(Authentication auth) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(list(auth, null));

    }

    public static ResourceList<OrderSlot> list(Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(list(null, criteria));

    }

    /**
     * Not deprecated, even though the two-string list without criteria is.
     */
    public static ResourceList<OrderSlot> list(String publicKey, String signingKey, Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(list(new Authentication(publicKey, signingKey), criteria));

    }

    public static ResourceList<OrderSlot> list(Authentication auth, Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(BaseObject.listObjects(auth, new OrderSlot(), criteria));

    }
}
