/*
 * Obtains, refreshes and revokes OAuth access tokens by posting form-encoded grant parameters,
 * wrapped in an HS256-signed JWS, to a token or revoke endpoint built from Qkr.OAUTH_BASE_URL. The
 * map itself holds the token response fields: create returns a new instance filled from the
 * server's JSON, refreshToken merges a fresh response into the existing map, and revokeToken sends
 * the current access_token and leaves the map untouched. Every public operation ends in
 * sendRequest, which resolves keys, signs, posts and maps HTTP and OAuth errors onto the SDK
 * exceptions. The authentication used to create a token is remembered so the no-argument refresh
 * and revoke reuse it.
 */
package com.sylatix.swagger_client;

import com.sylatix.swagger_client.exception.ApiCommunicationException;
import com.sylatix.swagger_client.exception.AuthenticationException;
import com.sylatix.swagger_client.exception.InvalidRequestException;
import com.sylatix.swagger_client.exception.NotAllowedException;
import com.sylatix.swagger_client.exception.ObjectNotFoundException;
import com.sylatix.swagger_client.exception.SystemException;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.JWSSigner;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.MACSigner;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.ParseException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.simple.JSONValue;

public class AccessToken extends BaseMap {
    /**
     * Credentials of the sendRequest call that produced this token; null for tokens built with the
     * public constructor, in which case the no-argument refresh and revoke fall back to the Qkr
     * global keys.
     */
    private Authentication authentication;

    /**
     * Stores tokens obtained elsewhere under the same keys a server response uses, so refresh and
     * revoke can read them.
     */
    public AccessToken(String token, String refreshToken, Long expires) {
        this.put("access_token", token);
        this.put("refresh_token", refreshToken);
        this.put("expires_in", expires);
    }

    /**
     * Used only by sendRequest, which fills the map from the parsed response.
     */
    private AccessToken() {}

