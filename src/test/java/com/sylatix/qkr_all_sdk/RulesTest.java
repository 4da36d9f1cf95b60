/*
 * Checks the rules under the caller jobs: the public key's prefix chooses the live or sandbox base
 * URL, Authentication keys come before ApiController's static keys, list criteria change the
 * server's answer, and HTTP and OAuth error replies map to particular exception classes. Some
 * tests start QkrStubServer instances, and others use TestSupport.respond servers that answer
 * every request with one fixed reply. After each test the responders stop and the static keys are
 * cleared, but the base URLs a test set stay as they were.
 */
package com.sylatix.qkr_all_sdk;

import static com.sylatix.TestSupport.closedUrl;
import static com.sylatix.TestSupport.map;
import static com.sylatix.TestSupport.respond;
import static com.sylatix.stubs.QkrStubServer.DEFAULT_PRIVATE_KEY;
import static com.sylatix.stubs.QkrStubServer.DEFAULT_PUBLIC_KEY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sylatix.TestSupport;
import com.sylatix.stubs.QkrStubServer;
import com.sylatix.qkr_all_sdk.exception.ApiCommunicationException;
import com.sylatix.qkr_all_sdk.exception.ApiException;
import com.sylatix.qkr_all_sdk.exception.AuthenticationException;
import com.sylatix.qkr_all_sdk.exception.InvalidRequestException;
import com.sylatix.qkr_all_sdk.exception.NotAllowedException;
import com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException;
import com.sylatix.qkr_all_sdk.exception.SystemException;
import com.sylatix.qkr_all_sdk.model.Country;
import com.sylatix.qkr_all_sdk.model.Menu;
import com.sylatix.qkr_all_sdk.model.ResourceList;

import org.apache.commons.codec.binary.Base64;
import org.junit.After;
import org.junit.Test;

/** The rules the jobs rest on: routing by key, key sources, list criteria and error mapping. */
public class RulesTest {
	/**
	 * A private key that differs from DEFAULT_PRIVATE_KEY, so requests signed with it are refused.
	 */
	private static final String WRONG_PRIVATE_KEY = Base64.encodeBase64String(new byte[32]);

	@After
	public void reset() {
		TestSupport.stopResponders();
		ApiController.PUBLIC_KEY = null;
		ApiController.PRIVATE_KEY = null;
	}

	@Test
	public void publicKeyChoosesLiveOrSandboxUrl() throws Exception {
		// Keys starting with lvpb_ are expected to reach API_BASE_LIVE_URL and keys starting with
		// sbpb_ to reach API_BASE_SANDBOX_URL.
		QkrStubServer live = new QkrStubServer(0, "lvpb_merchant", DEFAULT_PRIVATE_KEY).start();
		QkrStubServer sandbox = new QkrStubServer(0, "sbpb_merchant", DEFAULT_PRIVATE_KEY).start();
		try {
			ApiController.API_BASE_LIVE_URL = live.getBaseUrl();
			ApiController.API_BASE_SANDBOX_URL = sandbox.getBaseUrl();
			// each stand-in accepts only its own public key
			assertEquals(4, Country.list(new Authentication("lvpb_merchant", DEFAULT_PRIVATE_KEY)).getTotal());
			assertEquals(4, Country.list(new Authentication("sbpb_merchant", DEFAULT_PRIVATE_KEY)).getTotal());
		} finally {
			// Stopping in finally frees both servers even when an assertion fails.
			live.stop();
			sandbox.stop();
		}
	}

	@Test
	public void authenticationKeysComeBeforeStaticKeys() throws Exception {
		QkrStubServer stub = new QkrStubServer(0, DEFAULT_PUBLIC_KEY, DEFAULT_PRIVATE_KEY).start();
		try {
			// Only the sandbox URL is set, so this test relies on DEFAULT_PUBLIC_KEY routing to
			// sandbox.
			ApiController.API_BASE_SANDBOX_URL = stub.getBaseUrl();
			ApiController.PUBLIC_KEY = DEFAULT_PUBLIC_KEY;
			// The static private key is wrong, so success on the next line shows that the per-call
			// key wins.
			ApiController.PRIVATE_KEY = WRONG_PRIVATE_KEY;
			assertEquals(4, Country.list(new Authentication(DEFAULT_PUBLIC_KEY, DEFAULT_PRIVATE_KEY)).getTotal());
			try {
				// A null private key in Authentication falls back to the wrong static key, which
				// gives a 401.
				Country.list(new Authentication(DEFAULT_PUBLIC_KEY, null));
				fail("the static private key was not used");
			} catch (AuthenticationException expected) {
			}
			ApiController.PRIVATE_KEY = DEFAULT_PRIVATE_KEY;
			// With the right static private key, the no-argument list succeeds.
			assertEquals(4, Country.list().getTotal());
		} finally {
			stub.stop();
		}
	}

