/*
 * Repository for a student's reading data: reading goals, per-enrollment reading progress and its
 * history, the book trail, reading assignments and a stats summary. Each kind of data has its own
 * Store that pairs a remote fetcher with a local source of truth. Fetched DTOs go through the
 * store's writer into the local database, and the reader turns database rows back into info
 * models. Public getters stream through StoreRequest.cached with refresh on, so local data is
 * emitted first and a network fetch then updates it. Changes such as saving a goal, completing an
 * assignment or marking a date read call the remote source directly and then adjust local rows by
 * hand.
 */
package org.valnoria.sni.seminary.datasource.repository.reading

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import org.valnoria.sni.core.ui.adapter.TrailItem
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo
import org.valnoria.sni.seminary.data.reading.ReadingBadge
import org.valnoria.sni.seminary.data.reading.ReadingGoalInfo
import org.valnoria.sni.seminary.data.reading.ReadingGoalProgressModel
import org.valnoria.sni.seminary.datasource.database.reading.EnrollmentReadingProgress
import org.valnoria.sni.seminary.datasource.database.reading.EnrollmentReadingWithProgresses
import org.valnoria.sni.seminary.datasource.database.reading.ReadingBook
import org.valnoria.sni.seminary.datasource.database.reading.ReadingGoal
import org.valnoria.sni.seminary.datasource.database.reading.ReadingGoalProgress
import org.valnoria.sni.seminary.datasource.repository.enrollment.EnrollmentRemoteSource
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoReadingSummary
import org.valnoria.sni.seminary.datasource.webservice.dto.reading.DtoEnrollmentReadingProgress
import org.valnoria.sni.seminary.datasource.webservice.dto.reading.DtoReadingGoalProgressModel
import org.valnoria.sni.seminary.datasource.webservice.dto.reading.DtoSeminaryReadingGoalResponse
import org.valnoria.sni.seminary.ux.seminaryclass.reading.StudentReadingInfoContainer
import timber.log.Timber

