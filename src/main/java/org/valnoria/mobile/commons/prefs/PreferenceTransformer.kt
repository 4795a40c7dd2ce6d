package org.valnoria.mobile.commons.prefs

/** Turns a stored preference value to and from the form kept on disk (e.g. encrypted). */
interface PreferenceTransformer {
    fun encode(value: String?): String?
    fun decode(value: String?): String?
}
