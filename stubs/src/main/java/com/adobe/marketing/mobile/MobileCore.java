/*
 * Plain stand-in for the Adobe Experience Platform Mobile SDK core (com.adobe.marketing.mobile:core, not on Maven
 * Central; its collection server can't be reached here). States and actions are queued in memory and written to
 * the log (tag "AdobeMobileCore") when Analytics.sendQueuedHits() is called; nothing is uploaded.
 */
package com.adobe.marketing.mobile;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MobileCore {
    static final String TAG = "AdobeMobileCore";
    static final List<String> queue = new ArrayList<>();
    private static LoggingMode logLevel = LoggingMode.ERROR;
    private static String appId = "";

    private MobileCore() {}

    public static void setApplication(Application application) {}

    public static void setLogLevel(LoggingMode mode) { logLevel = mode; }

    public static LoggingMode getLogLevel() { return logLevel; }

    public static void configureWithAppID(String id) { appId = id; }

    public static void trackState(String state, Map<String, String> contextData) { hit("state " + state, contextData); }

    public static void trackAction(String action, Map<String, String> contextData) { hit("action " + action, contextData); }

    public static void lifecycleStart(Map<String, String> additionalContextData) { hit("lifecycle start", additionalContextData); }

    public static void lifecyclePause() { hit("lifecycle pause", null); }

    private static void hit(String what, Map<String, String> data) {
        synchronized (queue) { queue.add("[" + appId + "] " + what + (data == null ? "" : " " + data)); }
    }
}
