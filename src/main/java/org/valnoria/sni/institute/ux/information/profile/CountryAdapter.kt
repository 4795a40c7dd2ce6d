/*
 * Feeds Country items to a drop-down list. Assigning countries replaces the adapter's items, and
 * ids are looked up in that same list.
 */
package org.valnoria.sni.institute.ux.information.profile

import android.content.Context
import android.widget.ArrayAdapter
import org.valnoria.sni.R
import org.valnoria.sni.institute.datasource.database.country.Country

class CountryAdapter(context: Context) : ArrayAdapter<Country>(context, R.layout.exposed_drop_down_list_item) {

    var countries: List<Country> = emptyList()
        set(value) {
            field = value
            clear()
            addAll(countries)
        }

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    fun getCountryById(id: Long): Country? {
        return countries.firstOrNull { it.id == id }
    }

    fun getIndexById(id: Long): Int {
        // Returns the list position plus one. A country at position 2 gives 3, and an unknown id
        // gives getPosition's -1 plus 1, so 0.
        return getPosition(countries.firstOrNull { it.id == id }) + 1
    }
}
