package com.calmeza.mauf;

import com.calmeza.mauf.standin.FacebookStandIn;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.util.concurrent.Executor;

/**
 * The app as it starts, with the Facebook SDK's background work (calls to graph.facebook.com)
 * dropped, and facebook.com's stand-in started and reset before any screen reads its base URL.
 */
public class TestApplication extends MainApplication {
    @Override
    public void onCreate() {
        FacebookSdk.setExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
            }
        });
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
        super.onCreate();
        FacebookStandIn.start();
    }
}
