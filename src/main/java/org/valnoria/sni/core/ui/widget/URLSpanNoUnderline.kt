/*
 * Link span that keeps URLSpan's styling and click handling but turns the underline off after the
 * parent applies its styling.
 */
package org.valnoria.sni.core.ui.widget

import android.text.TextPaint
import android.text.style.URLSpan

class URLSpanNoUnderline(url: String) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }

}
