/*
 * ExpressPayment binds a record to the type string "ExpressPayment/" and offers creation only.
 * Every overload ends in BaseObject.createObject, with credentials given as an Authentication, as
 * null, or as a key pair wrapped in a new Authentication.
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

public class ExpressPayment extends BaseObject {
    protected ExpressPayment() {
    }

    /**
     * Copies authentication as well as entries, so the returned ExpressPayment keeps the create
     * result's credentials.
     */
    protected ExpressPayment(BaseObject o) {
        this.authentication = o.getAuthentication();
        this.putAll(o);
    }

    protected ExpressPayment(Map m) {
        this.putAll(m);
    }
    
    
    @Override
    protected String getObjectType() {
        return "ExpressPayment/";
    }

    public static ExpressPayment create(Map map) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return ExpressPayment.create(null, map); 
    }
    @Deprecated
    public static ExpressPayment create(String publicKey, String privateKey, Map map) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return new ExpressPayment(BaseObject.createObject(new Authentication(publicKey, privateKey), new ExpressPayment(map)));
    }

    /**
     * The input map is placed in a temporary ExpressPayment so createObject knows the type, and
     * the result is wrapped in a new ExpressPayment for the caller.
     */
    public static  ExpressPayment create(Authentication auth, Map map) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
        return new ExpressPayment(BaseObject.createObject(auth, new ExpressPayment(map)));
    }


}
