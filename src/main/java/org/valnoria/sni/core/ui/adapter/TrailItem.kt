/*
 * Describes one list row: its shown title, numeric id and icon resource.
 */
package org.valnoria.sni.core.ui.adapter

interface TrailItem {
    val title: String
    val id: Long
    val iconResId: Int
}
