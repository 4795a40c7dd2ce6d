package org.valnoria.mobile.about.util

import android.content.Context
import android.view.Menu
import androidx.annotation.AttrRes
import org.valnoria.mobile.ui.util.LdsDrawableUtil

object DrawableUtil {
    /** Tints every menu icon with the colour the theme attribute [colorAttr] resolves to. */
    fun tintAllMenuIconsForTheme(context: Context, menu: Menu, @AttrRes colorAttr: Int) =
        LdsDrawableUtil.tintAllMenuIcons(menu, LdsDrawableUtil.resolvedColorIntResourceId(context, colorAttr))
}
