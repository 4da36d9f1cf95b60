/*
 * Sends signed requests to a REST API and verifies signed payloads that come back from it. execute
 * resolves the keys and builds a URI with getURI from the type, action and parameter map.
 * getRequest then wraps either the body or an empty payload in an HS256 JWS signed with the
 * base64-decoded private key, and attaches it as the request body or as an authorization header.
 * The response handler inside execute checks the content type, and execute maps error statuses to
 * typed exceptions. jwsDecode runs the other way: it parses a JWS string, checks its header fields
 * and timestamp window with jwsVerifyHeader, then verifies the MAC with OpenMACVerifier.
 */
package com.sylatix.swagger_client;

import com.sylatix.swagger_client.exception.ApiCommunicationException;
import com.sylatix.swagger_client.exception.AuthenticationException;
import com.sylatix.swagger_client.exception.InvalidRequestException;
import com.sylatix.swagger_client.exception.NotAllowedException;
import com.sylatix.swagger_client.exception.ObjectNotFoundException;
import com.sylatix.swagger_client.exception.SystemException;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JOSEObjectType;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSHeaderFilter;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.JWSSigner;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.SystemDefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.simple.JSONValue;

public class Qkr {
    /**
     * Verifier for incoming JWS objects keyed by a shared secret; its nested filter reports a
     * fixed set of accepted algorithms and header names, whatever a caller tries to set.
     */
    @SuppressWarnings("serial")
    class OpenMACVerifier extends MACVerifier {

        /** Various header parameters. */
        public static final String HEADER_URI = "api.qkr.com/uri";
        public static final String HEADER_TIME = "api.qkr.com/timestamp";
        public static final String HEADER_NONCE = "api.qkr.com/nonce";
        public static final String HEADER_TOKEN = "api.qkr.com/token";
        public static final String HEADER_UNAME = "uname";

        /**
         * Allowed clock skew in either direction, 1000 * 60 * 5 = 300000 ms; jwsVerifyTimestamp
         * rejects a difference equal to or above this.
         */
        public static final long MAX_TIMESTAMP_DIFF = (1000 * 60 * 5); // 5 mins
        /**
         * Exact count of header parameters that jwsVerifyHeader demands, matching the seven names
         * returned by getAcceptedParameters.
         */
        public static final int NUM_HEADERS = 7;

        /**
         * Passes the raw secret bytes to MACVerifier; jwsDecode supplies them already
         * base64-decoded.
         */
        OpenMACVerifier(byte[] sharedSecret) {
            super(sharedSecret);
        }

        /**
         * Returns a header filter that accepts only the Qkr header parameters.
         */
        @Override
        public JWSHeaderFilter getJWSHeaderFilter() {
            // Returns a new filter instance on each call; the filter holds no state, since both of
            // its setters discard their input.
            return new CustomJWSHeaderFilter();
        }

        /**
         * Class implements a JWS header filter.
         * 
         */
        class CustomJWSHeaderFilter implements JWSHeaderFilter {

            /**
             * Ignores the given algorithms; the accepted set is fixed.
             * 
             * @param jwsAlgorithms 
             *            the accepted algorithms.
             */
            @Override
            public void setAcceptedAlgorithms(Set<JWSAlgorithm> jwsAlgorithms) {
                // ignore client provided
            }

            /**
             * Returns the accepted algorithms.
             * 
             * @return the accepted algorithms, always HS256.
             */
            @Override
            public Set<JWSAlgorithm> getAcceptedAlgorithms() {

                // Built fresh on each call, so a caller that modifies the returned set does not
                // affect later calls.
                Set<JWSAlgorithm> set = new HashSet<JWSAlgorithm>();
                set.add(JWSAlgorithm.HS256);
                return set;
            }

            /**
             * Ignores the given parameters; the accepted set is fixed.
             * 
             * @param acceptedParameters 
             *            the accepted parameters.
             */
            @Override
            public void setAcceptedParameters(Set<String> acceptedParameters) {
                // ignore client provided
            }

