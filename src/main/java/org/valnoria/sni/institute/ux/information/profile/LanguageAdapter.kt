/*
 * Feeds Language items to a drop-down list. Assigning languages replaces the adapter's items, and
 * ids are looked up in that same list.
 */
package org.valnoria.sni.institute.ux.information.profile

import android.content.Context
import android.widget.ArrayAdapter
import org.valnoria.sni.R
import org.valnoria.sni.institute.datasource.database.language.Language

class LanguageAdapter(context: Context) : ArrayAdapter<Language>(context, R.layout.exposed_drop_down_list_item) {

    var languages: List<Language> = emptyList()
        set(value) {
            field = value
            clear()
            addAll(languages)
        }

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    fun getLanguageById(id: Long): Language? {
        return languages.firstOrNull { it.id == id }
    }

    fun getIndexById(id: Long): Int {
        // Returns the list position plus one. A language at position 0 gives 1, and an unknown id
        // gives getPosition's -1 plus 1, so 0.
        return getPosition(languages.firstOrNull { it.id == id }) + 1
    }
}
