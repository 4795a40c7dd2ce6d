package org.valnoria.sni.core.datasource.database.utils

import java.time.LocalDateTime

import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

/**
 * Returns true if [time] is older than [duration] from now. A missing time counts as stale.
 */
fun isCacheStale(
    time: LocalDateTime?,
    duration: CacheDuration = CacheDuration.H1_CACHE,
): Boolean {
    // A null time falls back to DAWN_OF_TIME. With H2_CACHE at 14:00, times before 12:00 are
    // stale, but exactly 12:00 is not.
    return (time ?: UserPreferenceDataSource.DAWN_OF_TIME)
        .isBefore(LocalDateTime.now().minus(duration.length, duration.unit))
}
