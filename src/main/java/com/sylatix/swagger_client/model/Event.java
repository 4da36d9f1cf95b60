/*
 * Event turns signed request parameters into an Event: a new Qkr instance decodes them with the
 * given keys, and the Map stored under "event" in the decoded result becomes the Event's entries.
 */
package com.sylatix.swagger_client.model;

import com.sylatix.swagger_client.BaseObject;
import com.sylatix.swagger_client.Qkr;
import com.sylatix.swagger_client.exception.ApiCommunicationException;
import com.sylatix.swagger_client.exception.AuthenticationException;
import com.sylatix.swagger_client.exception.InvalidRequestException;

import java.util.Map;

public class Event extends BaseObject{

    @Override
    protected String getObjectType() {
        return "event";
    }
    
    public static Event create(Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException {
        // Passes null for both keys to the key-pair overload.
        return Event.create(null, null, params);
    }
    
    public static Event create(String publicKey, String privateKey, Map params) throws ApiCommunicationException, AuthenticationException, InvalidRequestException {
        Qkr qkrInvoker = new Qkr();
        Map<? extends String, ? extends Object> eventResponse = qkrInvoker.jwsDecode(publicKey, privateKey, params);
        Object eventMap =  eventResponse.get("event");
        // Rejects a missing or non-Map "event" value with InvalidRequestException. The cast to Map
        // below therefore only runs on a real Map.
        if (eventMap == null || (!(eventMap instanceof Map))) {
            throw new InvalidRequestException("Cannot extract event data");
        } else {
            Event event = new Event();
            event.putAll((Map) eventMap);
            return event;
        }
    }
    
}
