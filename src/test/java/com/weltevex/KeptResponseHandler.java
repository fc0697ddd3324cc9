package com.weltevex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * loopj 1.4.4 reaches a response handler only through a weak reference once its request has ended,
 * so a garbage collection before a test idles the main looper would drop the handler's callbacks.
 * Tests keep every handler reachable.
 */
@Implements(AsyncHttpResponseHandler.class)
public class KeptResponseHandler {

    /**
     * Never cleared, so every handler built while these tests run stays reachable for the whole
     * JVM.
     */
    private static final List<AsyncHttpResponseHandler> KEPT = Collections.synchronizedList(new ArrayList<AsyncHttpResponseHandler>());

    @RealObject
    private AsyncHttpResponseHandler real;

    @Implementation
    protected void __constructor__() {
        // The real constructor runs first, so the handler is fully built before it is kept.
        Shadow.invokeConstructor(AsyncHttpResponseHandler.class, real);
        KEPT.add(real);
    }
}
