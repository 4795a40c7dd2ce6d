/*
 * Names the app sections, each tied to a drawer menu item id (0 for UNKNOWN) and an enabled flag.
 */
package org.valnoria.sni

enum class SIApp(val menuIdRes: Int, val enabled: Boolean) {
    UNKNOWN(0, true),
    TEACHER(R.id.menu_drawer_item_teacher, true),
    INSTITUTE(R.id.menu_drawer_item_institute, true),
    SEMINARY(R.id.menu_drawer_item_seminary, true),
    LEADER(R.id.menu_drawer_item_leader, true),
}
