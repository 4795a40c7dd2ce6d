/*
 * Persists the chosen network lane as its enum constant name, so renaming a constant changes what
 * stored values mean.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.sni.core.model.NetworkLane
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource.Keys.PREF_NETWORK_LANE

internal suspend fun MutablePreferences.networkLaneEdit(lane: NetworkLane) {
    set(PREF_NETWORK_LANE, lane.name)
}
