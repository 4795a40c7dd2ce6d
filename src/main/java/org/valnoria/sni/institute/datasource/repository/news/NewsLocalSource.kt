/*
 * Stores cached news in the institute database through its news DAO and reads it back. Reads
 * return LiveData, and the list form is grouped by program id. Writes replace the whole cache with
 * converted DTOs that all carry one shared cached timestamp, which isNewsStale later checks.
 */
package org.valnoria.sni.institute.datasource.repository.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.institute.datasource.database.InstituteDatabaseWrapper
import org.valnoria.sni.institute.datasource.database.news.InstituteNews
import org.valnoria.sni.institute.datasource.webservice.dto.DtoNews

@Singleton
class NewsLocalSource @Inject constructor(private val instituteDatabaseWrapper: InstituteDatabaseWrapper) {

    /**
     * Staleness is judged from the oldest cached timestamp, so one old row makes the whole cache
     * count as stale.
     */
    fun isNewsStale() = isCacheStale(instituteDatabaseWrapper.newsDao.getOldestCacheDate())

    fun findNewsById(id: Long): LiveData<InstituteNews> = instituteDatabaseWrapper.newsDao.findNewsById(id)

    /**
     * Rows are grouped by programId in DAO order. For example, rows with program ids 3, 3 and 7
     * give {3: [two rows], 7: [one row]}.
     */
    fun getNews(
        programId: Long? = null,
    ): LiveData<Map<Long, List<InstituteNews>>> = instituteDatabaseWrapper.newsDao
        .run {
            // A null programId reads news for all programs. Otherwise only that program's rows are
            // read.
            if (programId == null) getInstituteNews()
            else getInstituteNews(programId)
        }
        .map { list ->
            list.groupBy { it.programId }
        }

    fun markNewsRead(id: Long) = instituteDatabaseWrapper.newsDao.markNewsRead(id)

    fun saveNews(news: List<DtoNews>) {
        // One timestamp is taken for the whole batch, so every row saved here has the same cached
        // time.
        val dateTimeNow = LocalDateTime.now()
        instituteDatabaseWrapper.newsDao.apply {
            // The delete runs before, and outside, the transaction below. An empty list therefore
            // leaves the table empty.
            deleteAll()
            instituteDatabaseWrapper.database.runInTransaction {

                news.forEach { newsDto ->
                    insert(
                        newsDto.asInstituteNews(
                            cached = dateTimeNow
                        )
                    )
                }
            }
        }
    }

    /**
     * Null text fields become empty strings. Ids, display order and document fields are copied as
     * they are.
     */
    private fun DtoNews.asInstituteNews(
        cached: LocalDateTime,
    ) = InstituteNews().also {
        it.id = id
        it.title = title.orEmpty()
        it.details = details.orEmpty()
        it.programId = programId
        it.programName = programName.orEmpty()
        it.displayOrder = displayOrder
        it.documentName = documentName
        it.documentId = documentId
        it.cached = cached
    }
}