    public void refreshToken() throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        refreshToken(this.authentication);
    }
    public void refreshToken(Authentication authentication) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        String objProperties = null;
        try {
            // The stored refresh_token must be a String; it is URL-encoded so the form body stays
            // well formed.
            objProperties = "grant_type=refresh_token&" + "refresh_token=" + URLEncoder.encode((String)this.get("refresh_token"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new SystemException("UTF-8 not supported?", e);
        }
        AccessToken refreshed = sendRequest(authentication, objProperties, false);
        // Merges rather than replaces: response fields overwrite stored ones, and any stored key
        // the response lacks is kept. The remembered authentication is not changed by the argument
        // passed here.
        this.putAll(refreshed);
    }

    public void revokeToken() throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        revokeToken(this.authentication);
    }
    public void revokeToken(Authentication authentication) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        String objProperties = null;

        try {
            // Only the access token is sent, and since sendRequest returns null for a revoke, the
            // map's entries stay as they are.
            objProperties = "token=" + URLEncoder.encode((String)this.get("access_token"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new SystemException("UTF-8 not supported?", e);
        }

        sendRequest(authentication, objProperties, true);
    }

    public static AccessToken create(String authorizationCode, String redirectUri) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        return create(null, authorizationCode, redirectUri);
    }

    public static AccessToken create(Authentication authentication, String authorizationCode, String redirectUri) throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
        String objProperties = null;

        try {
            // Form-encoded authorization code grant; both values go through URLEncoder, so neither
            // may be null.
            objProperties =
                    "grant_type=authorization_code&" +
                    "code=" + URLEncoder.encode(authorizationCode, "UTF-8") + "&" +
                    "redirect_uri=" + URLEncoder.encode(redirectUri, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new SystemException("UTF-8 not supported?", e);
        }

        return sendRequest(authentication, objProperties, false);
    }

    private static AccessToken sendRequest(Authentication authentication, String objProperties, boolean revoke) throws ApiCommunicationException, AuthenticationException, InvalidRequestException {
        String publicKey = null;
        String privateKey = null;
        // Each key is resolved on its own: the per-call value wins, else the Qkr global. For
        // example, an Authentication with a public key but a null private key signs with
        // Qkr.PRIVATE_KEY. A key still missing throws an unchecked IllegalArgumentException before
        // any network work.
        if (null != authentication) {
            publicKey = authentication.getPublicKey();
            privateKey = authentication.getPrivateKey();
        }
        if (publicKey == null) {
            publicKey = Qkr.PUBLIC_KEY;
        }
        if (publicKey == null) {
            throw new IllegalArgumentException("Must have a valid public key to connect to the API");
        }
        if (privateKey == null) {
            privateKey = Qkr.PRIVATE_KEY;
        }
        if (privateKey == null) {
            throw new IllegalArgumentException("Must have a valid API key to connect to the API");
        }

        URI uri = null;
        try {
            // The revoke flag picks the endpoint path and later decides whether the response body
            // is parsed.
            uri = revoke ?
                    new URI(Qkr.OAUTH_BASE_URL + "/revoke") :
                    new URI(Qkr.OAUTH_BASE_URL + "/token");
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Token endpoint url is misconfigured (you probably shouldn't be setting it!)", e);
        }

        //build JWS header
        Map<String, String> jwsHeaderMap = new LinkedHashMap<>();
        // LinkedHashMap keeps this insertion order in the serialized JSON header; kid carries the
        // public key, and the uri, timestamp and random nonce entries make each signed header
        // differ per endpoint and per call.
        jwsHeaderMap.put("typ", "JWS");
        jwsHeaderMap.put("alg", "HS256");
        jwsHeaderMap.put("kid", publicKey);
        jwsHeaderMap.put("api.qkr.com/uri", uri.toString());
        jwsHeaderMap.put("api.qkr.com/timestamp", Long.toString(System.currentTimeMillis()));
        jwsHeaderMap.put("api.qkr.com/nonce", Long.toString(new SecureRandom().nextLong()));

        String tokenResponse = null;
        DefaultHttpClient httpClient = new DefaultHttpClient();
        try {
            // URI.getPort is -1 when the URL has no port, which HttpHost treats as the scheme's
            // default port.
            HttpHost host = new HttpHost(uri.getHost(), uri.getPort(), uri.getScheme());
            Payload payload = new Payload(objProperties);

            HttpPost post = new HttpPost(uri);

            String jwsHeaderString = JSONValue.toJSONString(jwsHeaderMap);
            // Going through a JSON string lets the Nimbus parser build a header carrying the
            // custom entries; a malformed header raises ParseException, handled below.
            JWSHeader jwsHeader = JWSHeader.parse(jwsHeaderString);

            JWSObject jwsObject = new JWSObject(jwsHeader, payload);

            Base64 decoder = new Base64();

            // The private key is Base64 text whose decoded bytes are the HMAC secret; a key the
            // signer rejects surfaces as JOSEException.
            JWSSigner jwsSigner = new MACSigner(decoder.decode(privateKey));
            jwsObject.sign(jwsSigner);

            try {
                // The body is the compact JWS serialization, so the form parameters travel as the
                // signed payload rather than as plain form fields.
                StringEntity entity = new StringEntity(jwsObject.serialize());
                post.setEntity(entity);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException("Unsupported encoding for create action.", e);
            }

            post.setHeader("Accept", "application/json");
            // Qkr.USER_AGENT, when set, is appended after the SDK version, separated by a space.
            String userAgent = "Java-SDK/" + Constants.VERSION;
            if (Qkr.USER_AGENT != null) {
                userAgent += " " + Qkr.USER_AGENT;
            }
            post.setHeader("User-Agent", userAgent);

            HttpResponse oauthResponse = httpClient.execute(host, post);
            tokenResponse = EntityUtils.toString(oauthResponse.getEntity());

            // Only 200 counts as success; a 400 is read as an OAuth error body, and every other
            // status becomes an ApiCommunicationException carrying the status line.
            if (oauthResponse.getStatusLine().getStatusCode() != 200) {

                //try to parse an OAuth error
                if (oauthResponse.getStatusLine().getStatusCode() == 400) {

                    Map<String, String> jsonValue = null;
                    try {
                        //parses the OAuth error code and description
                            jsonValue = (Map<String, String>) JSONValue.parse(tokenResponse);

                        String errorCode = jsonValue.get("error");
                        String errorDescription = jsonValue.get("error_description");

                        // OAuth error codes map as follows: invalid_request to
                        // ApiCommunicationException, invalid_client and unauthorized_client to
                        // AuthenticationException, and invalid_grant, unsupported_grant_type,
                        // invalid_scope and any unknown code to InvalidRequestException.
                        if (errorCode.equalsIgnoreCase("invalid_request")) {
                            throw new ApiCommunicationException(
                                    "Error during token creation: " + errorCode + ": " + errorDescription);
                        } else if (errorCode.equalsIgnoreCase("invalid_client")) {
                            throw new AuthenticationException(
                                    "Error during token creation: " + errorCode + ": " + errorDescription);
                        } else if (errorCode.equalsIgnoreCase("invalid_grant")) {
                            throw new InvalidRequestException(
                                    "Error during token creation: " + errorCode + ": " + errorDescription);
                        } else if (errorCode.equalsIgnoreCase("unauthorized_client")) {
                            throw new AuthenticationException(
                                    "Error during token creation: " + errorCode + ": " + errorDescription);
                        } else if (errorCode.equalsIgnoreCase("unsupported_grant_type")) {
                            throw new InvalidRequestException(
                                    "Error during token creation: " + errorCode + ": " + errorDescription);
                        } else if (errorCode.equalsIgnoreCase("invalid_scope")) {
                            throw new InvalidRequestException(
                                    "Error during token creation: " + errorCode + ": " + errorDescription);
                        } else {
                            //any other code is reported as an InvalidRequestException
                            throw new InvalidRequestException(
                                    "Error during token creation: " + errorCode + ": " + errorDescription);
                        }
                    } catch (Exception e) {
                        // let the specific errors above through
                        if (e instanceof ApiCommunicationException) {
                            // The broad catch also traps the exceptions thrown just above, so
                            // these checks rethrow them unchanged; anything else, such as a body
                            // that is not a JSON object or has no error field, is wrapped in a
                            // generic ApiCommunicationException below.
                            throw (ApiCommunicationException) e;
                        }
                        if (e instanceof AuthenticationException) {
                            throw (AuthenticationException) e;
                        }
                        if (e instanceof InvalidRequestException) {
                            throw (InvalidRequestException) e;
                        }
                        // if we can't parse a specific error message,  just throw
                        throw new ApiCommunicationException("Error during token creation: ", e);
                    }
                } else {
                    // generic error condition
                    throw new ApiCommunicationException("Error during token creation: " + oauthResponse.getStatusLine());
                }
            }

            // A revoke succeeds on any 200 and its body is not parsed, so callers get null.
            if (revoke) {
                return null;
            }

            Map<String, ?> jsonValue = (Map<String, ?>)JSONValue.parse(tokenResponse);

            AccessToken val = new AccessToken();
            // The keys are whatever the server's JSON object holds; the remembered authentication
            // is the one passed in, which may be null.
            val.putAll(jsonValue);
            val.authentication = authentication;
            return val;

        } catch (ParseException e) {
            // Header parsing, signing and I/O failures are all reported as
            // ApiCommunicationException with the cause attached.
            throw new ApiCommunicationException("Parse error during token creation: ", e);
        } catch (JOSEException e) {
            throw new ApiCommunicationException("JWS error during token creation: ", e);
        } catch (IOException e) {
            throw new ApiCommunicationException("I/O error during token creation: ", e);
        } finally {
            // The per-call client's connections are released on every path.
            httpClient.getConnectionManager().shutdown();
        }
    }
}
