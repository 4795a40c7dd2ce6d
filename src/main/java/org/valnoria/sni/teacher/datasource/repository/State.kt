/*
 * Lists the three load phases; each constant holds one changeable message.
 */
package org.valnoria.sni.teacher.datasource.repository

enum class State(var message: String = "") {
    LOADING,
    ERROR,
    COMPLETE
}
