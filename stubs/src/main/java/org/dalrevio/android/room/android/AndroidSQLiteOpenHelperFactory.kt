// Stand-in for the maker's org.dalrevio.android.room.android.AndroidSQLiteOpenHelperFactory (not served by any
// registry): the platform's SQLite, handed on to androidx.sqlite's FrameworkSQLiteOpenHelperFactory.
package org.dalrevio.android.room.android

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class AndroidSQLiteOpenHelperFactory : SupportSQLiteOpenHelper.Factory by FrameworkSQLiteOpenHelperFactory()
