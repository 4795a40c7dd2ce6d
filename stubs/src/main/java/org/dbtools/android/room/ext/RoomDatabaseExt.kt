// Stand-in for dbtools-room's org.dbtools.android.room.ext.validateDatabaseFile (the served 4.9.7 has none).
package org.dbtools.android.room.ext

import androidx.room.RoomDatabase
import timber.log.Timber

/**
 * True when the database named databaseName opens (with its schema checks and migrations) and SQLite's quick_check
 * finds it sound; false for a file that is not a readable database of this schema.
 */
fun RoomDatabase.validateDatabaseFile(databaseName: String): Boolean = try {
    openHelper.readableDatabase.query("PRAGMA quick_check").use { cursor ->
        cursor.moveToFirst() && cursor.getString(0).equals("ok", ignoreCase = true)
    }
} catch (e: Exception) {
    Timber.e(e, "Database $databaseName is not valid")
    false
}