@Singleton
class ReadingRepository @Inject constructor(
    internal val readingLocal: ReadingLocalDataSource,
    internal val readingRemote: ReadingRemoteDataSource,
    private val enrollmentRemoteDataSource: EnrollmentRemoteSource
) {

    /**
     * The fetcher and reader use only the first key component, the student id, so keys that differ
     * only in enrollment id or force still read and fetch the same goal. A fetched goal is
     * persisted, and the reader emits it as a ReadingGoalInfo.
     */
    private val readingGoalsStore = StoreBuilder.from(
        fetcher = Fetcher.ofResultFlow { (studentId): ReadingGoalKey -> fetchReadingGoalsForStore(studentId) },
        sourceOfTruth = SourceOfTruth.of(
            reader = { (studentId): ReadingGoalKey -> getReadingGoalsFromDB(studentId) },
            writer = { (studentId): ReadingGoalKey, response: DtoSeminaryReadingGoalResponse ->
                writeReadingGoalsForStore(studentId, response)
            }
        )
    ).build()

    /**
     * The key is split three ways: fetching needs student and enrollment ids, the reader looks
     * rows up by enrollment id alone, and the writer uses the key's third component to set the
     * isCurrent flag on the stored row.
     */
    private val enrollmentReadingProgresssStore = StoreBuilder.from(
        fetcher = Fetcher.ofResult { (studentId, enrollmentId): UserEnrollmentKey ->
            fetchEnrollmentReadingProgressForStore(studentId, enrollmentId)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { (_, enrollmentId): UserEnrollmentKey -> getEnrollmentReadingProgressFromDB(enrollmentId) },
            writer = { (studentId, _, isCurrent): UserEnrollmentKey, progress: DtoEnrollmentReadingProgress ->
                writeEnrollmentReadingProgressForStore(studentId, progress, isCurrent)
            }
        )
    ).build()

    /**
     * Fetches a student's whole progress history in one call. The writer stores every entry with
     * isCurrent false, so history rows never carry the current flag.
     */
    private val enrollmentReadingProgresssHistoryStore = StoreBuilder.from(
        fetcher = Fetcher.ofResult { (studentId): UserKey -> fetchEnrollmentReadingProgressHistoryForStore(studentId) },
        sourceOfTruth = SourceOfTruth.of(
            reader = { (studentId): UserKey -> getEnrollmentReadingProgressHistoryFromDB(studentId) },
            writer = { (studentId): UserKey, list: List<DtoEnrollmentReadingProgress> ->
                writeEnrollmentReadingProgressHistoryForStore(studentId, list)
            }
        )
    ).build()

    /**
     * The reader wraps the student's book flow with the full key in a BookTrailFlow, which carries
     * the extra trail items and current book. The writer saves the complete reading summary
     * through saveReading. The assignments and composite stores use the same write path.
     */
    private val bookTrailStore = StoreBuilder.from(
        fetcher = Fetcher.ofResultFlow { key: BookTrailKey -> fetchBookTrailIfNeeded(key.studentId, key.force) },
        sourceOfTruth = SourceOfTruth.of(
            reader = { key: BookTrailKey ->
                val flow = readingLocal.findBooksByStudentId(key.studentId)
                BookTrailFlow(flow, key)
            },
            writer = { key: BookTrailKey, input: DtoReadingSummary -> readingLocal.saveReading(key.studentId, input) }
        )
    ).build()

    /**
     * The fetcher needs only the student id. The reader also filters by bookId, so one summary
     * fetch refreshes assignments for every book, and each key shows a single book.
     */
    private val readingAssignmentsStore = StoreBuilder.from(
        fetcher = Fetcher.ofResultFlow { key: StudentInfoKey -> fetchReadingAssignmentsIfNeeded(key.studentInfo.studentId, key.force) },
        sourceOfTruth = SourceOfTruth.of(
            reader = { key: StudentInfoKey ->
                readingLocal.findBookAssignmentsFlow(key.studentInfo.studentId, key.studentInfo.bookId)
            },
            writer = { key: StudentInfoKey, input: DtoReadingSummary -> readingLocal.saveReading(key.studentInfo.studentId, input) }
        )
    ).build()

    /**
     * The reader uses combine, so it emits nothing until both the stats flow and the books flow
     * have emitted once. After that it emits a new ReadingComposite whenever either flow changes.
     */
    private val readingCompositeStore = StoreBuilder.from(
        fetcher = Fetcher.ofResultFlow { key: UserKey -> fetchReadingStatsSummaryIfNeeded(key.studentId, key.force) },
        sourceOfTruth = SourceOfTruth.of(
            reader = { (studentId, _): UserKey ->
                combine(
                    readingLocal.findReadingStats(studentId),
                    findBooks(studentId)
                ) { stats, books -> ReadingComposite(stats, books) }
            },
            writer = { (studentId): UserKey, input: DtoReadingSummary -> readingLocal.saveReading(studentId, input) }
        )
    ).build()

    // Reading Goals /Progress

    private fun fetchReadingGoalsForStore(studentId: Long): Flow<FetcherResult<DtoSeminaryReadingGoalResponse>> {
        // A cold flow that makes one remote call each time it is collected.
        return flow {
            val result = readingRemote.getReadingGoals(studentId)

            // When the server reports that no goal exists, the local goal is deleted and nothing
            // is emitted. The writer is therefore skipped, and the reader's flow reflects the
            // deletion instead.
            if (result is FetcherResult.Data && result.value is DtoSeminaryReadingGoalResponse.DtoNoGoalExists) {
                readingLocal.deleteStudentReadingGoal(studentId)
            } else {
                emit(result)
            }
        }
    }

    private suspend fun writeReadingGoalsForStore(
        studentId: Long,
        readingGoalsDto: DtoSeminaryReadingGoalResponse
    ) {
        // Only a real goal response is persisted. Any other response type reaching the writer is
        // ignored.
        if (readingGoalsDto is DtoSeminaryReadingGoalResponse.DtoReadingGoal) {
            val goal = readingGoalDtoToReadingGoal(readingGoalsDto, studentId)
            readingLocal.writeReadingGoalsToDB(goal)
        }
    }

    private fun instantToLocalDate(instant: Instant): LocalDate {
        // The conversion uses the UTC calendar date, not the device zone. An instant at 23:30 UTC
        // keeps that UTC day even where local time has already moved to the next day.
        return LocalDateTime.ofInstant(instant, ZoneId.of("UTC")).toLocalDate()
    }

    private fun readingGoalDtoToReadingGoal(
        readingGoalsDto: DtoSeminaryReadingGoalResponse.DtoReadingGoal,
        studentId: Long
    ): ReadingGoal {

        // A missing goal text is stored as an empty string, so the database column never receives
        // null.
        return ReadingGoal(
            id = readingGoalsDto.id,
            studentId = studentId,
            readingUnitId = readingGoalsDto.readingUnitId,
            quantity = readingGoalsDto.quantity,
            readingGoalText = readingGoalsDto.readingGoalText.orEmpty()
        )
    }

    private fun getReadingGoalsFromDB(studentId: Long): Flow<ReadingGoalInfo?> {
        // Every emission of the local goal, including null when no row exists, is mapped to the
        // info model.
        return readingLocal.getReadingGoal(studentId).map { readingGoalWithProgressesToReadingGoalInfo(it) }
    }

    internal fun readingGoalWithProgressesToReadingGoalInfo(goal: ReadingGoal?): ReadingGoalInfo? {
        // A null goal maps to a null info, so no goal in the database reaches the store reader as
        // null.
        return goal?.run {
            ReadingGoalInfo(id, readingUnitId, quantity, readingGoalText)
        }
    }

    /**
     * Emits exactly one value. It uses the locally cached enrollment id first and falls back to
     * the remote enrollment list.
     */
    fun getEnrollmentId(studentId: Long) = flow {
        var enrollmentId = readingLocal.getEnrollmentIdForStudentId(studentId)

        // A zero id is treated the same as a missing one.
        if (enrollmentId == null || enrollmentId == 0L) {
            // Takes the first enrollment the server returns and ignores any others. If the
            // response has no data or is empty, the id stays null.
            enrollmentId = enrollmentRemoteDataSource.getStudentEnrollments(studentId).data
                ?.firstOrNull()?.enrollment?.enrollmentId

            // The remote id is cached only when one was found, so later calls skip the network.
            enrollmentId?.let {
                readingLocal.insertEnrollmentIdForStudentId(studentId, it)
            }
        }

        // This can emit null when neither source has an enrollment, so collectors must handle that
        // case.
        emit(enrollmentId)
    }

    fun getReadingGoals(studentId: Long, enrollmentId: Long, force: Boolean = true): Flow<StoreResponse<ReadingGoalInfo>> {
        // Because refresh is true, any cached goal is emitted first and a fetch from
        // readingGoalsStore then follows.
        return readingGoalsStore.stream(StoreRequest.cached(ReadingGoalKey(studentId, enrollmentId, force), true))
    }

    suspend fun saveGoal(
        studentId: Long,
        readingUnitId: Int,
        quantity: Int,
        readingGoalText: String,
        isNew: Boolean,
    ): Boolean {
        // The isNew flag chooses between a create call and an update call, which take the same
        // arguments.
        val result = if (isNew) {
            readingRemote.createGoal(studentId, readingUnitId, quantity, readingGoalText)
        } else {
            readingRemote.updateGoal(studentId, readingUnitId, quantity, readingGoalText)
        }

        // The result is true only for a Data result. The local goal is not touched here, so the
        // change appears locally only after a later fetch through readingGoalsStore.
        return result is FetcherResult.Data
    }

    private suspend fun writeEnrollmentReadingProgressForStore(
        studentId: Long,
        enrollmentReadingProgressDto: DtoEnrollmentReadingProgress,
        isCurrent: Boolean
    ) {
        // Builds the progress row and its completed-date rows, then passes both to one local write
        // together with the student id.
        val enrollmentReadingProgress = enrollmentReadingProgressDtoToEnrollmentProgressReading(
            studentId,
            isCurrent,
            enrollmentReadingProgressDto
        )

        val readingGoalProgresses = readingGoalProgressModelToReadingGoalProgress(
            enrollmentReadingProgressDto.completedDates,
            studentId,
            enrollmentReadingProgressDto.enrollmentId
        )

        readingLocal.writeEnrollmentReadingProgressToDB(
            enrollmentReadingProgress,
            readingGoalProgresses,
            studentId
        )
    }

    private fun readingGoalProgressModelToReadingGoalProgress(
        completedDates: List<DtoReadingGoalProgressModel>,
        studentId: Long,
        enrollmentId: Long
    ): List<ReadingGoalProgress> {
        // Keeps the order of completedDates, and each entry's date is converted to its UTC
        // calendar date.
        return completedDates.map {
            ReadingGoalProgress(
                id = it.id,
                studentId = studentId,
                enrollmentId = enrollmentId,
                date = instantToLocalDate(it.progressDate)
            )
        }
    }

    private fun readingGoalProgressModelToReadingGoalProgress(
        completedDate: DtoReadingGoalProgressModel,
        studentId: Long,
        enrollmentId: Long
    ): ReadingGoalProgress {
        // Single-item form of the list mapping above. updateDateRead uses it for the one progress
        // entry the server returns.
        return ReadingGoalProgress(
            completedDate.id,
            studentId,
            enrollmentId,
            instantToLocalDate(completedDate.progressDate)
        )
    }

    private fun enrollmentReadingProgressDtoToEnrollmentProgressReading(
        studentId: Long,
        isCurrent: Boolean,
        readingProgressDto: DtoEnrollmentReadingProgress,
    ): EnrollmentReadingProgress {

        // Copies the DTO field by field. Only the start and end instants are converted, to UTC
        // calendar dates, and isCurrent comes from the caller rather than the server.
        return EnrollmentReadingProgress(
            enrollmentId = readingProgressDto.enrollmentId,
            studentId = studentId,
            termName = readingProgressDto.termName,
            yearName = readingProgressDto.yearName,
            courseName = readingProgressDto.courseName,
            courseNumber = readingProgressDto.courseNumber,
            totalPercent = readingProgressDto.totalPercent,
            percentToDate = readingProgressDto.percentToDate,
            bronzeThreshold = readingProgressDto.bronzeThreshold,
            silverThreshold = readingProgressDto.silverThreshold,
            goldThreshold = readingProgressDto.goldThreshold,
            diamondThreshold = readingProgressDto.diamondThreshold,
            startDate = instantToLocalDate(readingProgressDto.startDate),
            endDate = instantToLocalDate(readingProgressDto.endDate),
            isCurrent = isCurrent,
            creditEarned = readingProgressDto.creditEarned,
            termSupported = readingProgressDto.termSupported
        )
    }

    private fun getEnrollmentReadingProgressFromDB(enrollmentId: Long): Flow<EnrollmentReadingProgressInfo?> {
        // Maps each emission of the enrollment's row and its completed dates to the info model.
        // Null passes through when no row exists.
        return readingLocal.getEnrollmentReadingProgress(enrollmentId)
            .map { enrollmentReadingWithProgressesToEnrollmentReadingProgressInfo(it) }
    }

    internal fun enrollmentReadingWithProgressesToEnrollmentReadingProgressInfo(
        enrollment: EnrollmentReadingWithProgresses?
    ): EnrollmentReadingProgressInfo? {
        // A null relation yields null. Otherwise the fields come from the relation's readingGoal
        // member, and each completed date is converted to a ReadingGoalProgressModel.
        return enrollment?.run {
            EnrollmentReadingProgressInfo(
                enrollmentId = readingGoal.enrollmentId,
                termName = readingGoal.termName,
                yearName = readingGoal.yearName,
                courseName = readingGoal.courseName,
                courseNumber = readingGoal.courseNumber,
                completedDates = completedDates.map { readingGoalProgressToReadingGoalProgressModel(it) },
                totalPercent = readingGoal.totalPercent,
                percentToDate = readingGoal.percentToDate,
                bronzeThreshold = readingGoal.bronzeThreshold,
                silverThreshold = readingGoal.silverThreshold,
                goldThreshold = readingGoal.goldThreshold,
                diamondThreshold = readingGoal.diamondThreshold,
                startDate = readingGoal.startDate,
                endDate = readingGoal.endDate,
                isCurrent = readingGoal.isCurrent,
                creditEarned = readingGoal.creditEarned,
                termSupported = readingGoal.termSupported

            )
        }
    }

    private suspend fun writeEnrollmentReadingProgressHistoryForStore(
        studentId: Long,
        enrollmentReadingProgressHistoryDto: List<DtoEnrollmentReadingProgress>
    ) {
        // Each enrollment is written separately with isCurrent false. An empty list writes nothing
        // and leaves existing rows in place.
        enrollmentReadingProgressHistoryDto.forEach {
            val enrollmentReadingProgress =
                enrollmentReadingProgressDtoToEnrollmentProgressReading(
                    studentId,
                    false,
                    it
                )

            val readingGoalProgresses = readingGoalProgressModelToReadingGoalProgress(
                it.completedDates,
                studentId,
                it.enrollmentId
            )

            readingLocal.writeEnrollmentReadingProgressToDB(
                enrollmentReadingProgress,
                readingGoalProgresses,
                studentId
            )
        }
    }

    private suspend fun fetchEnrollmentReadingProgressHistoryForStore(studentId: Long): FetcherResult<List<DtoEnrollmentReadingProgress>> {
        // isO3Language gives the default locale's three-letter ISO 639-2 code, for example "eng"
        // for English. The server uses it as the language of the returned names.
        val language = Locale.getDefault().isO3Language
        return readingRemote.getEnrollmentReadingProgressHistory(studentId, language)
    }

    private fun getEnrollmentReadingProgressHistoryFromDB(studentId: Long): Flow<List<EnrollmentReadingProgressInfo>?> {
        // The outer mapNotNull drops null lists so nothing is emitted for them. The inner one
        // drops any row that maps to null.
        return readingLocal.getEnrollmentReadingProgressHistory(studentId)
            .mapNotNull { list -> list?.mapNotNull { enrollmentReadingWithProgressesToEnrollmentReadingProgressInfo(it) } }
    }

    fun getEnrollmentReadingProgressHistory(
        studentId: Long,
        force: Boolean = true
    ): Flow<StoreResponse<List<EnrollmentReadingProgressInfo>>> {
        // The key's force flag is passed along, and refresh true triggers a fetch after any cached
        // history is emitted.
        return enrollmentReadingProgresssHistoryStore.stream(
            StoreRequest.cached(
                UserKey(studentId, force),
                refresh = true
            )
        )
    }

    private fun readingGoalProgressToReadingGoalProgressModel(rgp: ReadingGoalProgress): ReadingGoalProgressModel {
        return ReadingGoalProgressModel(rgp.id, rgp.date)
    }

    private suspend fun fetchEnrollmentReadingProgressForStore(
        studentId: Long,
        enrollmentId: Long
    ): FetcherResult<DtoEnrollmentReadingProgress> {
        // The fetch uses the same three-letter language code as the history fetch, so stored names
        // share one language.
        return readingRemote.getEnrollmentReadingProgress(
            studentId,
            enrollmentId,
            Locale.getDefault().isO3Language
        )
    }

    fun getEnrollmentReadingProgress(
        studentId: Long,
        enrollmentId: Long,
        isCurrent: Boolean,
        force: Boolean = true
    ): Flow<StoreResponse<EnrollmentReadingProgressInfo>> {
        // The key carries isCurrent, which the store's writer uses to flag the stored progress
        // row.
        return enrollmentReadingProgresssStore.stream(
            StoreRequest.cached(
                UserEnrollmentKey(
                    studentId,
                    enrollmentId,
                    isCurrent,
                    force
                ), true
            )
        )
    }

    // Assignments

    private fun findBooks(studentId: Long): Flow<List<ReadingBook>> =
        readingLocal.findBooksByStudentId(studentId)

    /**
     * Reads straight from the local database with no fetch, so it shows only what a previous
     * summary save stored.
     */
    fun findReadingBookStats(studentId: Long, bookId: Long): Flow<ReadingBook?> =
        readingLocal.findReadingBookStats(studentId, bookId)

    suspend fun markReadingComplete(
        studentId: Long,
        assignmentId: Long,
        complete: Boolean
    ): Boolean {

        // Any exception thrown inside this block is logged, and the method returns false.
        try {
            val result = readingRemote.markAssignmentComplete(studentId, assignmentId, complete)
            // The full reading summary is fetched again even when the completion call failed.
            // Saving it locally makes every store reader built on saveReading emit the new state.
            val readingFileResult = readingRemote.getReadings(studentId)

            if (readingFileResult is FetcherResult.Data) {
                readingLocal.saveReading(studentId, readingFileResult.value)
            }

            // The method returns the server's boolean for the completion call. A non-Data result
            // or an exception gives false.
            if (result is FetcherResult.Data) {
                return result.value
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to mark reading $assignmentId complete: $complete")
        }
        return false
    }

    private fun fetchBookTrailIfNeeded(studentId: Long, force: Boolean): Flow<FetcherResult<DtoReadingSummary>> =
        fetchBookTrailFlow(force, studentId)

    fun findBookTrailList(
        extraBooks: Array<TrailItem>,
        studentId: Long,
        currentBook: Long,
        force: Boolean = false
    ) = bookTrailStore.stream(
        StoreRequest.cached(
            BookTrailKey(studentId, force, extraBooks, currentBook = currentBook),
            refresh = true
        )
    )

    private fun fetchReadingStatsSummaryIfNeeded(studentId: Long, force: Boolean): Flow<FetcherResult<DtoReadingSummary>> =
        flow { FetchReadingStatsSummaryIfNeeded(force, this@ReadingRepository, studentId)(this) }

    private fun fetchReadingAssignmentsIfNeeded(studentId: Long, force: Boolean): Flow<FetcherResult<DtoReadingSummary>> =
        fetchReadingAssignmentsFlow(force, studentId)

    fun findReadingAssignments(studentInfo: StudentReadingInfoContainer, force: Boolean) =
        readingAssignmentsStore.stream(StoreRequest.cached(StudentInfoKey(studentInfo, force), true))

    /**
     * Marks the given date as read or unread and returns the resulting read state.
     */
    suspend fun updateDateRead(
        studentId: Long,
        enrollmentId: Long,
        isRead: Boolean,
        date: LocalDate
    ): Boolean =
        if (isRead) {
            // The date is sent as local midnight in LocalDateTime.toString form, which omits zero
            // seconds and so ends in "T00:00".
            val result = readingRemote.addReadingProgress(studentId, date.atStartOfDay().toString())

            if (result is FetcherResult.Data) {

                // The server returns the created progress entry. Its id is stored locally so that
                // unmarking the date can find it later.
                val progress =
                    readingGoalProgressModelToReadingGoalProgress(result.value, studentId, enrollmentId)

                readingLocal.writeReadingGoalProgressToDB(progress)
                // The date is now read.
                true
            } else {
                // The remote call failed, so the date stays unread.
                false
            }
        } else {
            // Unmarking needs the server-side id of the progress entry, and it is looked up from
            // the local row for that date.
            val id = readingLocal.getReadingGoalProgressIdForDate(studentId, date)
            if (id != null) {
                val result = readingRemote.deleteReadingProgress(studentId, id)
                if (result is FetcherResult.Data) {
                    // The local row is removed only after the server confirms the deletion, so
                    // both sides stay in step.
                    readingLocal.deleteReadingGoalProgress(studentId, date)
                    false
                } else {
                    // The server deletion failed, so the date is still read.
                    true
                }
            } else {
                // There is no local entry for the date, so it is reported as unread without a
                // network call.
                false
            }
        }

    fun findReadingSummary(studentId: Long, force: Boolean): Flow<StoreResponse<ReadingComposite>> {
        // Emits a ReadingComposite, which first appears once both local stats and books have
        // emitted. The key's force flag is passed to the fetcher.
        return readingCompositeStore.stream(StoreRequest.cached(UserKey(studentId, force), true))
    }

    suspend fun getBadgeAdvancementsShown(enrollmentId: Long): List<ReadingBadge> {
        // Badge shown state is kept only locally, per enrollment, and is never sent to the server.
        return readingLocal.getBadgeAdvancementsShown(enrollmentId)
    }

    suspend fun setBadgeAdvancementShown(enrollmentId: Long, nextBadge: ReadingBadge) {
        // Records per enrollment that this badge has been shown, and it is returned by later calls
        // to getBadgeAdvancementsShown.
        readingLocal.setBadgeAdvancementShown(enrollmentId, nextBadge)
    }
}