            /**
             * Returns the accepted header parameter names.
             * 
             * @return the accepted header parameters.
             */
            @Override
            public Set<String> getAcceptedParameters() {

                // HEADER_TOKEN is not in this set, although execute adds it to outgoing headers
                // when an access token is present.
                Set<String> set = new HashSet<String>();
                set.add("typ");
                set.add("alg");
                set.add("kid");
                set.add(HEADER_URI);
                set.add(HEADER_TIME);
                set.add(HEADER_NONCE);
                set.add(HEADER_UNAME);
                return set;
            }
        }
    }

    /**
     * Shared by all instances; supplies the random long used as the nonce header of each outgoing
     * request.
     */
    private static SecureRandom RND = new SecureRandom();

    /**
     * Public and mutable; checkState re-validates both on every execute call, and getURI picks
     * between them by the public key prefix.
     */
    public static String API_BASE_LIVE_URL = "https://qkr.sylatix.com/qkr2/api2";
    public static String API_BASE_SANDBOX_URL = "https://sandbox.qkr.sylatix.com/qkrsandbox/api2";
    public static String OAUTH_BASE_URL = "";
    /**
     * Fallback credentials used by execute and jwsDecode when no key is passed; PRIVATE_KEY must
     * be base64 text because it is decoded before signing or verifying.
     */
    public static String PRIVATE_KEY = null;
    public static String PUBLIC_KEY = null;
    /**
     * When set, appended after a space to the SDK's own User-Agent value.
     */
    public static String USER_AGENT = null;
    /**
     * Splits a Content-Type header value so that parameters such as charset are dropped before the
     * media type is compared.
     */
    private static String HEADER_SEPARATOR = ";";

    /**
     * Constant names are matched case-sensitively against the action string passed to execute, so
     * only the lowercase names are accepted.
     */
    private enum ACTION {
        show, list, update, create, delete;
    }

    /**
     * Default ports used by execute when the built URI carries none; UNKNOWN's -1 matches what
     * URI.getPort returns in that case.
     */
    public static enum PORTS {
        HTTP("http", 80), HTTPS("https", 443), UNKNOWN("unknown", -1);

        private final String name;
        private final int number;

        private PORTS(String name, int number) {
            this.name = name;
            this.number = number;
        }
    }

    /**
     * Holder filled by the response handler in execute: the raw response, its status code and,
     * only for a JSON content type, the body text. It is a non-static inner class, so it is
     * created through an enclosing Qkr instance.
     */
    public class QkrResponse {
        private String payload;

        private HttpResponse httpResponse;

        private int status;

        /**
         * Get the service response payload.
         * 
         * @return the service response payload
         */
        public String getPayload() {

            return payload;
        }

        /**
         * Set the service response payload.
         * 
         * @param payload
         *            the service response payload to set
         */
        public void setPayload(String payload) {
            this.payload = payload;
        }

        /**
         * Get the raw HttpResponse.
         * 
         * @return the raw HttpResponse.
         */
        public HttpResponse getHttpResponse() {
            return httpResponse;
        }

        /**
         * Set the raw HttpResponse.
         * 
         * @param httpResponse
         *            the raw HttpResponse to set
         */
        public void setHttpResponse(HttpResponse httpResponse) {
            this.httpResponse = httpResponse;
        }

        /**
         * Get the response status.
         * 
         * @return the status
         */
        public int getStatus() {

            return status;
        }

        /**
         * Set the response status.
         * 
         * @param status
         *            the status to set
         */
        public void setStatus(int status) {

            this.status = status;
        }

        /**
         * False for both null and empty text, so a 204 reply or a body-less reply counts as having
         * no payload.
         */
        public boolean hasPayload() {
            return (payload != null) && (payload.length() > 0);
        }
    }

