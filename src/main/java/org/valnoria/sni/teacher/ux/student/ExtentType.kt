/*
 * Declares five constants with no properties or behaviour beyond their names.
 */
package org.valnoria.sni.teacher.ux.student

enum class ExtentType {
    PHONE, EMAIL, MAP, TEXT, NAVIGATE
}
