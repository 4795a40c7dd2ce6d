// Stand-in for dbtools-room's org.dbtools.android.room.sqliteorg.SqliteOrgSQLiteOpenHelperFactory (not served by any
// registry), which opens databases with the sqlite.org library and its encryption. That library isn't served either:
// databases are opened by the platform's SQLite through androidx.sqlite's FrameworkSQLiteOpenHelperFactory and are
// not encrypted; the password (callers name it password or key) is taken and not used.
package org.dbtools.android.room.sqliteorg

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

@Suppress("UNUSED_PARAMETER")
class SqliteOrgSQLiteOpenHelperFactory(password: String? = null, key: String? = password) :
    SupportSQLiteOpenHelper.Factory by FrameworkSQLiteOpenHelperFactory()
