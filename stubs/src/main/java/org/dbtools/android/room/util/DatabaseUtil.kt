// Stand-in for dbtools-room's org.dbtools.android.room.util.DatabaseUtil (the served 4.9.7 goes with its CloseableDatabaseWrapper).
package org.dbtools.android.room.util

import android.database.sqlite.SQLiteDatabase
import java.io.File

object DatabaseUtil {
    /** Deletes a database file with its -journal, -wal and -shm files; true if anything was deleted. */
    fun deleteDatabaseFiles(databaseFile: File): Boolean = SQLiteDatabase.deleteDatabase(databaseFile)
}
