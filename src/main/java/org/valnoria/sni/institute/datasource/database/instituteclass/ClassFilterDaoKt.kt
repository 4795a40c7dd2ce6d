/*
 * Flattens one level, so [1, listOf(2, 3), null] becomes [1, 2, 3, null]. Strings and arrays are
 * not Iterable and stay whole.
 */
@file:JvmName("ClassFilterDaoKt")

package org.valnoria.sni.institute.datasource.database.instituteclass

fun List<*>.toRawQueryArgs(): Array<Any?> {
    val flatList = ArrayList<Any?>()
    for (element in this) {
        if (element is Iterable<*>) {
            flatList.addAll(element)
        } else {
            flatList.add(element)
        }
    }

    return flatList.toTypedArray()
}
