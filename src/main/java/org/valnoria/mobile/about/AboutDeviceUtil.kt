package org.valnoria.mobile.about

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

object AboutDeviceUtil {
    /** Whether the app runs on a television, where links open in the app instead of a browser. */
    fun isTv(context: Context): Boolean =
        (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
}
