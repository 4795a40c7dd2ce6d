/*
 * Plain stand-in for the Adobe Analytics extension (com.adobe.marketing.mobile:analytics, not on Maven Central):
 * sending the queued hits writes them to the log and empties MobileCore's queue.
 */
package com.adobe.marketing.mobile;

import android.util.Log;

public final class Analytics {
    private Analytics() {}

    public static void sendQueuedHits() {
        synchronized (MobileCore.queue) {
            for (String hit : MobileCore.queue) Log.d(MobileCore.TAG, hit);
            MobileCore.queue.clear();
        }
    }
}