    /**
     * Only checks that the two base URLs parse as URLs, throwing IllegalStateException otherwise;
     * execute calls it at the start of every call because both fields are public and mutable.
     */
    private void checkState() throws RuntimeException {
        try {
            new URL(API_BASE_LIVE_URL);
        } catch (MalformedURLException e) {
            throw new IllegalStateException("Invalid URL supplied for API_BASE_LIVE_URL", e);
        }

        try {
            new URL(API_BASE_SANDBOX_URL);
        } catch (MalformedURLException e) {
            throw new IllegalStateException("Invalid URL supplied for API_BASE_SANDBOX_URL", e);
        }
    }

    /**
     * Append key value pairs to the URL query string.
     * 
     * @param builder
     *            the <tt>StringBuilder</tt> used to hold the URL
     * @param stringToAppend
     *            the <tt>String</tt> to append to the query string
     * @return the original <tt>StringBuilder</tt> with the query string parameters appended
     */
    private StringBuilder appendToQueryString(final StringBuilder builder, final String stringToAppend) {
        // The first call adds '?' and, because '?' is then the last character, no '&'; each later
        // call adds '&'. For example "%s/%s" becomes "%s/%s?max=%s" and then
        // "%s/%s?max=%s&offset=%s".
        if (builder.indexOf("?") == -1) {
            builder.append("?");
        }
        if (builder.indexOf("?") != builder.length() - 1) {
            builder.append("&");
        }
        builder.append(stringToAppend);
        return builder;
    }

    /**
     * Encodes the value's toString form with UTF-8 form encoding, so a space becomes '+' and '&'
     * becomes %26; a null value throws NullPointerException.
     */
    private String getURLEncodedString(final Object stringToEncode) throws UnsupportedEncodingException {
        return URLEncoder.encode(stringToEncode.toString(), "UTF-8");
    }

    /**
     * Builds the request URI as a format template plus a parallel argument list, so encoded values
     * are substituted by String.format rather than concatenated. The base is the live URL for keys
     * starting with "lvpb" and the sandbox URL otherwise, the type is the next path segment, and
     * create adds nothing more.
     */
    @SuppressWarnings("unchecked")
    private URI getURI(final String publicKey, final String type, final ACTION action, final Map<String, Object> objectMap) throws UnsupportedEncodingException {
        StringBuilder uriTemplate = new StringBuilder("%s/%s");
        String uriLeftPortion = API_BASE_SANDBOX_URL;

        if (isLivePublicKey(publicKey)) {
            uriLeftPortion = API_BASE_LIVE_URL;
        }

        List<Object> objectList = new ArrayList<Object>();
        objectList.add(uriLeftPortion.replaceAll("/$", ""));
        objectList.add(type.replaceAll("/$", ""));

        switch (action) {
        case show:
        case update:
        case delete:
            // show, update and delete require an "id" key; its encoded value becomes the last path
            // segment, e.g. id 42 yields base/type/42.
            if (objectMap.containsKey("id")) {
                uriTemplate.append("/%s");
                objectList.add(getURLEncodedString(objectMap.get("id")));
            } else {
                throw new IllegalStateException("id required for " + action.toString() + "action");
            }
            break;
        case list:
            // A null map for list yields just base/type with no query string.
            if (objectMap != null) {
                if (objectMap.get("max") != null) {
                    uriTemplate = appendToQueryString(uriTemplate, "max=%s");
                    objectList.add(getURLEncodedString(objectMap.get("max")));
                }
                if (objectMap.get("offset") != null) {
                    uriTemplate = appendToQueryString(uriTemplate, "offset=%s");
                    objectList.add(getURLEncodedString(objectMap.get("offset")));
                }
                // sorting and filter must be maps; each entry adds a sorting[%s]=%s or
                // filter[%s]=%s template part with the encoded key and value. A value of any other
                // type is dropped, because the loop below also skips these keys.
                if (objectMap.containsKey("sorting") && (objectMap.get("sorting") instanceof Map)) {
                    Map<String, Object> sorting = (Map<String, Object>) objectMap.get("sorting");
                    for (Map.Entry<String, Object> sortEntry : sorting.entrySet()) {
                        uriTemplate = appendToQueryString(uriTemplate, "sorting[%s]=%s");
                        objectList.add(getURLEncodedString(sortEntry.getKey()));
                        objectList.add(getURLEncodedString(sortEntry.getValue()));
                    }
                }
                if (objectMap.containsKey("filter") && (objectMap.get("filter") instanceof Map)) {
                    Map<String, Object> filter = (Map<String, Object>) objectMap.get("filter");
                    for (Map.Entry<String, Object> filterEntry : filter.entrySet()) {
                        uriTemplate = appendToQueryString(uriTemplate, "filter[%s]=%s");
                        objectList.add(getURLEncodedString(filterEntry.getKey()));
                        objectList.add(getURLEncodedString(filterEntry.getValue()));
                    }
                }
                // Every other entry of objectMap that has a value is then also appended as
                // key=value, after the specific parameters above.
                if((null != objectMap) && !objectMap.isEmpty()) {
                    for (Map.Entry<String, Object> setEntry : objectMap.entrySet()) {
                        if (setEntry.getValue() == null || Arrays.asList("max", "offset", "sorting", "filter").contains(setEntry.getKey())) {
                            continue;
                        }
                        uriTemplate = appendToQueryString(uriTemplate, "%s=%s");
                        objectList.add(getURLEncodedString(setEntry.getKey()));
                        objectList.add(getURLEncodedString(setEntry.getValue()));
                    }
                }
            }
            break;
        }

        try {
            // All arguments are already encoded, so a '%' inside a value does not disturb the
            // template; a URISyntaxException is rethrown as IllegalStateException.
            return new URI(String.format(uriTemplate.toString(), objectList.toArray()));
        } catch (URISyntaxException e) {
            throw new IllegalStateException("Failed to build URI", e);
        }
    }