	@Test
	public void listCriteriaReachTheServer() throws Exception {
		QkrStubServer stub = new QkrStubServer(0, DEFAULT_PUBLIC_KEY, DEFAULT_PRIVATE_KEY).start();
		try {
			ApiController.API_BASE_SANDBOX_URL = stub.getBaseUrl();
			Authentication auth = new Authentication(DEFAULT_PUBLIC_KEY, DEFAULT_PRIVATE_KEY);
			// Sorting, max and offset are combined over three menus: the total stays 3, two items
			// are returned, and menu-1 and then menu-2 are expected.
			ResourceList<Menu> menus = Menu.list(auth, map("sorting", map("position", "desc"), "max", 2, "offset", 1));
			assertEquals(3, menus.getTotal());
			assertEquals(2, menus.getList().size());
			assertEquals("menu-1", menus.getList().get(0).get("id"));
			assertEquals("menu-2", menus.getList().get(1).get("id"));
			// A "filter" entry whose value is null must not break the request, and max 2 still
			// applies.
			assertEquals(2, Menu.list(auth, map("max", 2, "filter", null)).getList().size());
			menus = Menu.list(auth, map("filter", map("merchantId", "m-2")));
			assertEquals(1, menus.getTotal());
			assertEquals("Drinks", menus.getList().get(0).get("name"));
		} finally {
			stub.stop();
		}
	}

	@Test
	public void executeMapsRepliesToExceptions() throws Exception {
		// Static keys are set because Country.find here takes no Authentication.
		ApiController.PUBLIC_KEY = DEFAULT_PUBLIC_KEY;
		ApiController.PRIVATE_KEY = DEFAULT_PRIVATE_KEY;
		// 405 maps to NotAllowedException, and another 4xx such as 409 maps to
		// InvalidRequestException.
		assertReply(405, "application/json", "{\"message\":\"no\"}", NotAllowedException.class);
		assertReply(409, "application/json", "{\"message\":\"conflict\"}", InvalidRequestException.class);
		// A charset parameter on the JSON content type must still be read as JSON.
		assertReply(503, "application/json;charset=UTF-8", "{\"message\":\"down\"}", SystemException.class);
		// A non-JSON body gives ApiCommunicationException even with status 200.
		assertReply(200, "text/html", "<html></html>", ApiCommunicationException.class);
		assertReply(500, "application/json", "", SystemException.class);
		// Without a Content-Type header, a 404 still maps to ObjectNotFoundException.
		assertReply(404, null, "{\"message\":\"gone\"}", ObjectNotFoundException.class);
		// Nothing listens at this URL, so the failed connection must surface as
		// ApiCommunicationException.
		ApiController.API_BASE_SANDBOX_URL = closedUrl();
		try {
			Country.list();
			fail("no connection gave no exception");
		} catch (ApiCommunicationException expected) {
		}
	}

	private static void assertReply(int status, String contentType, String body, Class<? extends ApiException> type) throws Exception {
		// Each call starts a new responder; earlier ones keep running until @After stops them.
		ApiController.API_BASE_SANDBOX_URL = respond(status, contentType, body);
		try {
			Country.find("GB");
			fail("reply " + status + " gave no exception");
		} catch (ApiException e) {
			// The class must match exactly, so a subclass such as ObjectNotFoundException would
			// not pass for InvalidRequestException.
			assertEquals(type, e.getClass());
			// Status and message are checked only when an error body was kept; the HTML and
			// empty-body replies may have none.
			if (e.getErrors() != null) {
				assertEquals(status, e.getStatus());
				assertTrue(e.getMessage().contains(body));
			}
		}
	}

	@Test
	public void accessTokenMapsOAuthErrors() throws Exception {
		ApiController.PUBLIC_KEY = DEFAULT_PUBLIC_KEY;
		ApiController.PRIVATE_KEY = DEFAULT_PRIVATE_KEY;
		// invalid_client and unauthorized_client map to AuthenticationException, invalid_grant and
		// unsupported_grant_type map to InvalidRequestException, and invalid_request or a non-JSON
		// body maps to ApiCommunicationException.
		assertOAuthError("{\"error\":\"invalid_client\"}", AuthenticationException.class);
		assertOAuthError("{\"error\":\"unauthorized_client\"}", AuthenticationException.class);
		assertOAuthError("{\"error\":\"invalid_grant\"}", InvalidRequestException.class);
		assertOAuthError("{\"error\":\"unsupported_grant_type\"}", InvalidRequestException.class);
		assertOAuthError("{\"error\":\"invalid_request\"}", ApiCommunicationException.class);
		assertOAuthError("not json", ApiCommunicationException.class);
	}

	private static void assertOAuthError(String body, Class<? extends ApiException> type) throws Exception {
		// Every OAuth reply here has status 400, so only the "error" value or a non-JSON body
		// decides the exception class.
		ApiController.OAUTH_BASE_URL = respond(400, "application/json", body);
		try {
			AccessToken.create("code", "https://merchant.example/callback");
			fail(body + " gave no exception");
		} catch (ApiException e) {
			assertEquals(type, e.getClass());
		}
	}
}
