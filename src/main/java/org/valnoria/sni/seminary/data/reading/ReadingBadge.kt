/*
 * Badge tiers, each with a label string resource and a rank, from NONE at 0 up to DIAMOND at 4.
 */
package org.valnoria.sni.seminary.data.reading

import org.valnoria.sni.R

enum class ReadingBadge(
    val labelId: Int,
    val order: Int) {
    DIAMOND(R.string.diamond, 4),
    GOLD(R.string.gold, 3),
    SILVER(R.string.silver, 2),
    BRONZE(R.string.bronze, 1),
    NONE(R.string.double_dash_chars, 0),
}
