/*
 * Shared lenient JSON parser that skips unknown keys and coerces bad values to defaults.
 */
package org.valnoria.ldsaccount.util

import kotlinx.serialization.json.Json

object AccountJson {

    val json = Json {
        isLenient = true
        coerceInputValues = true
        ignoreUnknownKeys = true
    }
}
