/*
 * Holds the fixed brand color swatches that the theme objects pick from, grouped by hue with
 * numeric steps. Each value is a Compose Color built from a 0xAARRGGBB Long, and the leading ff
 * makes every swatch opaque.
 */
package org.valnoria.sni.seminary.ui.compose.theme

import androidx.compose.ui.graphics.Color

object Church {
    val black_125 = Color(0xff0d0f10)
    val graphite = Color(0xff333333)
    val gray_02 = Color(0xfff7f8f8)
    val gray_03 = Color(0xffeff0f0)
    val gray_05 = Color(0xffe0e2e2)
    val gray_10 = Color(0xffd0d3d3)
    val gray_15 = Color(0xffbdc0c0)
    val gray_20 = Color(0xffa9adad)
    val gray_30 = Color(0xff878a8c)
    val gray_40 = Color(0xff53575b)
    val gray_60 = Color(0xff3a3d40)

    val blue_10 = Color(0xff7de3f4)
    val blue_20 = Color(0xff01b6d1)
    val blue_30 = Color(0xff006184)
    val blue_40 = Color(0xff003057)

    val yellow_10 = Color(0xffffb81c)
    val yellow_20 = Color(0xfff68d2e)
    val yellow_30 = Color(0xffd45311)
    val yellow_40 = Color(0xff674730)

    /**
     * Some warning literals repeat yellow ones instead of aliasing them, so each copy must be
     * changed on its own.
     */
    val warning_10 = Color(0xffffd069)
    val warning_15 = Color(0xffffb168)
    val warning_20 = Color(0xffffc036)
    val warning_25 = Color(0xfff68d2e)
    val warning_30 = Color(0xffffb81c)
    val warning_40 = Color(0xffeb7209)

    val red_10 = Color(0xfffc4e6d)
    val red_20 = Color(0xffbd0057)
    val red_30 = Color(0xff8f124a)
    val red_40 = Color(0xff6e0d33)

    val error_10 = Color(0xfffe4443)
    val error_20 = Color(0xfff22c2b)
    val error_30 = Color(0xffdc0f0e)
    val error_40 = Color(0xffb50302)

    val green_10 = Color(0xffbed21e)
    val green_20 = Color(0xff6db344)
    val green_30 = Color(0xff318d43)
    val green_40 = Color(0xff235c35)

    val link_30 = Color(0xff177c9c)

    val text_120 = Color(0xff212225)

    /**
     * These aliases copy an earlier val, so they must stay below their source, because object
     * properties initialize in declaration order.
     */
    val placeholder_color_light = gray_03
    val placeholder_color_dark = gray_60
    val placeholder_color_sepia = Color(0xffecdec9)

    val line_item_default_icon = gray_20

    val confirm_10 = Color(0xffa3d287)
    val confirm_20 = Color(0xff8dc76b)
    /**
     * Only confirm_30 follows green_20; confirm_40 repeats green_30's literal, so editing green_30
     * leaves it unchanged.
     */
    val confirm_30 = green_20
    val confirm_40 = Color(0xff318d43)
}
