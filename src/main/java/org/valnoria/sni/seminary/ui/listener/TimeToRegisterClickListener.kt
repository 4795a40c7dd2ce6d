/*
 * Callbacks for the register and not-attending actions, each delivered without arguments.
 */
package org.valnoria.sni.seminary.ui.listener

interface TimeToRegisterClickListener {
    fun onRegisterForSeminaryClicked()
    fun onNotAttendingSeminaryClicked()
}
