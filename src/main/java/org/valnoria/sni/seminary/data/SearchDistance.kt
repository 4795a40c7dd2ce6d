/*
 * Pairs a distance with whether that distance is measured in miles.
 */
package org.valnoria.sni.seminary.data

data class SearchDistance(val distance: Int, val isMiles: Boolean)
