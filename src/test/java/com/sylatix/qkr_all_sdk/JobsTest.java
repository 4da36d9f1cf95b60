/*
 * Runs each group of caller jobs (accounts, cards, browsing, ordering, paying, errors and OAuth
 * tokens) against a QkrStubServer started fresh on a free port before every test. The setup points
 * ApiController's live, sandbox and OAuth URLs and its static keys at that server, so model calls
 * without an Authentication use the static keys. The tests rely on the server's seeded data and on
 * its state lasting through one test, such as a created object being found or updated later.
 * Numbers the server returns are compared as Long values.
 */
package com.sylatix.qkr_all_sdk;

import static com.sylatix.TestSupport.map;
import static com.sylatix.stubs.QkrStubServer.DEFAULT_PRIVATE_KEY;
import static com.sylatix.stubs.QkrStubServer.DEFAULT_PUBLIC_KEY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.sylatix.stubs.QkrStubServer;
import com.sylatix.qkr_all_sdk.exception.AuthenticationException;
import com.sylatix.qkr_all_sdk.exception.InvalidRequestException;
import com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException;
import com.sylatix.qkr_all_sdk.model.Auth;
import com.sylatix.qkr_all_sdk.model.Card;
import com.sylatix.qkr_all_sdk.model.Cart;
import com.sylatix.qkr_all_sdk.model.CartItem;
import com.sylatix.qkr_all_sdk.model.Country;
import com.sylatix.qkr_all_sdk.model.ExpressCheckoutPermission;
import com.sylatix.qkr_all_sdk.model.ExternalTrans;
import com.sylatix.qkr_all_sdk.model.ForgottenPassword;
import com.sylatix.qkr_all_sdk.model.Lightbox;
import com.sylatix.qkr_all_sdk.model.Menu;
import com.sylatix.qkr_all_sdk.model.Merchant;
import com.sylatix.qkr_all_sdk.model.Order;
import com.sylatix.qkr_all_sdk.model.OrderAhead;
import com.sylatix.qkr_all_sdk.model.OrderAheadMenu;
import com.sylatix.qkr_all_sdk.model.OrderSlot;
import com.sylatix.qkr_all_sdk.model.OrderTotal;
import com.sylatix.qkr_all_sdk.model.Payment;
import com.sylatix.qkr_all_sdk.model.PosPayment;
import com.sylatix.qkr_all_sdk.model.PosPaymentNotification;
import com.sylatix.qkr_all_sdk.model.ProdGroup;
import com.sylatix.qkr_all_sdk.model.Refund;
import com.sylatix.qkr_all_sdk.model.ResourceList;
import com.sylatix.qkr_all_sdk.model.SeatMap;
import com.sylatix.qkr_all_sdk.model.SeatSelection;
import com.sylatix.qkr_all_sdk.model.SecurityQuestion;
import com.sylatix.qkr_all_sdk.model.Trans;
import com.sylatix.qkr_all_sdk.model.UpdatePassword;
import com.sylatix.qkr_all_sdk.model.User;
import com.sylatix.qkr_all_sdk.model.UserSession;

import org.apache.commons.codec.binary.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** One test for each thing a caller does with the package, against the Qkr API stand-in. */
public class JobsTest {
	/**
	 * A new server per test, so objects created in one test never leak into another.
	 */
	private QkrStubServer stub;

	@Before
	public void startStub() throws Exception {
		stub = new QkrStubServer(0, DEFAULT_PUBLIC_KEY, DEFAULT_PRIVATE_KEY).start();
		// Both base URLs point at the same server, so the request reaches it whichever URL the
		// public key selects.
		ApiController.API_BASE_LIVE_URL = stub.getBaseUrl();
		ApiController.API_BASE_SANDBOX_URL = stub.getBaseUrl();
		ApiController.OAUTH_BASE_URL = stub.getOAuthUrl();
		ApiController.PUBLIC_KEY = DEFAULT_PUBLIC_KEY;
		ApiController.PRIVATE_KEY = DEFAULT_PRIVATE_KEY;
	}

	@After
	public void stopStub() {
		stub.stop();
		// Clearing the static keys keeps later test classes from inheriting them; the URLs are
		// left pointing at the stopped server.
		ApiController.PUBLIC_KEY = null;
		ApiController.PRIVATE_KEY = null;
	}

