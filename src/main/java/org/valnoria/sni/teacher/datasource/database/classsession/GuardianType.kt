/*
 * The two guardian kinds, stored by name through GuardianTypeConverter.
 */
package org.valnoria.sni.teacher.datasource.database.classsession

enum class GuardianType {
    PRIMARY,
    SECONDARY
}