    /**
     * Creates the HTTP request for the action and signs it. create and update carry the JSON of
     * the payload map as the JWS payload and send the compact serialization as the body, while
     * show, delete and list sign an empty payload and send it in an authorization header prefixed
     * "JWS ".
     */
    private HttpRequestBase getRequest(URI uri, ACTION action, Map<String, Object> payload, Map<String, String> headerMap, String privateKey)
            throws InvalidRequestException, ParseException, JOSEException {
        HttpRequestBase httpRequest = null;
        Payload jwsPayload = null;

        switch (action) {
        case create:
            jwsPayload = new Payload(JSONValue.toJSONString(BaseMap.normalize(payload)));
            httpRequest = new HttpPost(uri);
            break;
        case show:
            httpRequest = new HttpGet(uri);
            jwsPayload = new Payload("");
            break;
        case update:
            jwsPayload = new Payload(JSONValue.toJSONString(BaseMap.normalize(payload)));
            httpRequest = new HttpPut(uri);
            break;
        case delete:
            httpRequest = new HttpDelete(uri);
            jwsPayload = new Payload("");
            break;
        case list:
            httpRequest = new HttpGet(uri);
            jwsPayload = new Payload("");
            break;
        }

        // JWS object for signing the request
        String jwsHeaderString = JSONValue.toJSONString(headerMap);
        // The header map is turned into JSON and parsed, so the custom URI, timestamp, nonce and
        // token entries become JWS header parameters; a malformed result surfaces as
        // ParseException.
        JWSHeader jwsHeader = JWSHeader.parse(jwsHeaderString);
        JWSObject jwsRequest = new JWSObject(jwsHeader, jwsPayload);
        Base64 decoder = new Base64();
        // The private key string is base64-decoded to get the HMAC key bytes.
        JWSSigner jwsSigner = new MACSigner(decoder.decode(privateKey));
        // Signing has to happen before the serialize calls below, which need an object in the
        // signed state.
        jwsRequest.sign(jwsSigner);

        switch (action) {
        case create:
            HttpEntity postEntity = null;
            try {
                postEntity = new StringEntity(jwsRequest.serialize());
            } catch (UnsupportedEncodingException uee) {
                throw new IllegalStateException("Unsupported encoding for create action.", uee);
            }
            ((HttpPost) httpRequest).setEntity(postEntity);
            break;
        case show:
            httpRequest.setHeader("authorization", "JWS " + jwsRequest.serialize());
            break;
        case update:
            HttpEntity putEntity = null;
            try {
                putEntity = new StringEntity(jwsRequest.serialize());
            } catch (UnsupportedEncodingException uee) {
                throw new IllegalStateException("Unsupported encoding for create action.", uee);
            }
            ((HttpPut) httpRequest).setEntity(putEntity);
            break;
        case delete:
            httpRequest.setHeader("authorization", "JWS " + jwsRequest.serialize());
            break;
        case list:
            httpRequest.setHeader("authorization", "JWS " + jwsRequest.serialize());
            break;
        }

        // Every action asks for JSON, which the response handler in execute then enforces on the
        // reply.
        httpRequest.setHeader("Accept", ContentType.APPLICATION_JSON.getMimeType());

        // For example, with USER_AGENT set to "app/1" the header becomes "Java-SDK/" plus the
        // version, then " app/1".
        String userAgent = "Java-SDK/" + Constants.VERSION;
        if (USER_AGENT != null) {
            userAgent = userAgent + " " + USER_AGENT;
        }
        httpRequest.setHeader("User-Agent", userAgent);

        return httpRequest;
    }

