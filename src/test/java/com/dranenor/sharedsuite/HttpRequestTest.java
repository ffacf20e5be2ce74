/*
 * Loads the native speedtestsuite library once for the class. It then sends two POSTs through
 * HttpFactory to a LocalHttpServer that answers each request with 200 and an empty JSON object.
 * One request sets its method before its payload and the other after. The server must record both
 * as POSTs carrying their own bodies, in the order they were sent.
 */
package com.dranenor.sharedsuite;

import static org.junit.Assert.assertEquals;

import com.dranenor.sharedsuite.internal.IEventHandler;
import com.dranenor.sharedsuite.internal.IRequest;
import com.dranenor.sharedsuite.internal.IResponse;
import com.dranenor.sharedsuite.internal.Method;
import com.dranenor.testing.LocalHttpServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** The HTTP requests that the native suite makes through the factory it is given. */
public class HttpRequestTest {

    @BeforeClass
    public static void loadSuite() {
        System.loadLibrary("speedtestsuite");
    }

    @Test
    public void postSendsItsPayloadWhicheverIsSetFirst() {
        // The lambda gives the status code and the body of each reply.
        try (LocalHttpServer server = new LocalHttpServer(r -> new Object[] {200, "{}"})) {
            List<Integer> codes = new ArrayList<>();
            IEventHandler handler = new IEventHandler(0, false) {
                @Override
                public void onComplete(String name, IResponse response) {
                    // Codes are collected in completion order. The asserts follow the sends with
                    // no wait, so each send must call onComplete before it returns.
                    codes.add(response.responseCode());
                }
            };
            HttpFactory factory = new HttpFactory();

            IRequest methodFirst = factory.createRequest(handler, 1);
            methodFirst.setUrl(server.url() + "/upload");
            methodFirst.setMethod(Method.POST);
            methodFirst.setPostPayload("{\"n\":1}", "application/json");
            methodFirst.send();

            IRequest payloadFirst = factory.createRequest(handler, 2);
            payloadFirst.setUrl(server.url() + "/upload");
            payloadFirst.setPostPayload("{\"n\":2}", "application/json");
            payloadFirst.setMethod(Method.POST);
            payloadFirst.send();

            assertEquals(List.of(200, 200), codes);
            // server.requests is in arrival order, so index 0 is the request whose method was set
            // first.
            assertEquals("POST {\"n\":1}", server.requests.get(0).method + " " + server.requests.get(0).body);
            assertEquals("POST {\"n\":2}", server.requests.get(1).method + " " + server.requests.get(1).body);
        }
    }
}