	@Test
	public void accounts() throws Exception {
		// The created User holds the id the server assigned, and it is read back below.
		User user = User.create(map("email", "ann@example.com", "firstName", "Ann"));
		String userId = (String) user.get("id");
		user.put("firstName", "Anna");
		// Sends the whole map, including the changed firstName, with the authentication stored on
		// the returned object.
		user.update();
		assertEquals("Anna", User.find(userId).get("firstName"));

		UserSession session = UserSession.create(map("email", "ann@example.com", "password", "secret-1"));
		assertNotNull(session.get("id"));
		session.delete();
		try {
			// A second delete of the same id must give ObjectNotFoundException, which shows the
			// first delete reached the server.
			UserSession.delete((String) session.get("id"));
			fail("the session was not deleted");
		} catch (ObjectNotFoundException expected) {
		}
		assertNotNull(ForgottenPassword.create(map("email", "ann@example.com")).get("id"));
		// The new password is expected to show on the user record found by userId.
		new UpdatePassword(map("id", userId, "password", "secret-2")) {
		}.update();
		assertEquals("secret-2", User.find(userId).get("password"));
		// The server is seeded with two security questions, and sq-2 is one of them.
		assertEquals(2, SecurityQuestion.list().getTotal());
		assertEquals("In which city were you born?", SecurityQuestion.find("sq-2").get("question"));
	}

	@Test
	public void cards() throws Exception {
		Card card = Card.create(map("number", "4111111111111111", "expiry", "12/30"));
		card.put("expiry", "01/31");
		card.update();
		ResourceList<Card> cards = Card.list();
		assertEquals(1, cards.getTotal());
		assertEquals("01/31", cards.getList().get(0).get("expiry"));
		card.delete();
		// Once the only card is deleted, the list total drops from 1 to 0.
		assertEquals(0, Card.list().getTotal());

		// The card's id can still be read from the local map after the delete.
		ExpressCheckoutPermission permission = ExpressCheckoutPermission.create(map("cardId", card.get("id")));
		assertEquals(card.get("id"), ExpressCheckoutPermission.find((String) permission.get("id")).get("cardId"));
		permission.delete();
		try {
			ExpressCheckoutPermission.delete((String) permission.get("id"));
			fail("the permission was not deleted");
		} catch (ObjectNotFoundException expected) {
		}
	}

	@Test
	public void browsing() throws Exception {
		assertEquals(4, Country.list().getTotal());
		assertEquals("United Kingdom", Country.find("GB").get("name"));
		// max 2 limits the returned items to 2, while the total still counts all 3 merchants.
		ResourceList<Merchant> merchants = Merchant.list(map("max", 2));
		assertEquals(3, merchants.getTotal());
		assertEquals(2, merchants.getList().size());
		assertEquals("Dublin Deli", Merchant.find("m-3").get("name"));
		// Nested filter and sorting maps are sent as list criteria; m-1 has two menus, and
		// "Breakfast" comes first by ascending position.
		ResourceList<Menu> menus = Menu.list(map("filter", map("merchantId", "m-1"), "sorting", map("position", "asc")));
		assertEquals(2, menus.getTotal());
		assertEquals("Breakfast", menus.getList().get(0).get("name"));
		// offset 1 skips the first menu, so oam-2 becomes the first item.
		assertEquals("oam-2", OrderAheadMenu.list(map("offset", 1)).getList().get(0).get("id"));
		assertEquals(2, OrderSlot.list(map("filter", map("merchantId", "m-1"))).getTotal());
		assertEquals("Sandwiches", ProdGroup.find("pg-1").get("name"));
		assertEquals("m-2", SeatMap.find("seatmap-1").get("merchantId"));
		Lightbox lightbox = Lightbox.create(map("merchantId", "m-1"));
		assertEquals("m-1", Lightbox.find((String) lightbox.get("id")).get("merchantId"));
	}

	@Test
	public void ordering() throws Exception {
		assertEquals(2, Cart.list().getTotal());
		// Amounts come back as Long, so 1250L is expected and not the int 1250.
		assertEquals(1250L, Cart.find("cart-1").get("total"));
		CartItem item = CartItem.create(map("cartId", "cart-1", "productId", "p-9", "quantity", 2));
		assertEquals(2L, item.get("quantity"));
		CartItem.delete((String) item.get("id"));

		Order order = Order.create(map("cartId", "cart-1", "status", "NEW"));
		String orderId = (String) order.get("id");
		assertEquals("cart-1", Order.find(orderId).get("cartId"));
		order.put("status", "PAID");
		order.update();
		assertEquals("PAID", Order.find(orderId).get("status"));
		order.delete();
		try {
			// After the delete, find of the same id must fail with ObjectNotFoundException.
			Order.find(orderId);
			fail("the order was not deleted");
		} catch (ObjectNotFoundException expected) {
		}
		assertEquals("slot-1", OrderAhead.create(map("slotId", "slot-1")).get("slotId"));
		assertNotNull(OrderTotal.create(map("cartId", "cart-1")).get("id"));
		SeatSelection seat = SeatSelection.find("seat-1");
		seat.put("seat", "14");
		// The object returned by find carries the authentication, so it can be updated directly.
		seat.update();
		assertEquals("14", SeatSelection.find("seat-1").get("seat"));
	}

