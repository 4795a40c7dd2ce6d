/*
 * Wraps each reading-related web service call in one pattern and returns a FetcherResult instead
 * of throwing. Every method switches to the IO dispatcher and first checks networkUtil, returning
 * a NetworkDisconnectedException result without contacting the service when offline. Otherwise it
 * calls one seminaryService method: a successful response with a non-null body becomes
 * FetcherResult.Data, any other response is logged with its code and becomes
 * FetcherResult.Error.Message, and any thrown exception is logged and wrapped in
 * FetcherResult.Error.Exception. Only getReadingGoals differs, mapping status codes itself and
 * decoding the raw body with the injected Json.
 */
package org.valnoria.sni.seminary.datasource.repository.reading

import com.dropbox.android.external.store4.FetcherResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.seminary.datasource.webservice.SeminaryService
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoReadingSummary
import org.valnoria.sni.seminary.datasource.webservice.dto.reading.DtoEnrollmentReadingProgress
import org.valnoria.sni.seminary.datasource.webservice.dto.reading.DtoReadingGoalProgressModel
import org.valnoria.sni.seminary.datasource.webservice.dto.reading.DtoSeminaryReadingGoalResponse
import org.valnoria.sni.seminary.datasource.webservice.dto.reading.DtoSetGoal
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The class holds no mutable state of its own; each call uses only its arguments and the three
 * injected collaborators.
 */