    /**
     * Maps the action string via Enum.valueOf, which throws IllegalArgumentException for an
     * unknown or differently cased name and NullPointerException for null.
     */
    private ACTION getAction(String action) throws InvalidRequestException {
        ACTION act = ACTION.valueOf(action);
        if (null == act) {
            throw new IllegalStateException("Invalid action supplied: " + action);
        }
        return act;
    }

    /**
     * Runs one API call and returns the response body as a JSON object map, or null for a
     * successful reply whose body is missing or is not a JSON object. Keys from auth take
     * precedence over the static ones, and a missing public or private key fails with
     * IllegalArgumentException before any network call.
     */
    @SuppressWarnings("unchecked")
    public Map<? extends String, ? extends Object> execute(Authentication auth, final String type,
            final String action, final Map<String, Object> objectMap) throws ApiCommunicationException,
            AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException,
            SystemException {

		String publicKey = null;
		String privateKey = null;
		String token = null;
		
		if(auth != null){
			publicKey = auth.getPublicKey();
			privateKey = auth.getPrivateKey();
			token = auth.getAccessToken();
        }
        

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

		ACTION act = getAction(action);

		URI uri = null;
		try {
			uri = getURI(publicKey, type, act, objectMap);
		} catch (UnsupportedEncodingException uee) {
			throw new IllegalStateException(uee);
		}
		int port = uri.getPort();
		String uriScheme = uri.getScheme();
		if (port == PORTS.UNKNOWN.number) {
			port = PORTS.HTTP.number;
			if (uriScheme.equals(PORTS.HTTPS.name)) {
				port = PORTS.HTTPS.number;
			}
		}
		HttpHost targetHost = new HttpHost(uri.getHost(), port, uriScheme);

		// A new client is created for each call, and its connection manager is shut down in the
		// finally block, so no connections outlive the call.
		SystemDefaultHttpClient httpClient = new SystemDefaultHttpClient();
		// The catch clauses run from HttpResponseException to its superclass
		// ClientProtocolException to IOException, the order the subclass relationships require;
		// all three become ApiCommunicationException.
		try {
			// Generate the JWS headers
			Map<String, String> jwsMap = new LinkedHashMap<String, String>();
			// LinkedHashMap keeps insertion order, so the header JSON lists typ, alg, kid, the
			// optional token, then the URI, timestamp and nonce.
			jwsMap.put("typ", JOSEObjectType.JWS.toString());
			jwsMap.put("alg", JWSAlgorithm.HS256.toString());
			jwsMap.put("kid", publicKey);
			if(token != null) {
				jwsMap.put(OpenMACVerifier.HEADER_TOKEN, token);
			}
			// The full request URI, including any query string, is placed in the signed header.
			jwsMap.put(OpenMACVerifier.HEADER_URI, uri.toString());
			// The timestamp is epoch milliseconds and the nonce a random signed long, both as
			// decimal strings, so they differ on every request.
			jwsMap.put(OpenMACVerifier.HEADER_TIME, Long.toString(System.currentTimeMillis()));
			jwsMap.put(OpenMACVerifier.HEADER_NONCE, Long.toString(RND.nextLong()));

			HttpRequestBase message = null;
            try {
                // Parsing and signing failures are rethrown as ApiCommunicationException.
                message = getRequest(uri, act, objectMap, jwsMap, privateKey);
            } catch (ParseException pe) {
                throw new ApiCommunicationException("Could not properly format the API call.", pe);
            } catch (JOSEException je) {
                throw new ApiCommunicationException("Error creating the API call.", je);
            }

			// Reads the reply inside HttpClient's handler, so the entity is consumed before the
			// client is shut down; an IOException thrown here reaches the I/O error catch below.
			ResponseHandler<QkrResponse> responseHandler = new ResponseHandler<QkrResponse>() {
				public QkrResponse handleResponse(final HttpResponse response) throws IOException {
					Qkr.QkrResponse qkrResponse = new Qkr.QkrResponse();

					qkrResponse.setHttpResponse(response);
					StatusLine statusLine = response.getStatusLine();
					qkrResponse.setStatus(statusLine.getStatusCode());

					HttpEntity entity = response.getEntity();
					Header contentTypeHeader = response.getFirstHeader("Content-Type");

					String payload = null;

					// A missing entity is accepted only with status 204; any other status without
					// content is an IOException.
					if (entity != null) {
						payload = EntityUtils.toString(entity);
					} else if (204 != statusLine.getStatusCode()) {
						throw new IOException("Invalid response, there is no content in the response and the status code is " + statusLine.getStatusCode() + ".  Status code should be 204.");
					}
					if (null != contentTypeHeader) {
						String responseContentType = null;
						// For example, "application/json; charset=UTF-8" splits to
						// "application/json", which then matches exactly; a value without ';' is
						// compared as is.
						if (contentTypeHeader.getValue().contains(Qkr.HEADER_SEPARATOR)) {
							String[] headerSplit = contentTypeHeader.getValue().split(Qkr.HEADER_SEPARATOR);
							responseContentType = headerSplit[0];
						} else {
							responseContentType = contentTypeHeader.getValue();
						}

						// Any other media type fails the whole call, even for an error status.
						if (responseContentType.equals(ContentType.APPLICATION_JSON.getMimeType())) {
							qkrResponse.setPayload(payload);
						} else {
							throw new IOException("Response was not " + ContentType.APPLICATION_JSON.getMimeType() + ", it was: " + responseContentType + ". Unable to process payload.");
						}
					}
					// A response without a Content-Type header is kept without its payload;
					// execute then maps its status.
					return qkrResponse;
				}
			};

			// Blocks until the handler returns; the handler's QkrResponse is the only result kept.
			Qkr.QkrResponse qkrResponse = httpClient.execute(targetHost, message, responseHandler);

			// JSONValue.parse returns a Map only for a JSON object, and some other value or null
			// for other text, so only objects pass the check below.
			Object payload = qkrResponse.hasPayload() ? JSONValue.parse(qkrResponse.getPayload()) : null;
			// If the response is not a JSON object then we return null, unless its status is an
			// error, which is then mapped below without an error body.
			if (!(payload instanceof Map)) {
				if (qkrResponse.getStatus() < 300) {
					return null;
				}
				payload = null;
			}

			// Status mapping: 400 is an invalid request, 401 an authentication failure, 404 not
			// found, 405 not allowed, any other status from 300 to 499 (such as 302 or 403) an
			// invalid request, and 500 or above a system error. Each exception carries the parsed
			// error map or null.
			if (qkrResponse.getStatus() >= 300) {
				int status = qkrResponse.getStatus();
				if (status == 400) {
					throw new InvalidRequestException(status, (Map<String, Object>) payload);
				} else if (status == 401) {
					throw new AuthenticationException(status, (Map<String, Object>) payload);

				} else if (status == 404) {
					throw new ObjectNotFoundException(status, (Map<String, Object>) payload);

				} else if (status == 405) {
					throw new NotAllowedException(status, (Map<String, Object>) payload);

				} else if (status < 500) {
					throw new InvalidRequestException(status, (Map<String, Object>) payload);
				} else {
					throw new SystemException(status, (Map<String, Object>) payload);
				}
			}
			// Reached only with a status below 300 and a JSON object payload.
			return (Map<String, Object>) payload;
		} catch (HttpResponseException e) {
			throw new ApiCommunicationException("Failed to communicate with response code " + e.getStatusCode(), e);
		} catch (ClientProtocolException e) {
			throw new ApiCommunicationException("HttpClient exception", e);
		} catch (IOException e) {
			throw new ApiCommunicationException("I/O error", e);
		} finally {
			// Runs on success, on every mapped exception and on I/O failure.
			httpClient.getConnectionManager().shutdown();
		}
	}

