/*
 * Fetches the account's students with blocking service calls and joins each one with its alert,
 * registration and graduation year name. Parent accounts list their students, and other accounts
 * fetch only themselves. Alerts for all students come from one call, and then each matched alert
 * costs two more calls. Any failed call ends the whole fetch with FetcherResult.Error, and Data is
 * returned only when every student got a composite.
 */
package org.valnoria.sni.seminary.datasource.repository.studentregistration

import com.dropbox.android.external.store4.FetcherResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.seminary.datasource.webservice.SeminaryService
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentAlertRegistrationComposite
import retrofit2.HttpException
import timber.log.Timber

@Singleton
class StudentRegistrationRemoteDataSource @Inject constructor(
    private val seminaryService: SeminaryService,
    private val seminaryPrefs: SeminaryPreferencesDataSource,
) {

    /**
     * Each read blocks the calling thread until the preference flow yields its first value, so the
     * flag is read afresh on every call.
     */
    private val isParent: Boolean
        get() {
            return runBlocking {
                seminaryPrefs.isParentFlow.first()
            }
        }

    fun getStudentRegistrationInfo(): FetcherResult<List<DtoStudentAlertRegistrationComposite>> {
        val studentRegistrationComposites = mutableListOf<DtoStudentAlertRegistrationComposite>()
        try {
            val students =
                if (isParent) {
                    val serviceResponse = seminaryService.getParentStudentsCall().execute()
                    if (!serviceResponse.isSuccessful) {
                        return FetcherResult.Error.Exception(HttpException(serviceResponse))
                    }
                    // Entries with a non-positive studentId are dropped, and a missing body
                    // becomes an empty list, which ends in NO_STUDENTS below.
                    serviceResponse.body()
                        ?.filter { student ->
                            student.studentId > 0L
                        }
                        .orEmpty()
                } else {
                    val serviceResponse = seminaryService.getStudentSelf().execute()
                    // listOfNotNull gives zero or one student. An unsuccessful response returns an
                    // error, while a successful empty body leads to NO_STUDENTS.
                    listOfNotNull(serviceResponse.body())
                        .takeIf { serviceResponse.isSuccessful } ?: return FetcherResult.Error.Exception(HttpException(serviceResponse))
                }

            if (students.isEmpty()) {
                return FetcherResult.Error.Exception(Throwable(NO_STUDENTS))
            }

            // All ids go into one comma-separated parameter; for example, students 12 and 34 give
            // "12,34".
            val studentIds = students.map { student ->
                student.studentId
            }.joinToString(",")

            val alertsResponse = seminaryService.getAlertsCall(studentIds).execute()
            if (!alertsResponse.isSuccessful) {
                return FetcherResult.Error.Exception(HttpException(alertsResponse))
            }

            // Each alert is paired with the fetched student of the same id, and alerts matching no
            // student are dropped.
            alertsResponse.body()
                ?.mapNotNull { alert ->
                    students.find { student -> student.studentId == alert.studentId }?.let { student ->
                        student to alert
                    }
                }?.forEach { (student, alert) ->

                    // failures for a single student are returned without logging
                    val composite = try {
                        // forEach is inline, so every return in this block leaves
                        // getStudentRegistrationInfo itself, and the first student that fails
                        // aborts the batch.
                        val registrationResponse = seminaryService.getRegistration(student.studentId).execute()
                        if (!registrationResponse.isSuccessful) {
                            return FetcherResult.Error.Exception(HttpException(registrationResponse))
                        }
                        val registration = registrationResponse.body()
                            ?: return FetcherResult.Error.Exception(Exception("Unable to fetch student registration ${student.studentId}"))

                        val gradYearsResponse = seminaryService.getGradYears(alert.studentId).execute()
                        if (!gradYearsResponse.isSuccessful) {
                            return FetcherResult.Error.Exception(HttpException(gradYearsResponse))
                        }

                        // This mutates the alert in place. graduationYear becomes the name of the
                        // grad year whose schoolYearId equals the alert's gradYearId, or an empty
                        // string when none matches or the body is missing.
                        alert.graduationYear =
                            gradYearsResponse.body()
                                ?.find {
                                    it.schoolYearId == alert.gradYearId
                                }?.gradYearName.orEmpty()

                        DtoStudentAlertRegistrationComposite(
                            student = student,
                            alert = alert,
                            registration = registration,
                        )
                    } catch (e: Exception) {
                        return FetcherResult.Error.Exception(e)
                    }

                    studentRegistrationComposites += composite
                }

            // A student without a matching alert leaves the counts unequal; for example, three
            // students but two alerts give an error rather than partial data.
            return if (studentRegistrationComposites.isEmpty() || studentRegistrationComposites.size != students.size) {
                FetcherResult.Error.Exception(Exception("Unable to fetch student registration information"))
            } else {
                FetcherResult.Data(studentRegistrationComposites)
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to get Student Registration")
            return FetcherResult.Error.Exception(e)
        }
    }

    companion object {
        /**
         * Message of the error returned when the account has no students, kept apart from the
         * other failure messages.
         */
        const val NO_STUDENTS = "NO_STUDENTS"
    }
}
