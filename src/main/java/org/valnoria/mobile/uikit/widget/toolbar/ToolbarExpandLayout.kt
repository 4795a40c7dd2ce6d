package org.valnoria.mobile.uikit.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The content below a [ToolbarExpand]: the panel pushes this layout down as it expands
 * (see [ToolbarExpand.setBottomView]).
 */
class ToolbarExpandLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The panel that moves this layout, set by [ToolbarExpand.setBottomView]. */
    var toolbarExpand: ToolbarExpand? = null
}
