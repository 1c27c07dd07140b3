/*
 * Sends requests through an OkHttpClient carrying FormTokenInterceptor and then
 * ResponseInterceptor to a MockWebServer. It checks what reaches the server and what the caller
 * reads. Each of the three queued responses has a "for (;;);" prefix and a second line, and the
 * caller expects only the first JSON object. POST bodies are checked with and without a logged-in
 * FacebookSession, and a GET is checked for an unchanged path and an empty body.
 */
package com.calmeza.mauf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calmeza.mauf.api.interceptor.FormTokenInterceptor;
import com.calmeza.mauf.api.interceptor.ResponseInterceptor;
import com.calmeza.mauf.data.FacebookSession;
import com.calmeza.mauf.standin.FacebookStandIn;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterceptorsTest {
    private final MockWebServer server = new MockWebServer();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new FormTokenInterceptor()).addInterceptor(new ResponseInterceptor()).build();

    @Test
    public void theTokenGoesOnPostsOnlyAndTheAnswerLosesItsPrefixAndLaterLines() throws Exception {
        for (int i = 0; i < 3; i++) {
            // Each call consumes one queued response, so three calls need three responses.
            server.enqueue(new MockResponse().setBody("for (;;);{\"error\":0}\n{\"successful_results\":1}"));
        }
        FacebookSession.formToken = null; // logged out: no token, the form goes unchanged
        assertEquals("{\"error\":0}", call("POST"));
        assertEquals("a=1", server.takeRequest().getBody().readUtf8());

        // After logIn, POST forms gain __a, fb_dtsg and __user after the original field.
        FacebookStandIn.start().logIn();
        call("POST");
        // fb_dtsg is matched as \w+ because its value comes from the login.
        assertTrue(server.takeRequest().getBody().readUtf8().matches("a=1&__a=1&fb_dtsg=\\w+&__user=100004200000001"));
        call("GET");
        RecordedRequest get = server.takeRequest();
        assertEquals("/form?b=2", get.getPath());
        // The token goes on POSTs only: the GET keeps its query and carries no body.
        assertEquals(0, get.getBodySize());
        server.shutdown();
    }

    private String call(String method) throws Exception {
        // GET takes a null body, since OkHttp rejects a body on GET.
        RequestBody form = method.equals("POST") ? RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "a=1") : null;
        Request request = new Request.Builder().url(server.url("/form?b=2")).method(method, form).build();
        return client.newCall(request).execute().body().string();
    }
}
