/*
 * Reads Merchant data in two ways: list goes through BaseObject.listObjects with optional
 * criteria, and find fetches one record by id through BaseObject.findObject. The list overloads
 * all narrow to list(Authentication, Map), passing null where credentials or criteria are absent.
 * For find, a throwaway Merchant holding only the id is sent together with its type string, and
 * the returned object is copied into a new Merchant.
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

public class Merchant extends BaseObject {
    protected Merchant() {
    }

    /**
     * Copies authentication as well as entries, so the Merchant returned by find holds whatever
     * authentication findObject's result holds.
     */
    protected Merchant(BaseObject obj) {
        authentication = obj.getAuthentication();
        putAll(obj);
    }

    protected Merchant(Map obj) {
        putAll(obj);
    }

    @Override
    protected String getObjectType() {
        return "Merchant/";
    }

    public static ResourceList<Merchant> list() throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        // Casting the nulls selects the Authentication and Map overload. Two bare nulls would
        // match the String pair form too and fail to compile.
        return(list((Authentication)null, (Map)null));

    }

    @Deprecated
    public static ResourceList<Merchant> list(String publicKey, String signingKey) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(list(new Authentication(publicKey, signingKey), null));

    }

    public static ResourceList<Merchant> list(Authentication auth) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(list(auth, null));

    }

    public static ResourceList<Merchant> list(Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(list(null, criteria));

    }

    public static ResourceList<Merchant> list(String publicKey, String signingKey, Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(list(new Authentication(publicKey, signingKey), criteria));

    }

    public static ResourceList<Merchant> list(Authentication auth, Map criteria) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {

        return(BaseObject.listObjects(auth, new Merchant(), criteria));

    }

    public static Merchant find(String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {

        // Three arguments bind to the deprecated key-pair find. This path therefore sends an
        // Authentication built from two null keys, rather than the null Authentication that the
        // no-argument list passes.
        return(find(null, null, id));

    }

    @Deprecated
    public static Merchant find(String publicKey, String signingKey, String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {

        Merchant val = new Merchant();
        // The id is the only entry the probe carries into findObject.
        val.put("id", id);

        return(new Merchant(BaseObject.findObject(new Authentication(publicKey, signingKey), val.getObjectType(), val)));

    }

    public static Merchant find(Authentication auth, String id) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {

        Merchant val = new Merchant();
        val.put("id", id);

        // getObjectType is called on the probe because it is a protected instance method, not a
        // static one.
        return(new Merchant(BaseObject.findObject(auth, val.getObjectType(), val)));

    }
}
