/*
 * Obtains, refreshes and revokes OAuth access tokens by posting form-encoded grants, wrapped as
 * HS256-signed JWS objects, to the token or revoke endpoint under ApiController.OAUTH_BASE_URL.
 * The public create, refreshToken and revokeToken methods each build a URL-encoded body and pass
 * it to the private sendRequest. That method resolves the keys, signs and posts the body, maps
 * error responses onto the SDK's exception types and parses a successful token response into a new
 * map. A token keeps the Authentication it was created with, so the no-argument refresh and revoke
 * calls reuse the same keys; when that is null, or one of its keys is null, the static keys on
 * ApiController are used instead.
 */
package com.sylatix.qkr_all_sdk;

import com.sylatix.qkr_all_sdk.exception.ApiCommunicationException;
import com.sylatix.qkr_all_sdk.exception.AuthenticationException;
import com.sylatix.qkr_all_sdk.exception.InvalidRequestException;
import com.sylatix.qkr_all_sdk.exception.NotAllowedException;
import com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException;
import com.sylatix.qkr_all_sdk.exception.SystemException;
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
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.SystemDefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.simple.JSONValue;

/**
 * Token data lives in the inherited map under the response's own keys, such as access_token,
 * refresh_token and expires_in, rather than in fields.
 */
public class AccessToken extends BaseMap {

	/**
	 * Set only by sendRequest on a token it parses, so it stays null for tokens built with the
	 * public constructor, and their no-argument refresh and revoke then fall back to
	 * ApiController's keys.
	 */
	private Authentication authentication;

	/**
	 * The three values go in under the same keys the token endpoint returns, so refresh and revoke
	 * can read them back.
	 */
	public AccessToken(String token, String refreshToken, Long expires) {
		put("access_token", token);
		put("refresh_token", refreshToken);
		put("expires_in", expires);
	}

	/**
	 * Used only by sendRequest, which fills the map from the parsed JSON response.
	 */
	private AccessToken() {
	}
	
	
	public void refreshToken() throws ApiCommunicationException,
			AuthenticationException, InvalidRequestException,
			ObjectNotFoundException, NotAllowedException, SystemException {
		refreshToken(authentication);
	}
		
