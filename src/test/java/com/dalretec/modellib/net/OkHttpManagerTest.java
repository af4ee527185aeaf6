/*
 * Sends single requests through OkHttpManager's shared instance to a MockWebServer and inspects
 * what the server recorded. send() queues an empty answer, fires requestAsync with a fixed referer
 * and the given headers JSON, body and method, and returns the recorded request. The tests then
 * check how the method string picks GET or POST and how the headers JSON overrides the default
 * headers.
 */
package com.dalretec.modellib.net;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;

public class OkHttpManagerTest {

    /**
     * A new server per test instance; stopServer shuts it down after each test.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    private RecordedRequest send(String headers, String body, String method) throws InterruptedException {
        // Each request needs a queued answer to receive; MockResponse defaults to an empty 200.
        server.enqueue(new MockResponse());
        OkHttpManager.getInstance().requestAsync(server.url("/api").toString(), "https://ref.example/",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        // Closes the answer so its connection is released; the test only reads the
                        // request side.
                        response.close();
                    }
                }, headers, body, method);
        // Waits at most five seconds; null means the request never arrived, and the caller's first
        // check then fails.
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    @Test
    public void postSendsJsonBodyAnyOtherMethodSendsGet() throws Exception {
        RecordedRequest post = send(null, "{\"a\":1}", "POST");
        assertEquals("POST", post.getMethod());
        assertEquals("{\"a\":1}", post.getBody().readUtf8());
        assertEquals("application/json; charset=utf-8", post.getHeader("Content-Type"));

        RecordedRequest put = send(null, "{\"a\":1}", "PUT");
        // Only the string POST sends a body; PUT goes out as GET and the JSON body is dropped.
        assertEquals("GET", put.getMethod());
        assertEquals(0, put.getBodySize());
    }

    @Test
    public void jsonHeadersOverrideDefaultsMalformedJsonKeepsThem() throws Exception {
        RecordedRequest custom = send("{\"Referer\":\"https://other.example/\",\"X-Client\":\"chat\"}", "", "GET");
        assertEquals("https://other.example/", custom.getHeader("Referer"));
        assertEquals("chat", custom.getHeader("X-Client"));
        // Accept-Language is not in the JSON, so its default survives next to the overridden and
        // added headers.
        assertEquals("zh-CN,zh;q=0.9", custom.getHeader("Accept-Language"));

        RecordedRequest malformed = send("{not json", "", "GET");
        // Unparseable header JSON leaves the referer argument and the defaults in place instead of
        // failing the request.
        assertEquals("https://ref.example/", malformed.getHeader("Referer"));
        assertEquals("max-age=0", malformed.getHeader("Cache-Control"));
    }
}
