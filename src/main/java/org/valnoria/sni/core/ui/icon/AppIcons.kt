package org.valnoria.sni.core.ui.icon

/**
 * App icons
 *
 * Icons should be Pascal case matching the following format: [weight][Concept][Modifier]
 * - weight: optional (use for future so we can have different weights)
 * - Concept: the core of the concept, e.g. media, broken, bag
 * - Modifier: any additional attribute (e.g. a certain style of repesenting this)
 *
 */
object AppIcons {

    /**
     * Multi-colored icons that do not use a default color and instead
     * is preferred to use icon own autocolor from the SVG.
     */
    object MultiColored
    /**
     * Empty namespace that icon files extend with properties, so adding an icon needs no change
     * here.
     */
    object Outlined
    object Filled
}
