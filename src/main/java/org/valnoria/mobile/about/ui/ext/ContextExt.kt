package org.valnoria.mobile.about.ui.ext

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/** The activity this context belongs to, looking through context wrappers; null when there is none. */
fun Context.getActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
