/*
 * Runs the same steps as QkrAllSdkExample through the swagger_client classes. It sets static
 * connection settings from up to three arguments and lists countries. It creates a card and
 * queries it back through an id filter, then creates a transaction, changes its status and updates
 * it. Finally it prints the class, status and error body of the ApiException a find raises.
 */
package com.sylatix.examples;

import com.sylatix.stubs.QkrStubServer;
import com.sylatix.swagger_client.Qkr;
import com.sylatix.swagger_client.exception.ApiException;
import com.sylatix.swagger_client.model.Card;
import com.sylatix.swagger_client.model.Country;
import com.sylatix.swagger_client.model.Trans;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs a few calls of com.sylatix.swagger_client against the Qkr API stand-in. Arguments: base
 * URL, public key, private key, each optional (the stand-in's defaults).
 */
public class SwaggerClientExample {
    public static void main(String[] args) throws Exception {
        // Both base URL fields get the same value, so whichever of the two is read, the calls go
        // to the one given URL.
        Qkr.API_BASE_LIVE_URL = args.length > 0 ? args[0] : "http://127.0.0.1:8089/api";
        Qkr.API_BASE_SANDBOX_URL = Qkr.API_BASE_LIVE_URL;
        Qkr.PUBLIC_KEY = args.length > 1 ? args[1] : QkrStubServer.DEFAULT_PUBLIC_KEY;
        Qkr.PRIVATE_KEY = args.length > 2 ? args[2] : QkrStubServer.DEFAULT_PRIVATE_KEY;

        System.out.println("Countries: " + Country.list().getList());

        Map<String, Object> values = new HashMap<String, Object>();
        values.put("number", "4111111111111111");
        values.put("expiry", "12/30");
        Card card = Card.create(values);
        System.out.println("Created card: " + card);
        Map<String, Object> criteria = new HashMap<String, Object>();
        // A nested map under "filter" is the shape that ApiController.getURI in the other package
        // turns into a filter[id]=<id> query entry.
        criteria.put("filter", Collections.singletonMap("id", card.get("id")));
        System.out.println("Found card: " + Card.list(criteria).getList());

        // Clearing the reused map keeps the card number and expiry out of the transaction's
        // values.
        values.clear();
        values.put("amount", 500);
        values.put("status", "PENDING");
        Trans trans = Trans.create(values);
        System.out.println("Created transaction: " + trans);
        trans.put("status", "SETTLED");
        System.out.println("Updated transaction: " + trans.update());

        try {
            Country.find("XX");
        } catch (ApiException e) {
            System.out.println("Find of an unknown id: " + e.getClass().getSimpleName() + " " + e.getStatus() + " " + e.getErrors());
        }
    }
}
