/*
 * Supplies a spinner with Country items. setCountries stores a copy of the list and loads the same
 * entries into the ArrayAdapter. Both view methods reuse the row inflated by the superclass but
 * set its text to the country name, looked up by position in that copy.
 */
package org.valnoria.sni.seminary.ux.registration

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import org.valnoria.sni.R
import org.valnoria.sni.seminary.datasource.database.country.Country

/**
 * Spinner adapter of countries; items are the Country rows (so a spinner's selectedItem is a
 * Country), shown by name.
 */
class CountryAdapter(context: Context) : ArrayAdapter<Country>(context, R.layout.spinner_item) {

    var countries: List<Country> = emptyList()
        private set

    init {
        setDropDownViewResource(R.layout.spinner_dropdown_item)
    }

    fun setCountries(countries: List<Country>) {
        // Copied so later changes to the caller's list cannot shift the positions that getView and
        // getDropDownView read.
        this.countries = countries.toList()
        clear()
        addAll(this.countries)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply { text = countries[position].name }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getDropDownView(position, convertView, parent) as TextView).apply { text = countries[position].name }
}
