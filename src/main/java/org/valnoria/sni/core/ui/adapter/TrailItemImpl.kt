/*
 * Stores a TrailItem's title, icon resource and id as given; icon and id default to 0 when they
 * are omitted.
 */
package org.valnoria.sni.core.ui.adapter

class TrailItemImpl : TrailItem {
    override val title: String
    override val iconResId: Int
    override val id: Long

    constructor(title: String, iconResId: Int = 0, id: Long = 0L) {
        this.title = title
        this.iconResId = iconResId
        this.id = id
    }
}
