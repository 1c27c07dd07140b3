package com.calmeza.mauf.view;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

/**
 * Records app events through the Facebook SDK's AppEventsLogger.
 */
public final class Analytics {
    private static AppEventsLogger logger;

    /**
     * Creates the logger once; a null context means the SDK's application context.
     */
    public static void initialize(Context context) {
        if (logger == null) {
            logger = AppEventsLogger.newLogger(context != null ? context : FacebookSdk.getApplicationContext());
        }
    }

    public static void logEvent(String name, Bundle parameters) {
        initialize(null);
        logger.logEvent(name, parameters);
    }
}
