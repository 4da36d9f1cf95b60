package com.sylatix.qkr_all_sdk;

import static com.sylatix.Webhooks.PRIVATE_KEY;
import static com.sylatix.Webhooks.PUBLIC_KEY;
import static com.sylatix.Webhooks.URL;
import static com.sylatix.Webhooks.message;
import static com.sylatix.Webhooks.sign;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sylatix.qkr_all_sdk.exception.AuthenticationException;
import com.sylatix.qkr_all_sdk.exception.InvalidRequestException;
import com.sylatix.qkr_all_sdk.model.Event;

import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;

public class EventTest {
	private static final String EVENT = "{\"event\":{\"type\":\"payment.created\",\"id\":\"tx-7\"}}";

	@Test
	public void createReturnsTheVerifiedEvent() throws Exception {
		String jws = sign(PRIVATE_KEY, URL, System.currentTimeMillis(), "merchant", EVENT);
		Event event = Event.create(PUBLIC_KEY, PRIVATE_KEY, message(jws));
		assertEquals("payment.created", event.get("type"));
		assertEquals("tx-7", event.get("id"));
	}

	@Test
	public void createRejectsMessagesThatFailTheChecks() throws Exception {
		long now = System.currentTimeMillis();
		String otherKey = Base64.encodeBase64String("fedcba9876543210fedcba9876543210".getBytes());
		String good = sign(PRIVATE_KEY, URL, now, "merchant", EVENT);
		String[] parts = good.split("\\.");
		String tampered = parts[0] + "." + Base64.encodeBase64URLSafeString("{\"event\":{\"id\":\"tx-8\"}}".getBytes()) + "." + parts[2];
		Map<String, Object> otherUrl = message(good);
		otherUrl.put("url", "https://elsewhere.example/hook");

		assertRejected(message(sign(otherKey, URL, now, "merchant", EVENT)));
		assertRejected(message(tampered));
		assertRejected(message(sign(PRIVATE_KEY, URL, now - 6 * 60 * 1000, "merchant", EVENT)));
		assertRejected(otherUrl);
		assertRejected(message(sign(PRIVATE_KEY, URL, now, null, EVENT)));
		try {
			Event.create(PUBLIC_KEY, PRIVATE_KEY, message(sign(PRIVATE_KEY, URL, now, "merchant", "{\"event\":\"none\"}")));
			fail("a payload without an event map was accepted");
		} catch (InvalidRequestException expected) {
		}
	}

	private static void assertRejected(Map<String, Object> message) throws Exception {
		try {
			Event.create(PUBLIC_KEY, PRIVATE_KEY, message);
			fail("message was accepted");
		} catch (AuthenticationException expected) {
		}
	}
}
