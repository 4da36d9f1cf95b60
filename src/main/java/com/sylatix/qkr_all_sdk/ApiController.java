/*
 * Turns an action on an API object into one HMAC-signed HTTP call, maps the reply to a map or an
 * exception, and checks signed messages arriving the other way. execute resolves the keys from the
 * Authentication or the static fields and builds the URI with getURI. It then fills an ordered JWS
 * header with key id, optional token, URI, timestamp and nonce, and hands it to getRequest, which
 * signs it and attaches it as the body or the authorization header. jwsDecode runs jwsVerifyHeader
 * and then a WebhookVerifier over the parsed JWS before returning its JSON payload. The static URL
 * and key fields are shared by all calls and read at call time.
 */
package com.sylatix.qkr_all_sdk;

import com.sylatix.qkr_all_sdk.exception.ApiCommunicationException;
import com.sylatix.qkr_all_sdk.exception.AuthenticationException;
import com.sylatix.qkr_all_sdk.exception.InvalidRequestException;
import com.sylatix.qkr_all_sdk.exception.NotAllowedException;
import com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException;
import com.sylatix.qkr_all_sdk.exception.SystemException;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JOSEObjectType;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSHeaderFilter;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.ReadOnlyJWSHeader;
import com.nimbusds.jose.crypto.MACSigner;
import com.nimbusds.jose.crypto.MACVerifier;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.json.simple.JSONValue;

/**
 * Sends the signed calls of this package to the Qkr API and decodes the signed webhook messages
 * it sends.
 */
public class ApiController {

	/**
	 * Read on each call: getURI picks the live URL for public keys starting with "lvpb" and the
	 * sandbox URL for every other key, and checkState requires both to parse as URLs.
	 */
	public static String API_BASE_LIVE_URL = "https://qkr.sylatix.com/qkr2/api2";
	public static String API_BASE_SANDBOX_URL = "https://sandbox.qkr.sylatix.com/qkrsandbox/api2";
	public static String OAUTH_BASE_URL = "";
	/**
	 * Fallback keys, used when a call's Authentication is null or has a null key; execute and
	 * jwsDecode throw IllegalArgumentException if both are null.
	 */
	public static String PUBLIC_KEY = null;
	public static String PRIVATE_KEY = null;
	/**
	 * When set, appended after a space to the fixed User-Agent value in getRequest.
	 */
	public static String USER_AGENT = null;

	/**
	 * Custom JWS header parameter names; execute writes these names and jwsVerifyHeader checks
	 * them.
	 */
	private static final String HEADER_URI = "api.qkr.com/uri";
	private static final String HEADER_TIME = "api.qkr.com/timestamp";
	private static final String HEADER_NONCE = "api.qkr.com/nonce";
	private static final String HEADER_TOKEN = "api.qkr.com/token";
	private static final String HEADER_UNAME = "uname";
	/**
	 * Five minutes in milliseconds: 1000 * 60 * 5 = 300000.
	 */
	private static final long MAX_TIMESTAMP_DIFF = 1000 * 60 * 5;
	/** The header parameters a webhook message carries, all of them. */
	private static final Set<String> WEBHOOK_HEADERS = Collections.unmodifiableSet(new HashSet<String>(
			Arrays.asList("typ", "alg", "kid", HEADER_URI, HEADER_TIME, HEADER_NONCE, HEADER_UNAME)));

	/**
	 * Source of the per-call nonce; one instance is shared by all calls.
	 */
	private static final SecureRandom RND = new SecureRandom();

	/**
	 * The constant names match the action strings exactly, because execute converts those strings
	 * with valueOf.
	 */
	private enum ACTION {
		show, list, update, create, delete;
	}

