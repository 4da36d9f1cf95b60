/*
 * Tests Event.create, which takes the public and private keys and a message map with "payload" and
 * "url" and yields the fields of the payload's inner "event" map. message signs a payload with
 * QkrStubServer.signWebhook for a fixed URL, a timestamp and a user name. Each altered message
 * must raise AuthenticationException, and a payload whose "event" is not a map must raise
 * InvalidRequestException.
 */
package com.sylatix.qkr_all_sdk;

import static com.sylatix.stubs.QkrStubServer.DEFAULT_PRIVATE_KEY;
import static com.sylatix.stubs.QkrStubServer.DEFAULT_PUBLIC_KEY;
import static com.sylatix.stubs.QkrStubServer.signWebhook;
import static com.sylatix.TestSupport.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sylatix.qkr_all_sdk.exception.AuthenticationException;
import com.sylatix.qkr_all_sdk.exception.InvalidRequestException;
import com.sylatix.qkr_all_sdk.model.Event;

import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;

public class EventTest {
	/**
	 * Signed into each payload and also sent as "url"; the otherUrl case shows the two must match.
	 */
	private static final String URL = "https://merchant.example/hooks/qkr";
	private static final String EVENT = "{\"event\":{\"type\":\"payment.created\",\"id\":\"tx-7\"}}";

	private static Map<String, Object> message(String privateKey, long timestamp, String uname, String payload) {
		return map("payload", signWebhook(DEFAULT_PUBLIC_KEY, privateKey, URL, timestamp, uname, payload), "url", URL);
	}

	@Test
	public void createReturnsTheVerifiedEvent() throws Exception {
		Event event = Event.create(DEFAULT_PUBLIC_KEY, DEFAULT_PRIVATE_KEY, message(DEFAULT_PRIVATE_KEY, System.currentTimeMillis(), "merchant", EVENT));
		assertEquals("payment.created", event.get("type"));
		assertEquals("tx-7", event.get("id"));
	}

	@Test
	public void createRejectsMessagesThatFailTheChecks() throws Exception {
		long now = System.currentTimeMillis();
		// A 32-byte key other than DEFAULT_PRIVATE_KEY, so the signature it makes does not verify.
		String otherKey = Base64.encodeBase64String("fedcba9876543210fedcba9876543210".getBytes());
		Map<String, Object> tampered = message(DEFAULT_PRIVATE_KEY, now, "merchant", EVENT);
		// The payload splits at dots into three parts. Keeping the first and third parts and
		// swapping the middle one for another Base64URL body leaves a signature that no longer
		// fits the content.
		String[] parts = tampered.get("payload").toString().split("\\.");
		tampered.put("payload", parts[0] + "." + Base64.encodeBase64URLSafeString("{\"event\":{\"id\":\"tx-8\"}}".getBytes()) + "." + parts[2]);
		Map<String, Object> otherUrl = message(DEFAULT_PRIVATE_KEY, now, "merchant", EVENT);
		otherUrl.put("url", "https://elsewhere.example/hook");

		assertRejected(message(otherKey, now, "merchant", EVENT));
		assertRejected(tampered);
		// A timestamp six minutes old is expected to be refused as stale.
		assertRejected(message(DEFAULT_PRIVATE_KEY, now - 6 * 60 * 1000, "merchant", EVENT));
		assertRejected(otherUrl);
		assertRejected(message(DEFAULT_PRIVATE_KEY, now, null, EVENT));
		try {
			// Here "event" is a string and not a map, which counts as an invalid request rather
			// than an authentication failure.
			Event.create(DEFAULT_PUBLIC_KEY, DEFAULT_PRIVATE_KEY, message(DEFAULT_PRIVATE_KEY, now, "merchant", "{\"event\":\"none\"}"));
			fail("a payload without an event map was accepted");
		} catch (InvalidRequestException expected) {
		}
	}

	private static void assertRejected(Map<String, Object> message) throws Exception {
		try {
			Event.create(DEFAULT_PUBLIC_KEY, DEFAULT_PRIVATE_KEY, message);
			fail("message was accepted");
		} catch (AuthenticationException expected) {
		}
	}
}
