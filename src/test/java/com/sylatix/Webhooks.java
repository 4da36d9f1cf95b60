package com.sylatix;

import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.MACSigner;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.json.simple.JSONValue;

/** Signs webhook messages as the API does, for the tests of Event. */
public final class Webhooks {
    public static final String PUBLIC_KEY = "sbpb_webhook_test";
    public static final String PRIVATE_KEY = Base64.encodeBase64String("0123456789abcdef0123456789abcdef".getBytes());
    public static final String URL = "https://merchant.example/hooks/qkr";

    /** The compact JWS of the payload, with the seven header fields unless uname is null. */
    public static String sign(String privateKey, String url, long timestamp, String uname, String payload) throws Exception {
        Map<String, String> header = new LinkedHashMap<String, String>();
        header.put("typ", "JWS");
        header.put("alg", "HS256");
        header.put("kid", PUBLIC_KEY);
        header.put("api.qkr.com/uri", url);
        header.put("api.qkr.com/timestamp", Long.toString(timestamp));
        header.put("api.qkr.com/nonce", "42");
        if (uname != null) {
            header.put("uname", uname);
        }
        JWSObject jws = new JWSObject(JWSHeader.parse(JSONValue.toJSONString(header)), new Payload(payload));
        jws.sign(new MACSigner(Base64.decodeBase64(privateKey)));
        return jws.serialize();
    }

    /** The webhook message map that Event.create takes. */
    public static Map<String, Object> message(String jws) {
        Map<String, Object> message = new LinkedHashMap<String, Object>();
        message.put("payload", jws);
        message.put("url", URL);
        return message;
    }
}