    /**
     * Decodes JWS payload and verifies signature
     * 
     * @param publicKey
     *            API key to check headers
     * @param sharedSecret
     *            Shared secret key to verify payload
     * @param params
     *            event data holding the JWS string under "payload" and
     *            optionally the expected URI under "url"
     * @return verified response 
     * @throws ApiCommunicationException
     * @throws AuthenticationException
     */
    @SuppressWarnings("unchecked")
    public Map<? extends String, ? extends Object> jwsDecode(String publicKey, String sharedSecret, Map params) throws ApiCommunicationException,
            AuthenticationException {
        // Same fallback to the static keys as execute; here the private key serves as the shared
        // secret.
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
        // Checked before the try, so a missing payload surfaces as IllegalArgumentException rather
        // than AuthenticationException.
        if(!params.containsKey("payload")) {
           throw new IllegalArgumentException("Event data is Missing payload");
        }
       
        // The payload value's toString is trimmed so that surrounding whitespace does not break
        // compact JWS parsing.
        String payload = params.get("payload").toString().trim();
        try {
            JWSObject jwsObject = JWSObject.parse(payload);
            String url = null;
            // Without a "url" entry, the URI header only has to be present and is not compared.
            if(params.containsKey("url")) {
               url = params.get("url").toString();
            }
            // Verify headers
            jwsVerifyHeader(publicKey, url, jwsObject.getHeader());
            // Header fields are checked before the signature, so a bad header fails without any
            // MAC computation.
            Base64 decoder = new Base64();
            OpenMACVerifier verifier = new OpenMACVerifier(decoder
                    .decode(sharedSecret));

            // jwsAuthFailure always throws, so a failed MAC never reaches the payload parsing
            // below.
            if (!jwsObject.verify(verifier)) {
                jwsAuthFailure("Failed to verify with API key");
            }
        
            // The verified payload must be a JSON object; any other JSON value leads to
            // InvalidRequestException.
            Object response = JSONValue.parse(jwsObject.getPayload().toString());
            if (!(response instanceof Map)) {
                throw new InvalidRequestException();
            } else {
                return (Map<String, Object>) response;
            }
        } catch (Exception e) {
            // Every exception raised in the try, including the AuthenticationException from
            // jwsAuthFailure, the InvalidRequestException above and any parse or number format
            // error, is wrapped in a new AuthenticationException.
            throw new AuthenticationException("failure to decode JWS payload",
                    e);
        }
    }

