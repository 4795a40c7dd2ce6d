/*
 * Fixed cache lifetimes. Each pairs a length with a ChronoUnit, and both are passed to
 * LocalDateTime.minus when staleness is checked.
 */
package org.valnoria.sni.core.datasource.database.utils

import java.time.temporal.ChronoUnit

enum class CacheDuration(val length: Long, val unit: ChronoUnit) {
    H1_CACHE(1, ChronoUnit.HOURS),
    H2_CACHE(2, ChronoUnit.HOURS),
    H12_CACHE(12, ChronoUnit.HOURS),
    H24_CACHE(24, ChronoUnit.HOURS),
}
