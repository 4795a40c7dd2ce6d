// Stand-in for dbtools-room's org.dbtools.android.room.CloseableDatabaseWrapper (the served 4.9.7 is older: it takes an Application):
// holds one Room database, opens it on first use through createDatabase(), and closes (optionally deletes) it.
package org.dbtools.android.room

import android.content.Context
import androidx.room.RoomDatabase
import org.dbtools.android.room.util.DatabaseUtil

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
