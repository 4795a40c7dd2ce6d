package org.valnoria.sni.seminary.ui.activity

fun interface BackInterruptFragment {

    enum class InterruptAction {
        /**
         * CAUSE_INTERRUPT swallows the back press; PASS lets the activity handle it.
         */
        PASS, CAUSE_INTERRUPT,
    }

    /**
     * fragment will interrupt normal back button implementation
     */
    fun onBackInterrupt(): InterruptAction
}
