/*
 * Kinds of value a Contact can hold; TEXT is the entity default.
 */
package org.valnoria.sni.institute.datasource.database.profile

enum class ContactType {
    TEXT,

    EMAIL,

    CELL,

    HOME,

    WORK
}