@Singleton
class ReadingRemoteDataSource @Inject constructor(
    internal val seminaryService: SeminaryService,
    private val networkUtil: NetworkUtil,
    private val json: Json
) {

    /**
     * Marks an assignment as complete.
     *
     * @param studentId The unique ID of the student.
     * @param assignmentId Unique ID of the assignment
     * @param complete Whether or not the assignment should be marked complete.
     * @return A [FetcherResult] with a bool for completed or not
     */
    suspend fun markAssignmentComplete(
        studentId: Long,
        assignmentId: Long,
        complete: Boolean,
    ): FetcherResult<Boolean> = withContext(Dispatchers.IO) {
        // The connectivity guard runs before any request, so an offline caller gets an
        // Error.Exception carrying NetworkDisconnectedException rather than a failed network
        // attempt; the same guard opens every method below.
        if (!networkUtil.isConnected()) {
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
        }

        try {
            seminaryService.markStudentReadingAssignement(studentId, assignmentId, complete).run {
                // Both conditions must hold: a 2xx status with a null body still falls to the
                // error branch, which is why the !! on the next line cannot fail.
                return@withContext if (isSuccessful && body() != null) {
                    FetcherResult.Data(body()!!)
                } else {
                    // The status code and message go only to the log; the caller receives a fixed
                    // message without them.
                    Timber.w("Failed to mark assignment | ${code()} ${message()}")
                    FetcherResult.Error.Message("Failed to mark assignment")
                }
            }
        } catch (e: Exception) {
            // Any exception from the service call, such as an I/O failure, is logged with its
            // stack trace and returned rather than rethrown, so callers see failures only through
            // the result type.
            Timber.e(e, "Failed to mark assignment")
            return@withContext FetcherResult.Error.Exception(e)
        }
    }

    /**
     * Fetches the student's reading summary in the device's current language; unlike
     * getEnrollmentReadingProgress, the caller does not choose the language.
     */
    suspend fun getReadings(
        studentId: Long
    ): FetcherResult<DtoReadingSummary> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) {
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
        }

        try {
            // isO3Language gives the three-letter ISO 639 code of the default locale, for example
            // "eng" for an English locale; it throws MissingResourceException when no such code
            // exists, and the catch below turns that into an error result.
            val languageCode = Locale.getDefault().isO3Language
            seminaryService.getStudentReadingSummary(studentId, languageCode).run {
                return@withContext if (isSuccessful && body() != null) {
                    FetcherResult.Data(body()!!)
                } else {
                    Timber.w("Failed to mark get readings | ${code()} ${message()}")
                    FetcherResult.Error.Message("Failed to mark get readings")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to mark get readings")
            return@withContext FetcherResult.Error.Exception(e)
        }
    }

    /**
     * Inspects status codes directly so that a student with no goal gets a normal Data result, not
     * an error.
     */
    suspend fun getReadingGoals(
        studentId: Long
    ): FetcherResult<DtoSeminaryReadingGoalResponse> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) {
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
        }

        try {
            seminaryService.getStudentReadingGoal(studentId).run {
                // The raw body is only read in the 200 branch, where string() consumes its stream.
                val body = body()
                return@withContext when {
                    // A 204 No Content response maps to DtoNoGoalExists; it is checked first
                    // because such a response has no body to decode.
                    code() == 204 -> FetcherResult.Data(
                        DtoSeminaryReadingGoalResponse.DtoNoGoalExists
                    )
                    // A 200 with a body is decoded as DtoReadingGoal from its text; malformed JSON
                    // makes decodeFromString throw a SerializationException, which the catch below
                    // returns as Error.Exception.
                    code() == 200 && body != null -> FetcherResult.Data(
                        json.decodeFromString(DtoSeminaryReadingGoalResponse.DtoReadingGoal.serializer(), body.string())
                    )
                    else -> {
                        // Every other case ends here, including other 2xx codes such as 201 and a
                        // 200 without a body; for example a 500 yields "Failed to get reading
                        // goals. Response code: 500". Unlike the other methods' failures, this
                        // branch writes no log entry.
                        FetcherResult.Error.Message("Failed to get reading goals. Response code: ${code()}")
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to get reading goals")
            return@withContext FetcherResult.Error.Exception(e)
        }
    }

    /**
     * Fetches progress for one enrollment, passing the caller's languageCode straight to the
     * service with no default or check.
     */
    suspend fun getEnrollmentReadingProgress(
        studentId: Long,
        enrollmentId: Long,
        languageCode: String
    ): FetcherResult<DtoEnrollmentReadingProgress> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) {
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
        }

        try {
            seminaryService.getEnrollmentReadingProgress(studentId, enrollmentId, languageCode).run {
                return@withContext if (isSuccessful && body() != null) {
                    FetcherResult.Data(body()!!)
                } else {
                    Timber.w("Failed to get enrollment reading progress | ${code()} ${message()}")
                    FetcherResult.Error.Message("Failed to get enrollment reading progress")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to get enrollment reading progress")
            return@withContext FetcherResult.Error.Exception(e)
        }
    }

    @Suppress("UNUSED")
    suspend fun getEnrollmentReadingProgressHistory(
        studentId: Long,
        languageCode: String
    ): FetcherResult<List<DtoEnrollmentReadingProgress>> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) {
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
        }

        try {
            // The list is returned as the service sends it; an empty list is still a success,
            // since only a null body counts as failure.
            seminaryService.getEnrollmentReadingProgressHistory(studentId, languageCode).run {
                return@withContext if (isSuccessful && body() != null) {
                    FetcherResult.Data(body()!!)
                } else {
                    Timber.w("Failed to get enrollment reading progress history | ${code()} ${message()}")
                    FetcherResult.Error.Message("Failed to get enrollment reading progress history")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to get enrollment reading progress history")
            return@withContext FetcherResult.Error.Exception(e)
        }
    }

    /**
     * Creates a reading goal and hands back the raw ResponseBody, leaving the caller to read or
     * close it.
     */
    suspend fun createGoal(
        studentId: Long,
        readingUnitId: Int,
        quantity: Int,
        readingGoalText: String,
    ): FetcherResult<ResponseBody> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) {
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
        }

        try {
            // The three arguments are packed into one DtoSetGoal request; updateGoal builds it the
            // same way and differs only in the service method it calls.
            val goal = DtoSetGoal(readingUnitId, quantity, readingGoalText)
            seminaryService.createStudentReadingGoal(studentId, goal).run {
                return@withContext if (isSuccessful && body() != null) {
                    FetcherResult.Data(body()!!)
                } else {
                    Timber.w("Failed to create reading goal | ${code()} ${message()}")
                    FetcherResult.Error.Message("Failed to create reading goal")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to create reading goal")
            return@withContext FetcherResult.Error.Exception(e)
        }
    }

    suspend fun updateGoal(
        studentId: Long,
        readingUnitId: Int,
        quantity: Int,
        readingGoalText: String,
    ): FetcherResult<ResponseBody> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) {
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
        }

        try {
            val goal = DtoSetGoal(readingUnitId, quantity, readingGoalText)
            seminaryService.updateStudentReadingGoal(studentId, goal).run {
                return@withContext if (isSuccessful && body() != null) {
                    FetcherResult.Data(body()!!)
                } else {
                    Timber.w("Failed to update reading goal | ${code()} ${message()}")
                    FetcherResult.Error.Message("Failed to update reading goal")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to update reading goal")
            return@withContext FetcherResult.Error.Exception(e)
        }
    }

    /**
     * Records reading progress for the given date; dateString is passed through unchanged, so its
     * format must match what the service expects.
     */
    suspend fun addReadingProgress(
        studentId: Long,
        dateString: String,
    ): FetcherResult<DtoReadingGoalProgressModel> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) {
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
        }

        try {
            seminaryService.addReadingProgress(studentId, dateString).run {
                return@withContext if (isSuccessful && body() != null) {
                    FetcherResult.Data(body()!!)
                } else {
                    Timber.w("Failed to update reading progress | ${code()} ${message()}")
                    FetcherResult.Error.Message("Failed to update reading progress")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to update reading progress")
            return@withContext FetcherResult.Error.Exception(e)
        }
    }

    /**
     * Removes one progress entry by its ID; a successful status with a null body is still reported
     * as Error.Message, as in every method here.
     */
    suspend fun deleteReadingProgress(
        studentId: Long,
        readingGoalProgressId: Long
    ): FetcherResult<ResponseBody> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) {
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
        }

        try {
            seminaryService.deleteReadingProgress(studentId, readingGoalProgressId).run {
                return@withContext if (isSuccessful && body() != null) {
                    FetcherResult.Data(body()!!)
                } else {
                    Timber.w("Failed to delete reading progress | ${code()} ${message()}")
                    FetcherResult.Error.Message("Failed to delete reading progress")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to delete reading progress")
            return@withContext FetcherResult.Error.Exception(e)
        }
    }
}
