/*
 * Declares one operation: move an item from one position to another.
 */
package org.valnoria.mobile.uikit.recyclerview

interface MoveableItemAdapter {
    fun move(originalPosition : Int, endPosition : Int)
}