	/**
	 * Posts a refresh_token grant and merges the reply with putAll, so keys the server returns
	 * overwrite the old ones and keys it leaves out keep their old values.
	 */
	public void refreshToken(Authentication authentication) throws ApiCommunicationException,
			AuthenticationException, InvalidRequestException,
			ObjectNotFoundException, NotAllowedException, SystemException {
		String requestBody = null;
		try {
			// The stored refresh token must be a non-null String, since URLEncoder.encode rejects
			// null; "a b/c", for example, gives "grant_type=refresh_token&refresh_token=a+b%2Fc".
			requestBody = "grant_type=refresh_token&"
					+ "refresh_token="
					+ URLEncoder.encode((String) get("refresh_token"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new SystemException("UTF-8 not supported?", e);
		}
		AccessToken refreshed = sendRequest(authentication,requestBody, false);
		// putAll copies only map entries, so a refresh leaves this token's own authentication
		// field unchanged.
		putAll(refreshed);
	}

	public void revokeToken() throws ApiCommunicationException,
			AuthenticationException, InvalidRequestException,
			ObjectNotFoundException, NotAllowedException, SystemException {
		revokeToken(authentication);
	}

	/**
	 * A 200 reply yields null, which is discarded; any other status raises the same exceptions as
	 * token creation.
	 */
	public void revokeToken(Authentication authentication) throws ApiCommunicationException,
			AuthenticationException, InvalidRequestException,
			ObjectNotFoundException, NotAllowedException, SystemException {
		String requestBody = null;
		try {
			requestBody = "token="
					+ URLEncoder.encode((String) get("access_token"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new SystemException("UTF-8 not supported?", e);
		}
		sendRequest(authentication,requestBody, true);

	}

	/**
	 * A null Authentication makes sendRequest use only the static ApiController keys.
	 */
	public static AccessToken create(String authorizationCode, String redirectUri)
			throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, ObjectNotFoundException,
			NotAllowedException, SystemException {
		return create(null,authorizationCode,redirectUri);
	}	
	public static AccessToken create(Authentication authentication, String authorizationCode, String redirectUri)
			throws ApiCommunicationException, AuthenticationException,
			InvalidRequestException, ObjectNotFoundException,
			NotAllowedException, SystemException {
		String requestBody = null;
		try {
			// Each value is encoded on its own, so a redirect URI such as "/cb?x=1" becomes
			// "%2Fcb%3Fx%3D1" and cannot add form fields.
			requestBody = "grant_type=authorization_code&" + "code="
					+ URLEncoder.encode(authorizationCode, "UTF-8")
					+ "&redirect_uri="
					+ URLEncoder.encode(redirectUri, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new SystemException("UTF-8 not supported?", e);
		}

		return sendRequest(authentication,requestBody, false);
	}

	/**
	 * The revoke flag picks both the endpoint and the success handling. Only these three checked
	 * exceptions can leave here, so the broader throws clauses of the callers add nothing.
	 */
	private static AccessToken sendRequest(Authentication authentication, String requestBody, boolean revoke) throws ApiCommunicationException, AuthenticationException, InvalidRequestException {
		
		// Each key falls back on its own: an Authentication holding only a public key is paired
		// with ApiController.PRIVATE_KEY. An error is raised only when a key is missing from both
		// places.
		String publicKey = null, privateKey = null;
		if (null != authentication) {
			publicKey = authentication.getPublicKey();
			privateKey = authentication.getPrivateKey();
		}
		if (publicKey == null) {
			publicKey = ApiController.PUBLIC_KEY;
		}
		if (publicKey == null) {
			throw new IllegalArgumentException("Must have a valid public key to connect to the API");
		}
		if (privateKey == null) {
			privateKey = ApiController.PRIVATE_KEY;
		}
		if (privateKey == null) {
			throw new IllegalArgumentException("Must have a valid API key to connect to the API");
		}
		URI uri = null;
		try {
			if (revoke) {
				uri = new URI(ApiController.OAUTH_BASE_URL + "/revoke");
			} else {
				uri = new URI(ApiController.OAUTH_BASE_URL + "/token");
			}
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException("Token endpoint url is misconfigured (you probably shouldn't be setting it!)", e);
		}
		
		// A LinkedHashMap keeps the header members in insertion order when serialized. The kid
		// carries the public key. The custom members put the endpoint, the current time in
		// milliseconds and a fresh random long, possibly negative, into the signed header, so the
		// header varies from call to call.
		Map<String, String> jwsHeaderMap = new LinkedHashMap<String, String>();
		jwsHeaderMap.put("typ", "JWS");
		jwsHeaderMap.put("alg", "HS256");
		jwsHeaderMap.put("kid", publicKey);
		jwsHeaderMap.put("api.qkr.com/uri", uri.toString());
		jwsHeaderMap.put("api.qkr.com/timestamp",
				Long.toString(System.currentTimeMillis()));
		jwsHeaderMap.put("api.qkr.com/nonce", Long.toString(new SecureRandom()
				.nextLong()));

		String tokenResponse = null;
		// A new client is created for every call and shut down in the finally block.
		@SuppressWarnings("deprecation")
		SystemDefaultHttpClient httpClient = new SystemDefaultHttpClient();
		try {

			// Host, port and scheme all come from the same URI, so OAUTH_BASE_URL decides whether
			// the call uses HTTP or HTTPS.
			HttpHost host = new HttpHost(uri.getHost(), uri.getPort(),
					uri.getScheme());

			HttpRequestBase message = null;

			// The form parameters are sent as the signed JWS payload.
			Payload payload = new Payload(requestBody);

			message = new HttpPost(uri);

			String jwsHeaderString = JSONValue.toJSONString(jwsHeaderMap);

			// Parsing the JSON back gives a typed header that keeps the custom members; a
			// malformed header surfaces as the ParseException caught below.
			JWSHeader jwsHeader = JWSHeader.parse(jwsHeaderString);

			JWSObject jwsObject = new JWSObject(jwsHeader, payload);

			Base64 decoder = new Base64();

			// The private key is held Base64-encoded; its decoded bytes are the HMAC-SHA256
			// secret.
			JWSSigner jwsSigner = new MACSigner(decoder.decode(privateKey));
			jwsObject.sign(jwsSigner);

			StringEntity entity;
			try {
				// The compact serialization, header, payload and signature each Base64url-encoded
				// and joined by dots, is the whole request body.
				entity = new StringEntity(jwsObject.serialize());
			} catch (UnsupportedEncodingException e) {
				throw new IllegalStateException(
						"Unsupported encoding for create action.", e);
			}

			((HttpPost) message).setEntity(entity);
			message.setHeader("Accept", "application/json");

			// The SDK identifier comes first, with any ApiController.USER_AGENT appended after a
			// space.
			String userAgent = "Java-SDK/1.0.9.2-SNAPSHOT";
			if (ApiController.USER_AGENT != null) {
				userAgent += " " + ApiController.USER_AGENT;
			}

			message.setHeader("User-Agent", userAgent);

			HttpResponse oauthResponse = httpClient.execute(host, message);
			// The body is read before the status is checked, so error replies can be parsed for
			// their error fields.
			tokenResponse = EntityUtils.toString(oauthResponse.getEntity());

			if (oauthResponse.getStatusLine().getStatusCode() != 200) {
				// Error codes are compared ignoring case. invalid_request maps to
				// ApiCommunicationException, and invalid_client and unauthorized_client map to
				// AuthenticationException. invalid_grant, unsupported_grant_type, invalid_scope
				// and any other code map to InvalidRequestException.
				if (oauthResponse.getStatusLine().getStatusCode() == 400) { // Invalid
																			// request
					Map<? extends String, ?> jsonValue = null;
					try {
						jsonValue = (Map<? extends String, ?>) JSONValue
								.parse(tokenResponse);
						String errorCode = (String) jsonValue.get("error");
						String errorDescription = (String) jsonValue
								.get("error_description");
						if (errorCode.equalsIgnoreCase("invalid_request")) {
							throw new ApiCommunicationException(
									"Error during token creation: "
											+ errorCode + ": "
											+ errorDescription);
						} else if (errorCode
								.equalsIgnoreCase("invalid_client")) {
							throw new AuthenticationException(
									"Error during token creation: "
											+ errorCode + ": "
											+ errorDescription);

						} else if (errorCode.equalsIgnoreCase("invalid_grant")) {
							throw new InvalidRequestException(
									"Error during token creation: "
											+ errorCode + ": "
											+ errorDescription);
						} else if (errorCode
								.equalsIgnoreCase("unauthorized_client")) {
							throw new AuthenticationException(
									"Error during token creation: "
											+ errorCode + ": "
											+ errorDescription);
						} else if (errorCode
								.equalsIgnoreCase("unsupported_grant_type")) {
							throw new InvalidRequestException(
									"Error during token creation: "
											+ errorCode + ": "
											+ errorDescription);
						} else if (errorCode.equalsIgnoreCase("invalid_scope")) {
							throw new InvalidRequestException(
									"Error during token creation: "
											+ errorCode + ": "
											+ errorDescription);
						}
						// Any other error code is an invalid request.
						throw new InvalidRequestException(
								"Error during token creation: "
										+ errorCode + ": "
										+ errorDescription);
					} catch (Exception e) {
						// The typed errors thrown just above go through as they are; anything
						// else, such as a null body or a missing "error" field, is reported as
						// an ApiCommunicationException with it as the cause.
						if (e instanceof ApiCommunicationException) {
							throw (ApiCommunicationException) e;
						}
						if (e instanceof AuthenticationException) {
							throw (AuthenticationException) e;
						}
						if (e instanceof InvalidRequestException) {
							throw (InvalidRequestException) e;
						}
						throw new ApiCommunicationException(
								"Error during token creation: ", e);
					}
				} else { // Error code is not 200 or 400, so it must be an API
							// communications error
					throw new ApiCommunicationException(
							"Error during token creation: "
									+ oauthResponse.getStatusLine());
				}

			} else {
				if (revoke) {
					// revoke returns nothing if revoke is successful
					return null;
				} else {
					
					// A 200 body is expected to be a JSON object; its members are copied as they
					// are, so expires_in holds whatever number type the JSON parser produced.
					Map<? extends String, ?> jsonValue = (Map<? extends String, ?>) JSONValue
							.parse(tokenResponse);
					
					AccessToken accessToken = new AccessToken();
					
					accessToken.putAll(jsonValue);
					
					// The caller's Authentication, possibly null, is kept so later no-argument
					// refresh and revoke calls use the same keys.
					accessToken.authentication = authentication;
										
					return accessToken;
				}
			}
		} catch (ParseException e) {
			// Header parse, signing and network failures are each wrapped as
			// ApiCommunicationException with the original exception as the cause.
			throw new ApiCommunicationException(
					"Parse error during token creation: ", e);
		} catch (JOSEException je) {
			throw new ApiCommunicationException(
					"JWS error during token creation: ", je);

		} catch (IOException e) {
			// Both execute and EntityUtils.toString can throw IOException, so a failure while
			// reading the body is reported here too.
			throw new ApiCommunicationException(
					"I/O error during token creation: ", e);
		} finally {
			// The per-call client's connections are released on every path.
			httpClient.getConnectionManager().shutdown();
		}
	}

}
