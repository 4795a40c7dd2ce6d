package org.valnoria.sni.teacher.datasource.database.navigation

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import java.time.LocalDateTime

@Dao
abstract class NavigationDao {
    @Insert
    abstract fun insertAll(components: List<Navigation>)

    @Insert
    abstract fun insert(component: Navigation)

    @Update
    abstract fun update(component: Navigation)

    @Query("SELECT count(*) FROM navigation")
    abstract fun findCount(): Long

    @Query("SELECT * FROM navigation WHERE id = :id")
    abstract fun findNavigation(id: Long): Navigation?

    @Query("SELECT * FROM navigation WHERE navigationId = :navigationId ORDER BY id")
    abstract fun findNavigationTrail(navigationId: String, level: String): List<Navigation>

    /**
     * Rows come back in id order, which follows insertion order for generated ids.
     */
    @Query("SELECT * FROM navigation ORDER BY id")
    abstract fun findAll(): List<Navigation>

    /**
     * Protected so callers go through findAllByParentNavigationIdLive, which builds the filter
     * pattern.
     */
    @Query("SELECT * FROM navigation WHERE parentNavigationId = :navigationId and level = :filterText ORDER BY id")
    protected abstract fun findAllByParentNavigation(navigationId: String = "0", filterText: String? = null): LiveData<List<Navigation>>

    /**
     * Takes the newest cached time among the rows under the given parent.
     */
    @Query("select max(cached) from navigation where parentNavigationId = :navigationId")
    abstract fun findOldestCacheDate(navigationId: String = "0"): LocalDateTime

    @Query("SELECT * FROM navigation ORDER BY id")
    abstract fun findAllLive(): LiveData<List<Navigation>>

    @Query("select display from navigation where navigationId = :navigationId")
    abstract fun findNavigationTitle(navigationId: String): String

    @Query("select parentNavigationId from navigation where navigationId = :navigationId")
    abstract fun findNavigationParentId(navigationId: String): String

    @Query("SELECT * FROM navigation where parentNavigationId = :parentId ORDER BY id")
    abstract fun findAllByParentNavigationId(parentId: Long = 0): List<Navigation>

    @Query("DELETE FROM navigation")
    abstract fun deleteAll()

    /**
     * Deletes the rows whose parentNavigationId equals id, not the row whose id equals id.
     */
    @Query("DELETE FROM navigation WHERE id IN (select id from navigation WHERE parentNavigationId = :id)")
    abstract fun deleteById(id: Long)

    fun findAllByParentNavigationIdLive(navigationId: String = "0", filterText: String? = null): LiveData<List<Navigation>> {
        // Spaces become wildcards: "new test" becomes "%new%test%". A null filter stays null.
        val filterTextLike = if (filterText != null) "%" + filterText.replace(" ", "%") + "%" else null
        return findAllByParentNavigation(navigationId, filterTextLike)
    }
}
