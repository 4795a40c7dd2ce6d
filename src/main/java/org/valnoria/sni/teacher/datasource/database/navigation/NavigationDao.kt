/*
 * Room data access for the navigation tree, where each row points to its parent by
 * parentNavigationId and top-level rows use "0". It lists a node's children as observable data,
 * optionally filtered by text, and walks upward from a node to build its trail of ancestors. Cache
 * times per parent are also read here.
 */
package org.valnoria.sni.teacher.datasource.database.navigation

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.time.LocalDateTime

@Dao
abstract class NavigationDao {
    /**
     * A row whose id already exists is replaced; id 0 counts as unset, so Room assigns a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(components: List<Navigation>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(component: Navigation)

    @Update
    abstract fun update(component: Navigation)

    @Query("SELECT count(1) FROM Navigation")
    abstract fun findCount(): Long

    @Query("SELECT * FROM Navigation WHERE navigationId = :navigationId")
    abstract fun findNavigation(navigationId: Long): Navigation?

    @Query("""
                        WITH RECURSIVE
                        trail(id, navigationId, levelEnum, seminary, parentNavigationId, display, level, cached) AS (
                        SELECT id, navigationId, levelEnum, seminary, parentNavigationId, display, level, cached
                            FROM Navigation
                            WHERE navigationId = :navigationId AND level = :level
                        UNION
                        SELECT Navigation.id, Navigation.navigationId, Navigation.levelEnum, Navigation.seminary, Navigation.parentNavigationId, Navigation.display, Navigation.level, Navigation.cached
                            FROM trail
                            JOIN Navigation ON Navigation.navigationId = trail.parentNavigationId
                            WHERE trail.parentNavigationId != 0
                        )
                        SELECT *
                            FROM trail
                            WHERE trail.navigationId != :navigationId""")
    /**
     * Starts at the row matching both navigationId and level, then repeatedly adds the row whose
     * navigationId equals the current parentNavigationId until a parent is "0"; the starting row
     * is then dropped, leaving only ancestors. Example: C under B, B under A, A under "0" gives A
     * and B. UNION discards repeated rows, and the query sets no order.
     */
    abstract fun findNavigationTrail(navigationId: String, level: String): List<Navigation>

    @Query("SELECT * FROM Navigation")
    abstract fun findAll(): List<Navigation>

    @Query("""SELECT * FROM Navigation
                        WHERE parentNavigationId = :navigationId and
                            case
                                when :filterText is not null and display like :filterText then 1
                                when :filterText is not null then 0
                                else 1
                            end = 1    """)
    /**
     * With a filter, only children whose display matches the LIKE pattern are kept; with null,
     * every child of the parent is returned.
     */
    protected abstract fun findAllByParentNavigation(navigationId: String = "0", filterText: String? = null): LiveData<List<Navigation>>

    /**
     * Takes the oldest cached time among the rows under the given parent; null when it has none.
     */
    @Query("SELECT cached FROM Navigation WHERE parentNavigationId = :navigationId ORDER BY cached ASC LIMIT 1")
    abstract fun findOldestCacheDate(navigationId: String = "0"): LocalDateTime?

    @Query("SELECT * FROM Navigation")
    abstract fun findAllLive(): LiveData<List<Navigation>>

    @Query("SELECT display FROM Navigation WHERE navigationId = :navigationId")
    abstract fun findNavigationTitle(navigationId: String): String

    @Query("SELECT parentNavigationId FROM Navigation WHERE navigationId = :navigationId")
    abstract fun findNavigationParentId(navigationId: String): String

    @Query("SELECT * FROM Navigation WHERE parentNavigationId = :parentNavigationId")
    abstract fun findAllByParentNavigationId(parentNavigationId: Long = 0): List<Navigation>

    @Query("DELETE FROM Navigation")
    abstract fun deleteAll()

    @Query("DELETE FROM Navigation WHERE navigationId = :navigationId")
    abstract fun deleteById(navigationId: Long)

    @Query("DELETE FROM Navigation WHERE parentNavigationId = :parentNavigationId")
    abstract fun deleteByParentNavigationId(parentNavigationId: String)

    fun findAllByParentNavigationIdLive(navigationId: String = "0", filterText: String? = null): LiveData<List<Navigation>> {
        // Spaces become wildcards and the text is wrapped in %, so "math 101" becomes
        // "%math%101%", matching any display containing those words in that order; null turns
        // filtering off.
        val filterTextLike = if (filterText != null) "%" + filterText.replace(" ", "%") + "%" else null
        return findAllByParentNavigation(navigationId, filterTextLike)
    }
}
