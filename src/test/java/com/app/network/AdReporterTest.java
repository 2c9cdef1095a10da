/*
 * Sends ad and event reports to the AppTest mock server. It checks the request line or path and
 * the exact JSON body, then the log line under tag "111111" for success or failure. Results arrive
 * asynchronously, so awaitLog polls the logs rather than asserting once.
 */
package com.app.network;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.app.AppTest;
import com.app.network.server.DefaultRequestServer;
import com.app.network.server.ResourceRequestServer;
import com.app.network.util.AdReporter;
import com.app.util.CommonDataStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class AdReporterTest extends AppTest {

    /**
     * Polls up to 200 times with a 25 ms sleep, about 5 s in total, and idles the main looper each
     * round in case the result is delivered there.
     */
    private static void awaitLog(String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (ShadowLog.getLogsForTag("111111").stream().anyMatch(log -> log.msg.contains(text))) {
                return;
            }
            Thread.sleep(25);
        }
        fail("not logged: " + text);
    }

    @Test
    public void reportAdPostsItsFieldsAndLogsTheResult() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":true}"));
        // The oaid field of the body is read from store key local_oaid.
        CommonDataStore.putString("local_oaid", "oa-1");
        AdReporter.reportAd(2, 7, "3.5");
        RecordedRequest request = server.takeRequest(5, SECONDS);
        assertEquals("POST /ad/report HTTP/1.1", request.getRequestLine());
        // Field order is oaid, priorityType, adType, adEcpm, and the ecpm value stays a string.
        assertEquals("{\"oaid\":\"oa-1\",\"priorityType\":2,\"adType\":7,\"adEcpm\":\"3.5\"}", request.getBody().readUtf8());
        awaitLog("doAdReport result  adType=7   result=true");
    }

    @Test
    public void reportServersUseHttps() {
        assertTrue(new DefaultRequestServer().getHost().startsWith("https://"));
        assertTrue(new ResourceRequestServer().getHost().startsWith("https://"));
    }

    @Test
    public void serverErrorEndsInOnFail() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        pointAt(server.url("/").toString(), 2);
        AdReporter.reportEvent(6);
        RecordedRequest request = server.takeRequest(5, SECONDS);
        assertEquals("/event/report", request.getPath());
        // No oaid is stored, so it is sent as "". Event reports carry only oaid and priorityType.
        assertEquals("{\"oaid\":\"\",\"priorityType\":6}", request.getBody().readUtf8());
        awaitLog("EventApi Exception=HTTP 500");
        // Exactly one request, so the 500 response is not retried.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void unreachableHostEndsInOnFailAfterRetries() throws Exception {
        // The URL is read before shutdown, so the client is pointed at a port nothing listens on
        // any more.
        String host = server.url("/").toString();
        server.shutdown();
        pointAt(host, 2);
        AdReporter.reportEvent(8);
        awaitLog("EventApi Exception=Failed to connect");
    }
}
