/*
 * Draws a settings preference's title in a single color fixed at construction. Inflated instances
 * take the first TextColorPreference attribute, falling back to the theme's secondary text color.
 * The code-only constructor always uses the theme color. onBindViewHolder applies the stored color
 * on each bind.
 */
package org.valnoria.sni.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import org.valnoria.sni.R

class SignOutPreference : Preference {

    /**
     * Stays 0 until a constructor sets it.
     */
    private var colorInt = 0

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    /**
     * init is not run here, so the title uses the theme's secondary text color.
     */
    constructor(context: Context) : super(context) {
        val themeColors = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorSecondary))
        // getColor returns -1 if the theme does not resolve textColorSecondary.
        colorInt = themeColors.getColor(0, -1)
        themeColors.recycle()
    }


    /**
     * Runs on every bind, so recycled rows get the color reapplied.
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)
        (holder?.findViewById(android.R.id.title) as TextView).setTextColor(colorInt)
    }

    private fun init(attrs: AttributeSet) {
        // The theme's secondary text color is used when no TextColorPreference color is set
        val themeColors = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorSecondary))
        val defaultColor = themeColors.getColor(0, -1)
        themeColors.recycle()

        // Index 0 in getColor is the first attribute of the TextColorPreference styleable; finally
        // recycles the array even if getColor throws.
        val styledAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.TextColorPreference, 0, 0)
        try {
            colorInt = styledAttrs.getColor(0, defaultColor)
        } finally {
            styledAttrs.recycle()
        }
    }
}
