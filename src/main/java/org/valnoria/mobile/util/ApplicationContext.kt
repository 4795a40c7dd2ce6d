package org.valnoria.mobile.util

import android.app.ActivityThread
import android.content.Context

/** The running application, for library parts that are made without a context (no Android entry point hands one in). */
internal val applicationContext: Context
    get() = checkNotNull(ActivityThread.currentApplication()) { "No application is running" }
