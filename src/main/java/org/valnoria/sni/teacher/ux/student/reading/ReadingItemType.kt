/*
 * Row kinds of the reading list; the adapter uses their ordinals as view types.
 */
package org.valnoria.sni.teacher.ux.student.reading

enum class ReadingItemType {
    READING,
    HEADER,
    SEPARATOR,
    PERCENTAGE,
}
