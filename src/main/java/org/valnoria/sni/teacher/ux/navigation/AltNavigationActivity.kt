/*
 * Subclass of NavigationActivity whose companion starter launches this class instead of the base
 * activity.
 */
package org.valnoria.sni.teacher.ux.navigation

class AltNavigationActivity: NavigationActivity() {
    companion object {
        fun startActivity(activity: NavigationActivity, title: String? = null) {
            NavigationActivity.startActivity(activity, title, AltNavigationActivity::class.java)
        }
    }
}
