// Stand-in for the maker's org.dalrevio.android.room.util.DatabaseUtil (not served by any registry).
package org.dalrevio.android.room.util

import android.database.sqlite.SQLiteDatabase
import java.io.File

object DatabaseUtil {
    /** Deletes a database file with its -journal, -wal and -shm files; true if anything was deleted. */
    fun deleteDatabaseFiles(databaseFile: File): Boolean = SQLiteDatabase.deleteDatabase(databaseFile)
}
