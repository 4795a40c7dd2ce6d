// Stand-in for dbtools-room's org.dbtools.android.room.android.AndroidSQLiteOpenHelperFactory (not served by any
// registry): the platform's SQLite, handed on to androidx.sqlite's FrameworkSQLiteOpenHelperFactory.
package org.dbtools.android.room.android

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class AndroidSQLiteOpenHelperFactory : SupportSQLiteOpenHelper.Factory by FrameworkSQLiteOpenHelperFactory()