	/**
	 * Sends one signed call and returns the JSON object of the reply, or null for a reply
	 * without a JSON object body.
	 *
	 * @param auth
	 *            the keys and token to use; null, or a null key, falls back to the static keys
	 * @param type
	 *            the object type, such as "Card/"
	 * @param action
	 *            show, list, update, create or delete
	 * @param objectMap
	 *            the object (with "id" for show, update and delete) or the list criteria
	 */
	@SuppressWarnings("unchecked")
	public Map<? extends String, ? extends Object> execute(Authentication auth, final String type,
			final String action, final Map<String, Object> objectMap) throws ApiCommunicationException,
			AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException,
			SystemException {
		// A null auth leaves all three values null, so the call signs with the static keys and
		// sends no token.
		String publicKey = auth == null ? null : auth.getPublicKey();
		String privateKey = auth == null ? null : auth.getPrivateKey();
		String token = auth == null ? null : auth.getAccessToken();
		// Fails fast with IllegalStateException if either base URL is malformed, before any key is
		// checked.
		checkState();
		if (publicKey == null) {
			publicKey = PUBLIC_KEY;
		}
		if (publicKey == null) {
			throw new IllegalArgumentException("Must have a valid public key to connect to the API");
		}
		if (privateKey == null) {
			privateKey = PRIVATE_KEY;
		}
		if (privateKey == null) {
			throw new IllegalArgumentException("Must have a valid API key to connect to the API");
		}
		// An action string that is not one of the five constant names, such as "find", throws
		// IllegalArgumentException here.
		ACTION act = ACTION.valueOf(action);
		URI uri = getURI(publicKey, type, act, objectMap);

		// Insertion order fixes the order of the header's JSON; the token entry appears only when
		// the Authentication carries one.
		Map<String, String> jwsMap = new LinkedHashMap<String, String>();
		jwsMap.put("typ", JOSEObjectType.JWS.toString());
		jwsMap.put("alg", JWSAlgorithm.HS256.toString());
		jwsMap.put("kid", publicKey);
		if (token != null) {
			jwsMap.put(HEADER_TOKEN, token);
		}
		jwsMap.put(HEADER_URI, uri.toString());
		// Timestamp and random nonce make two otherwise identical calls sign different headers,
		// barring a nonce collision.
		jwsMap.put(HEADER_TIME, Long.toString(System.currentTimeMillis()));
		jwsMap.put(HEADER_NONCE, Long.toString(RND.nextLong()));

		HttpRequestBase message;
		try {
			// Parsing and signing failures surface to the caller as ApiCommunicationException.
			message = getRequest(uri, act, objectMap, jwsMap, privateKey);
		} catch (ParseException pe) {
			throw new ApiCommunicationException("Could not properly format the API call.", pe);
		} catch (JOSEException je) {
			throw new ApiCommunicationException("Error creating the API call.", je);
		}

		// The reply as {status, JSON text}; the text is null when it has no Content-Type header.
		ResponseHandler<Object[]> responseHandler = new ResponseHandler<Object[]>() {
			public Object[] handleResponse(final HttpResponse response) throws IOException {
				int status = response.getStatusLine().getStatusCode();
				HttpEntity entity = response.getEntity();
				String payload = null;
				// The body is read before the headers are inspected; a missing entity is accepted
				// only with status 204, and otherwise the IOException ends up as an
				// ApiCommunicationException.
				if (entity != null) {
					payload = EntityUtils.toString(entity);
				} else if (204 != status) {
					throw new IOException("Invalid response, there is no content in the response and the status code is "
							+ status + ".  Status code should be 204.");
				}
				Header contentType = response.getFirstHeader("Content-Type");
				if (contentType == null) {
					return new Object[] { status, null };
				}
				// Parameters after ';' are dropped, so "application/json; charset=UTF-8" compares
				// as "application/json"; any other type, error replies included, becomes an
				// IOException.
				String mimeType = contentType.getValue().split(";")[0];
				if (!mimeType.equals(ContentType.APPLICATION_JSON.getMimeType())) {
					throw new IOException("Response was not " + ContentType.APPLICATION_JSON.getMimeType() + ", it was: "
							+ mimeType + ". Unable to process payload.");
				}
				return new Object[] { status, payload };
			}
		};

		// A new system-configured client is created per call and closed by try-with-resources
		// after the handler has consumed the reply.
		try (CloseableHttpClient httpClient = HttpClients.createSystem()) {
			Object[] reply = httpClient.execute(message, responseHandler);
			// An empty or absent body yields null; JSON text that is an array or a scalar also
			// falls through to the non-object case below.
			Object payload = reply[1] == null || ((String) reply[1]).isEmpty() ? null : JSONValue.parse((String) reply[1]);
			int status = (Integer) reply[0];
			// A reply that is not a JSON object gives null, unless its status is an error, which
			// is then mapped without an error body.
			if (!(payload instanceof Map) && status < 300) {
				return null;
			}
			// From here on the reply is either an object or an error; for an error without an
			// object body, body is null.
			Map<String, Object> body = payload instanceof Map ? (Map<String, Object>) payload : null;
			if (status >= 300) {
				// Status mapping: 401 gives AuthenticationException, 404 ObjectNotFoundException,
				// 405 NotAllowedException, other codes from 300 to 499 InvalidRequestException,
				// and 500 and above SystemException; for example 403 gives InvalidRequestException
				// and 503 gives SystemException.
				if (status == 401) {
					throw new AuthenticationException(status, body);
				} else if (status == 404) {
					throw new ObjectNotFoundException(status, body);
				} else if (status == 405) {
					throw new NotAllowedException(status, body);
				} else if (status < 500) {
					throw new InvalidRequestException(status, body);
				} else {
					throw new SystemException(status, body);
				}
			}
			return body;
		} catch (HttpResponseException e) {
			// HttpResponseException extends ClientProtocolException, which extends IOException, so
			// these catches must stay in this order to keep their distinct messages.
			throw new ApiCommunicationException("Failed to communicate with response code " + e.getStatusCode(), e);
		} catch (ClientProtocolException e) {
			throw new ApiCommunicationException("HttpClient exception", e);
		} catch (IOException e) {
			throw new ApiCommunicationException("I/O error", e);
		}
	}

