// Stand-in for the maker's org.dalrevio.android.room.CloseableDatabaseWrapper (not served by any registry):
// holds one Room database, opens it on first use through createDatabase(), and closes (optionally deletes) it.
package org.dalrevio.android.room

import android.content.Context
import androidx.room.RoomDatabase
import org.dalrevio.android.room.util.DatabaseUtil

abstract class CloseableDatabaseWrapper<T : RoomDatabase>(protected val context: Context) {
    private var instance: T? = null

    protected abstract fun createDatabase(): T

    /** The open database; after closeDatabase() the next access builds a new one. */
    val database: T
        get() = synchronized(this) { instance ?: createDatabase().also { instance = it } }

    /** Closes the database; with deleteDatabase the database file and its journal files are removed too. */
    fun closeDatabase(deleteDatabase: Boolean = false) {
        val closed = synchronized(this) { instance.also { instance = null } } ?: if (deleteDatabase) createDatabase() else return
        val name = closed.openHelper.databaseName
        if (closed.isOpen) closed.close()
        if (deleteDatabase && name != null) DatabaseUtil.deleteDatabaseFiles(context.getDatabasePath(name))
    }
}
