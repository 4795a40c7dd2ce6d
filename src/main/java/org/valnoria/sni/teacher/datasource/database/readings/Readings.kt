/*
 * Base class giving each reading table a cached time, which starts at DAWN_OF_TIME until set.
 */
package org.valnoria.sni.teacher.datasource.database.readings

import androidx.room.Entity
import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

open class Readings(var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME)
