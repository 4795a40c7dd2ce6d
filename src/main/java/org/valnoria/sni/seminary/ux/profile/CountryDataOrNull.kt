/*
 * Extracts the country list from a store Data response through the library's dataOrNull accessor.
 */
package org.valnoria.sni.seminary.ux.profile

import com.dropbox.android.external.store4.StoreResponse
import org.valnoria.sni.seminary.datasource.database.country.Country

internal fun countryDataOrNull(data: StoreResponse.Data<List<Country>>): List<Country>? = data.dataOrNull()