	@Test
	public void paying() throws Exception {
		// The int 1250 that is sent comes back as a Long.
		assertEquals(1250L, Payment.create(map("cartId", "cart-1", "amount", 1250)).get("amount"));
		Auth auth = Auth.create(map("cartId", "cart-1", "amount", 480));
		auth.delete();
		assertNotNull(Refund.create(map("paymentId", "p-1", "amount", 100)).get("id"));
		Trans trans = Trans.create(map("amount", 500, "status", "PENDING"));
		String transId = (String) trans.get("id");
		trans.put("status", "SETTLED");
		trans.update();
		assertEquals("SETTLED", Trans.find(transId).get("status"));
		// Filtering by status SETTLED returns the transaction updated just above as the first
		// item.
		assertEquals(transId, Trans.list(map("filter", map("status", "SETTLED"))).getList().get(0).get("id"));
		assertNotNull(PosPayment.create(map("terminal", "t-1", "amount", 300)).get("id"));
		assertNotNull(PosPaymentNotification.create(map("posPaymentId", "pp-1")).get("id"));
		ExternalTrans external = ExternalTrans.create(map("reference", "ext-1", "amount", 700));
		assertEquals(700L, ExternalTrans.find((String) external.get("id")).get("amount"));
		assertEquals(1, ExternalTrans.list().getTotal());
	}

	@Test
	public void errors() throws Exception {
		try {
			Country.find("XX");
			fail("unknown country found");
		} catch (ObjectNotFoundException e) {
			assertEquals(404, e.getStatus());
			// A 404 keeps the server's error body, which includes a message.
			assertNotNull(e.getErrors().get("message"));
		}
		try {
			Country.list(map("max", "ten"));
			fail("a non-numeric max was accepted");
		} catch (InvalidRequestException e) {
			assertEquals(400, e.getStatus());
		}
		try {
			// A private key other than the server's, given per call, must give a 401 mapped to
			// AuthenticationException.
			Country.list(new Authentication(DEFAULT_PUBLIC_KEY, Base64.encodeBase64String(new byte[32])));
			fail("a wrong private key was accepted");
		} catch (AuthenticationException e) {
			assertEquals(401, e.getStatus());
		}
		Card card = Card.create(map("number", "4111111111111111"));
		// With the id removed locally, both update and delete are expected to raise
		// IllegalStateException.
		card.remove("id");
		try {
			card.update();
			fail("an update without id was sent");
		} catch (IllegalStateException expected) {
		}
		try {
			card.delete();
			fail("a delete without id was sent");
		} catch (IllegalStateException expected) {
		}
		// Without a public key the call must raise IllegalArgumentException; the private key is
		// still set, and @After clears both.
		ApiController.PUBLIC_KEY = null;
		try {
			Country.list();
			fail("a call without keys was sent");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void oauth() throws Exception {
		// Exchanges the authorization code for a token whose access_token is then used as the
		// third Authentication argument.
		AccessToken token = AccessToken.create("code-1", "https://merchant.example/callback");
		String first = (String) token.get("access_token");
		assertEquals(4, Country.list(new Authentication(DEFAULT_PUBLIC_KEY, DEFAULT_PRIVATE_KEY, first)).getTotal());
		// Refreshing replaces access_token in the same map, so first and second must differ.
		token.refreshToken();
		String second = (String) token.get("access_token");
		assertNotEquals(first, second);
		token.revokeToken();
		try {
			Country.list(new Authentication(DEFAULT_PUBLIC_KEY, DEFAULT_PRIVATE_KEY, second));
			fail("a revoked token was accepted");
		} catch (AuthenticationException expected) {
		}
		try {
			// Reusing an authorization code already taken must be refused as an invalid request.
			AccessToken.create("code-1", "https://merchant.example/callback");
			fail("an authorization code was taken twice");
		} catch (InvalidRequestException expected) {
		}
	}
}
