/*
 * Publishes each emitted country list to the view model's country options flow.
 */
package org.valnoria.sni.seminary.ux.profile

import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.seminary.datasource.database.country.Country

internal class CountryOptionsCollector(private val model: EditContactViewModel) : FlowCollector<List<Country>> {
    override suspend fun emit(value: List<Country>) {
        // A default-constructed Country is always placed first, ahead of the emitted countries, in
        // a new list for each emission.
        model.countryOptionsFlow.value = mutableListOf(Country()).apply { addAll(value) }
    }
}
