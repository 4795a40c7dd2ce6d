/*
 * Room entity for one news item in institute_news, keyed by id and indexed on program_id so the
 * per-program query in NewsDao can filter by it. Read state lives only in dateRead: null means
 * unread, and NewsDao.markNewsRead fills it in. equals and hashCode cover all ten columns, so two
 * copies of the same item differ once either is marked read or re-cached.
 */
package org.valnoria.sni.institute.datasource.database.news

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity(
    tableName = "institute_news",
    primaryKeys = ["id"],
    indices = [Index("program_id")]
)
class InstituteNews {
    var id: Long = 0

    var title: String = ""

    var details: String = ""

    @ColumnInfo(name = "program_id")
    var programId: Long = 0

    @ColumnInfo(name = "program_name")
    var programName: String = ""

    @ColumnInfo(name = "display_order")
    var displayOrder: Int = 0

    @ColumnInfo(name = "document_name")
    var documentName: String? = null

    @ColumnInfo(name = "document_id")
    var documentId: String? = null

    /**
     * Null until NewsDao.markNewsRead sets it for this id.
     */
    @ColumnInfo(name = "date_read")
    var dateRead: LocalDateTime? = null

    /**
     * Defaults to DAWN_OF_TIME, so a row never stamped is the one NewsDao.getOldestCacheDate
     * returns.
     */
    @ColumnInfo(name = "cached")
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME

    fun wasRead(): Boolean {
        return dateRead != null
    }

    fun hasAttachedDocument(): Boolean {
        // A documentId of only spaces counts as no document, the same as null.
        return !documentId.isNullOrBlank()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so an instance of a subclass is never equal to an InstituteNews.
        if (javaClass != other?.javaClass) return false

        other as InstituteNews

        if (id != other.id) return false
        if (title != other.title) return false
        if (details != other.details) return false
        if (programId != other.programId) return false
        if (programName != other.programName) return false
        if (displayOrder != other.displayOrder) return false
        if (documentName != other.documentName) return false
        if (documentId != other.documentId) return false
        if (dateRead != other.dateRead) return false
        if (cached != other.cached) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + details.hashCode()
        result = 31 * result + programId.hashCode()
        result = 31 * result + programName.hashCode()
        // displayOrder is already an Int, so it is folded in directly without hashCode.
        result = 31 * result + displayOrder
        // Null fields add 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (documentName?.hashCode() ?: 0)
        result = 31 * result + (documentId?.hashCode() ?: 0)
        result = 31 * result + (dateRead?.hashCode() ?: 0)
        result = 31 * result + cached.hashCode()
        return result
    }
}