    /**
     * Verifies the fields in the header
     */
    private void jwsVerifyHeader(String apiKey, String url,
            ReadOnlyJWSHeader hdr) throws AuthenticationException {

        // Each check calls jwsAuthFailure, which throws, so every later check may rely on the
        // fields tested before it; the algorithm must be HS256, compared by name.
        if (!(JWSAlgorithm.HS256.toString().equals(hdr.getAlgorithm().toString()))) {
            jwsAuthFailure("Incorrect algorithm - found " + hdr.getAlgorithm()
                    + " required " + JWSAlgorithm.HS256);
        }

        // Exactly seven parameters are required; since typ, alg, kid, URI, timestamp, nonce and
        // uname are all required below, a header that also carries any other name, such as the
        // token, fails here.
        if (hdr.getIncludedParameters().size() != OpenMACVerifier.NUM_HEADERS) {
            jwsAuthFailure("Incorrect number of header parameters - found "
                    + hdr.getIncludedParameters().size() + " required "
                    + OpenMACVerifier.NUM_HEADERS);
        }

        // The typ value must equal the JWS type name.
        if (!(JOSEObjectType.JWS.toString().equals(hdr.getType().toString()))) {
            jwsAuthFailure("Incorrect type - found " + hdr.getType()
                    + " required " + JOSEObjectType.JWS);
        }

        // Because jwsAuthFailure throws, the key ID is non-null from here on.
        if (hdr.getKeyID() == null) {
            jwsAuthFailure("Missing key ID");
        }

        // A mismatched key ID fails only when apiKey starts with "lvpb"; for other keys any key ID
        // passes this check.
        if (!hdr.getKeyID().equals(apiKey) && isLivePublicKey(apiKey)) {
            jwsAuthFailure("Incorrect key ID");
        }

        // Checks url
        if (hdr.getCustomParameter(OpenMACVerifier.HEADER_URI) == null) {
            jwsAuthFailure("Missing URI");
        }
       // When a url is given, the header URI must match it as exact text, so even a trailing slash
       // difference fails.
       if(url != null) {
        if (!hdr.getCustomParameter(OpenMACVerifier.HEADER_URI).toString()
                .equals(url)) {
            jwsAuthFailure("Invalid URI - found "
                    + hdr.getCustomParameter(OpenMACVerifier.HEADER_URI)
                    + " required " + url);
        }
     }
        if (hdr.getCustomParameter(OpenMACVerifier.HEADER_TIME) == null) {
            jwsAuthFailure("Missing timestamp");
        }

        // The timestamp must be decimal epoch milliseconds; non-numeric text throws
        // NumberFormatException, which jwsDecode turns into AuthenticationException.
        if (!jwsVerifyTimestamp(hdr.getCustomParameter(
                OpenMACVerifier.HEADER_TIME).toString())) {
            jwsAuthFailure("Timestamp expired");
        }

        // The nonce and uname need only be present; their values are not checked.
        if (hdr.getCustomParameter(OpenMACVerifier.HEADER_NONCE) == null) {
            jwsAuthFailure("Missing nonce");
        }

        if (hdr.getCustomParameter(OpenMACVerifier.HEADER_UNAME) == null) {
            jwsAuthFailure("Missing usename");
        }

    }

    /**
     * Always throws, prefixing the reason with "JWS authentication failure: "; every caller
     * depends on it never returning.
     */
    private void jwsAuthFailure(String mess) throws AuthenticationException {

        throw new AuthenticationException("JWS authentication failure: " + mess);
    }

    /**
     * A prefix test only; a null key would throw NullPointerException, but both callers have
     * already replaced or rejected null.
     */
    private boolean isLivePublicKey(String publicKey) {
        return publicKey.startsWith("lvpb");
    }

    private boolean jwsVerifyTimestamp(String ts) {
        long now = new Date().getTime();
        long t = Long.parseLong(ts);

        // The window is symmetric: with now at 1,000,000 ms, timestamps from 700,001 to 1,299,999
        // pass, while 700,000 fails.
        return Math.abs(now - t) < OpenMACVerifier.MAX_TIMESTAMP_DIFF;
    }

}
