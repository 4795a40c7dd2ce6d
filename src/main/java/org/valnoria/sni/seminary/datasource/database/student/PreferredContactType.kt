/*
 * Contact methods that carry string resources as their labels; Gson reads and writes them by the
 * names EMAIL and TEXT.
 */
package org.valnoria.sni.seminary.datasource.database.student

import android.content.Context

import com.google.gson.annotations.SerializedName

import org.valnoria.sni.R

enum class PreferredContactType(val displayName: Int) {
    @SerializedName("EMAIL")
    EMAIL(R.string.email),
    @SerializedName("TEXT")
    TEXT(R.string.text_message);

    companion object {
        /**
         * Compares value with each label resolved through the given context and returns the first
         * match; null or unmatched text falls back to EMAIL.
         */
        fun findByDisplayName(context: Context, value: String?): PreferredContactType {
            values().forEach {
                if (context.getString(it.displayName) == value) {
                    return it
                }
            }
            return EMAIL
        }
    }
}
