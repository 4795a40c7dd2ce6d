package org.valnoria.mobile.ui.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Menu
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object LdsDrawableUtil {

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable =
        requireNotNull(AppCompatResources.getDrawable(context, drawableRes)) { "No drawable $drawableRes" }

    /** A tinted copy of [drawable]; the original (and others sharing its state) keep their colour. */
    @JvmStatic
    fun tintDrawable(drawable: Drawable, @ColorInt color: Int): Drawable =
        DrawableCompat.wrap(drawable.mutate()).also { DrawableCompat.setTint(it, color) }

    @JvmStatic
    fun tintDrawable(context: Context, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable =
        tintDrawable(getDrawable(context, drawableRes), ContextCompat.getColor(context, colorRes))

    /** [drawableRes] tinted with the colour that the theme attribute [colorAttr] resolves to. */
    @JvmStatic
    fun tintDrawableForTheme(context: Context, @DrawableRes drawableRes: Int, @AttrRes colorAttr: Int): Drawable =
        tintDrawable(getDrawable(context, drawableRes), resolvedColorIntResourceId(context, colorAttr))

    /** The colour that the theme attribute [attr] resolves to. */
    @JvmStatic
    @ColorInt
    fun resolvedColorIntResourceId(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    /** Tints the icon of every item in [menu], sub-menus included. */
    @JvmStatic
    fun tintAllMenuIcons(menu: Menu, @ColorInt color: Int) {
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            item.icon?.let { item.icon = tintDrawable(it, color) }
            item.subMenu?.let { tintAllMenuIcons(it, color) }
        }
    }
}
