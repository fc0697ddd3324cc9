package com.weltevex;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import com.loopj.android.http.AsyncHttpClient;

/**
 * loopj 1.4.4 runs every request with one shared HttpContext, so of two requests in flight at once one
 * can pick up the other's connection from it after that one was released ("Connection has been shut
 * down"), and a screen that loads two lists at once now and then loses one. Tests send the client's
 * requests one at a time.
 */
@Implements(AsyncHttpClient.class)
public class SerialHttpClient {

    @RealObject
    private AsyncHttpClient real;

    @Implementation
    protected void __constructor__() {
        // The real constructor runs first; the thread pool it sets up is then replaced.
        Shadow.invokeConstructor(AsyncHttpClient.class, real);
        // One thread runs the requests in the order sent, one at a time. The cast holds because
        // newFixedThreadPool returns a ThreadPoolExecutor.
        real.setThreadPool((ThreadPoolExecutor) Executors.newFixedThreadPool(1));
    }
}