	/**
	 * Decodes a signed message of the API and verifies its header and signature.
	 *
	 * @param publicKey
	 *            public key to check the header against; null falls back to PUBLIC_KEY
	 * @param sharedSecret
	 *            Base64 private key that verifies the signature; null falls back to PRIVATE_KEY
	 * @param params
	 *            the JWS string under "payload" and optionally the expected URI under "url"
	 * @return the verified payload
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Map<? extends String, ? extends Object> jwsDecode(String publicKey, String sharedSecret, Map params)
			throws ApiCommunicationException, AuthenticationException {
		// The key checks and the payload check run before the try block, so their
		// IllegalArgumentExceptions reach the caller unwrapped.
		if (publicKey == null) {
			publicKey = PUBLIC_KEY;
		}
		if (publicKey == null) {
			throw new IllegalArgumentException("Must have a valid public key to connect to the API");
		}
		if (sharedSecret == null) {
			sharedSecret = PRIVATE_KEY;
		}
		if (sharedSecret == null) {
			throw new IllegalArgumentException("Must have a valid API key to connect to the API");
		}
		if (!params.containsKey("payload")) {
			throw new IllegalArgumentException("Event data is Missing payload");
		}
		try {
			// The payload value is converted to a string and trimmed before parsing, so
			// surrounding whitespace or a trailing newline is tolerated.
			JWSObject jwsObject = JWSObject.parse(params.get("payload").toString().trim());
			String url = params.containsKey("url") ? params.get("url").toString() : null;
			// The header rules are checked before the signature; an absent "url" skips only the
			// URI comparison, not the check that the header has a URI.
			jwsVerifyHeader(publicKey, url, jwsObject.getHeader());
			// The shared secret is a Base64 string, and its decoded bytes are the HMAC key.
			if (!jwsObject.verify(new WebhookVerifier(new Base64().decode(sharedSecret)))) {
				jwsAuthFailure("Failed to verify with API key");
			}
			Object response = JSONValue.parse(jwsObject.getPayload().toString());
			// A verified payload must be a JSON object; an array or a scalar is rejected.
			if (!(response instanceof Map)) {
				throw new InvalidRequestException();
			}
			return (Map<String, Object>) response;
		} catch (Exception e) {
			// Every failure inside the try is rethrown as an AuthenticationException with the
			// original as its cause, including the AuthenticationExceptions from the header checks
			// and the InvalidRequestException above.
			throw new AuthenticationException("failure to decode JWS payload", e);
		}
	}

	/**
	 * A MAC verifier whose header filter accepts HS256 and the webhook header parameters only.
	 */
	private static class WebhookVerifier extends MACVerifier implements JWSHeaderFilter {

		/**
		 * The secret is the raw HMAC key, already decoded from Base64 by jwsDecode.
		 */
		WebhookVerifier(byte[] sharedSecret) {
			super(sharedSecret);
		}

		@Override
		public JWSHeaderFilter getJWSHeaderFilter() {
			return this;
		}

		@Override
		public Set<JWSAlgorithm> getAcceptedAlgorithms() {
			// Only HS256 is accepted, the same algorithm getRequest signs with.
			return Collections.singleton(JWSAlgorithm.HS256);
		}

		@Override
		public void setAcceptedAlgorithms(Set<JWSAlgorithm> algorithms) {
			// the accepted set is fixed
		}

		@Override
		public Set<String> getAcceptedParameters() {
			// These are exactly the seven names jwsVerifyHeader expects; the token parameter that
			// execute may send is not among them.
			return WEBHOOK_HEADERS;
		}

