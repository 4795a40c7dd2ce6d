/*
 * Academic terms, each pairing a display string resource with the value the web API uses.
 */
package org.valnoria.sni.core.datasource.webservice

import org.valnoria.sni.R

enum class Term(val stringResId: Int, val apiValue: String) {
    UNKNOWN(R.string.unknown, ""),
    FALL(R.string.fallTerm, "fall"),
    JANUARY(R.string.januaryTerm, "january"),

    ;

    companion object {
        /**
         * API values with no match fall back to UNKNOWN.
         */
        fun apiValueToTerm(apiValue: String): Term = values().find { it.apiValue == apiValue } ?: UNKNOWN
    }
}
