/*
 * Plain stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): it needs a FirebaseApp set
 * up from google-services values and Google's servers. Logs, keys and recorded exceptions go to the log
 * (tag "FirebaseCrashlytics") instead of crash reports.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private volatile String userId = "";

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void setUserId(String identifier) { userId = identifier == null ? "" : identifier; }

    public void log(String message) { Log.i(TAG, "[" + userId + "] " + message); }

    public void recordException(Throwable throwable) { Log.w(TAG, "[" + userId + "] non-fatal", throwable); }

    public void setCustomKey(String key, String value) { Log.i(TAG, "key " + key + "=" + value); }

    public void setCrashlyticsCollectionEnabled(boolean enabled) { Log.i(TAG, "collection enabled: " + enabled); }
}