		@Override
		public void setAcceptedParameters(Set<String> parameters) {
			// the accepted set is fixed
		}
	}

	/**
	 * Both base URLs are checked even though a call uses only one, so a malformed unused URL still
	 * fails every call.
	 */
	private void checkState() {
		try {
			new URL(API_BASE_LIVE_URL);
			new URL(API_BASE_SANDBOX_URL);
		} catch (MalformedURLException e) {
			throw new IllegalStateException("Invalid URL supplied for the API base URL", e);
		}
	}

	/**
	 * Form-encodes the value's toString in UTF-8, so a space becomes "+" and "/" becomes "%2F"; a
	 * null value throws NullPointerException.
	 */
	private static String encode(Object value) {
		try {
			return URLEncoder.encode(value.toString(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Builds the call's URI: the base URL the public key selects, the type, and the id or, for
	 * list, the criteria (max, offset, sorting[f], filter[f], then every other entry that has a
	 * value as key=value).
	 */
	@SuppressWarnings("unchecked")
	private URI getURI(String publicKey, String type, ACTION action, Map<String, Object> objectMap) {
		// A key starting with "lvpb" selects API_BASE_LIVE_URL, and any other key selects the
		// sandbox URL.
		String base = isLivePublicKey(publicKey) ? API_BASE_LIVE_URL : API_BASE_SANDBOX_URL;
		StringBuilder uri = new StringBuilder(base.replaceAll("/$", "")).append('/').append(type.replaceAll("/$", ""));
		// Calls on a single object put its encoded id in the path, so objectMap must be non-null
		// and contain "id"; create uses no id.
		if (action == ACTION.show || action == ACTION.update || action == ACTION.delete) {
			if (!objectMap.containsKey("id")) {
				throw new IllegalStateException("id required for " + action + "action");
			}
			uri.append('/').append(encode(objectMap.get("id")));
		} else if (action == ACTION.list && objectMap != null) {
			StringBuilder query = new StringBuilder();
			// max and offset come first, each only when non-null.
			for (String name : new String[] { "max", "offset" }) {
				if (objectMap.get(name) != null) {
					query.append('&').append(name).append('=').append(encode(objectMap.get(name)));
				}
			}
			for (String name : new String[] { "sorting", "filter" }) {
				if (objectMap.get(name) instanceof Map) {
					// Each entry of a sorting or filter map becomes name[key]=value, so {"filter":
					// {"id": 42}} gives filter[id]=42; a value under these names that is not a map
					// is dropped.
					for (Map.Entry<String, Object> entry : ((Map<String, Object>) objectMap.get(name)).entrySet()) {
						query.append('&').append(name).append('[').append(encode(entry.getKey())).append("]=")
								.append(encode(entry.getValue()));
					}
				}
			}
			// All remaining entries with non-null values follow as key=value in the map's
			// iteration order, skipping the four names handled above.
			for (Map.Entry<String, Object> entry : objectMap.entrySet()) {
				if (entry.getValue() == null || Arrays.asList("max", "offset", "sorting", "filter").contains(entry.getKey())) {
					continue;
				}
				query.append('&').append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
			}
			if (query.length() > 0) {
				// substring(1) drops the leading '&', so "&max=10&filter[id]=42" becomes
				// "?max=10&filter[id]=42".
				uri.append('?').append(query.substring(1));
			}
		}
		try {
			return new URI(uri.toString());
		} catch (URISyntaxException e) {
			throw new IllegalStateException("Failed to build URI", e);
		}
	}

	/**
	 * Signs the call: create and update send the compact JWS of the JSON object as the body; show,
	 * list and delete send it over an empty payload in the authorization header.
	 */
	private HttpRequestBase getRequest(URI uri, ACTION action, Map<String, Object> payload, Map<String, String> headerMap,
			String privateKey) throws ParseException, JOSEException {
		HttpRequestBase httpRequest;
		// Delete and the GET-based show and list keep an empty body, so their JWS signs an empty
		// payload.
		String body = "";
		switch (action) {
		case create:
			httpRequest = new HttpPost(uri);
			// normalize copies nested maps, collections and arrays into plain Map and List values
			// so that JSONValue can write them.
			body = JSONValue.toJSONString(BaseMap.normalize(payload));
			break;
		case update:
			httpRequest = new HttpPut(uri);
			body = JSONValue.toJSONString(BaseMap.normalize(payload));
			break;
		case delete:
			httpRequest = new HttpDelete(uri);
			break;
		default:
			httpRequest = new HttpGet(uri);
			break;
		}
		// The header is built by parsing the JSON of the ordered map, which carries the custom
		// parameters into the JWS header as written.
		JWSObject jwsRequest = new JWSObject(JWSHeader.parse(JSONValue.toJSONString(headerMap)), new Payload(body));
		// The private key is a Base64 string whose decoded bytes form the HMAC secret.
		jwsRequest.sign(new MACSigner(new Base64().decode(privateKey)));
		// Of the four request types built above, only POST and PUT enclose an entity.
		if (httpRequest instanceof HttpEntityEnclosingRequestBase) {
			try {
				((HttpEntityEnclosingRequestBase) httpRequest).setEntity(new StringEntity(jwsRequest.serialize()));
			} catch (UnsupportedEncodingException uee) {
				throw new IllegalStateException("Unsupported encoding for " + action + " action.", uee);
			}
		} else {
			httpRequest.setHeader("authorization", "JWS " + jwsRequest.serialize());
		}
		// Asks for JSON, the only content type the response handler in execute accepts.
		httpRequest.setHeader("Accept", ContentType.APPLICATION_JSON.getMimeType());
		String userAgent = "Java-SDK/1.0.9.2-SNAPSHOT";
		if (USER_AGENT != null) {
			userAgent = userAgent + " " + USER_AGENT;
		}
		httpRequest.setHeader("User-Agent", userAgent);
		return httpRequest;
	}

	private void jwsVerifyHeader(String apiKey, String url, ReadOnlyJWSHeader hdr) throws AuthenticationException {
		// The checks run in order and each failure throws at once, so later checks can rely on
		// earlier ones; for example, headerUri is known to be non-null at the URI comparison.
		if (!JWSAlgorithm.HS256.toString().equals(hdr.getAlgorithm().toString())) {
			jwsAuthFailure("Incorrect algorithm - found " + hdr.getAlgorithm() + " required " + JWSAlgorithm.HS256);
		}
		// The count must be exactly seven; together with the named checks below, this means a
		// header carrying any extra parameter, such as a token, fails.
		if (hdr.getIncludedParameters().size() != WEBHOOK_HEADERS.size()) {
			jwsAuthFailure("Incorrect number of header parameters - found " + hdr.getIncludedParameters().size()
					+ " required " + WEBHOOK_HEADERS.size());
		}
		if (!JOSEObjectType.JWS.toString().equals(hdr.getType().toString())) {
			jwsAuthFailure("Incorrect type - found " + hdr.getType() + " required " + JOSEObjectType.JWS);
		}
		if (hdr.getKeyID() == null) {
			jwsAuthFailure("Missing key ID");
		}
		// As in the other package, the key ID must match only for live keys.
		if (!hdr.getKeyID().equals(apiKey) && isLivePublicKey(apiKey)) {
			jwsAuthFailure("Incorrect key ID");
		}
		Object headerUri = hdr.getCustomParameter(HEADER_URI);
		if (headerUri == null) {
			jwsAuthFailure("Missing URI");
		}
		if (url != null && !headerUri.toString().equals(url)) {
			jwsAuthFailure("Invalid URI - found " + headerUri + " required " + url);
		}
		Object timestamp = hdr.getCustomParameter(HEADER_TIME);
		if (timestamp == null) {
			jwsAuthFailure("Missing timestamp");
		}
		// The timestamp must be a decimal count of milliseconds within five minutes of local time
		// in either direction: with now at 1000000, 700000 differs by 300000 and is expired, while
		// 700001 passes; non-numeric text throws NumberFormatException, which jwsDecode wraps.
		if (Math.abs(System.currentTimeMillis() - Long.parseLong(timestamp.toString())) >= MAX_TIMESTAMP_DIFF) {
			jwsAuthFailure("Timestamp expired");
		}
		// The nonce and uname are checked only for presence, not for their value or for reuse.
		if (hdr.getCustomParameter(HEADER_NONCE) == null) {
			jwsAuthFailure("Missing nonce");
		}
		if (hdr.getCustomParameter(HEADER_UNAME) == null) {
			jwsAuthFailure("Missing usename");
		}
	}

	/**
	 * Always throws, so a call to it ends the check that made it.
	 */
	private void jwsAuthFailure(String message) throws AuthenticationException {
		throw new AuthenticationException("JWS authentication failure: " + message);
	}

	/**
	 * Callers resolve null keys first; a null here would throw NullPointerException.
	 */
	private boolean isLivePublicKey(String publicKey) {
		return publicKey.startsWith("lvpb");
	}
}
