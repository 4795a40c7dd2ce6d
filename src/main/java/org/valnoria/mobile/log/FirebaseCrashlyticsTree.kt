package org.valnoria.mobile.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/** Adds info and above to the crash reports' log, and reports the exceptions logged as errors. */
class FirebaseCrashlyticsTree : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.INFO

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("${tag ?: ""}: $message")
        if (t != null && priority >= Log.ERROR) crashlytics.recordException(t)
    }
}
