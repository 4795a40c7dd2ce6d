package org.valnoria.mobile.log

import android.util.Log
import timber.log.Timber

/** Logs warnings and errors (not debug chatter) to the system log. */
class ReleaseTree : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: "App", if (t != null) "$message\n${Log.getStackTraceString(t)}" else message)
    }
}
