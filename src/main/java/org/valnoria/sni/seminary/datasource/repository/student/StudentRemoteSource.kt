/*
 * Wraps SeminaryService Retrofit calls and turns each outcome into an ApiResponse. Each execute()
 * call blocks the calling thread. The composite methods chain requests: they fetch the student or
 * the parent's students, then their alerts, then graduation years. The graduation years fill in
 * each alert's graduationYear. A failed step returns an error response at once, and thrown
 * exceptions are caught and wrapped. isParent reads the stored preference and decides which
 * endpoint supplies the student record. The simpler methods hand execution and error handling to
 * executeSafely with networkUtil.
 */
package org.valnoria.sni.seminary.datasource.repository.student

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

import okhttp3.ResponseBody

import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.core.util.executeSafely
import org.valnoria.sni.institute.datasource.webservice.EnrollmentError
import org.valnoria.sni.institute.datasource.webservice.dto.DtoError
import org.valnoria.sni.seminary.datasource.webservice.SeminaryService
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoAlert
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoGradYear
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoGuardianContact
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoParentComposite
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoSelf
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudent
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentAlertComposite
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentContact
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentSemInfo

import retrofit2.Call
import retrofit2.HttpException

import timber.log.Timber

@Singleton
class StudentRemoteSource @Inject constructor(
    private val seminaryService: SeminaryService,
    private val seminaryPrefs: SeminaryPreferencesDataSource,
    private val networkUtil: NetworkUtil
) {

    /**
     * Used only to parse the error body in getStartupInfo.
     */
    private val gson = Gson()

    /**
     * Blocks the caller until isParentFlow emits its first value, then uses that value.
     */
    private fun isParent(): Boolean =
        runBlocking { seminaryPrefs.isParentFlow.first() }

    /**
     * A parent gets the student by filtering the parent's student list by studentId, while a
     * student gets their own record. An id the parent list does not contain leaves studentResponse
     * null, which ends in the generic error below.
     */
    fun getStudentComposite(studentId: Long): ApiResponse<DtoStudentAlertComposite> {
        return try {
            // get the student
            var studentResponse = if (isParent()) {
                getParentsCall().execute().run {
                    if (!isSuccessful)
                        // Because run is inline, this return leaves getStudentComposite itself,
                        // not just the lambda.
                        return ApiResponse(HttpException(this))
                    else body()?.firstOrNull { it.studentId == studentId }
                }
            } else {
                getStudentCall().execute().run {
                    if (!isSuccessful)
                        return ApiResponse(HttpException(this))
                    else body()
                }
            }

            // get alerts
            val alerts = studentResponse?.let {
                // This call runs only when a student was found, and only the first alert in the
                // body is kept.
                seminaryService.getAlertsCall(studentId).execute().run {
                    if (!isSuccessful) return ApiResponse(HttpException(this))
                    body()?.firstOrNull()
                }
            }

            // If student and alerts are not valid, assume the service call failed
            if (studentResponse == null || alerts == null) {
                // A missing student and a missing alert give the same error, so callers cannot
                // tell them apart.
                return ApiResponse(Exception("Unable to retrieve student info"))
            } else {
                // Get the alert graduation year by matching the graduation year ID from the alerts
                val graduationYears = getGraduationYear(alerts.studentId).execute().run {
                    if (!isSuccessful)
                        return ApiResponse(Exception("Unable to retrieve student info"))
                    body()
                }

                // For example, gradYearId 7 picks the entry whose schoolYearId is 7 and copies its
                // gradYearName. With no match the name becomes an empty string.
                alerts.graduationYear = graduationYears?.find {
                    it.schoolYearId == alerts.gradYearId
                }?.gradYearName ?: ""
            }

            return ApiResponse(200, DtoStudentAlertComposite(studentResponse, alerts))
        } catch (ex: Exception) {
            ApiResponse(ex)
        }
    }

    fun getParentComposite(): ApiResponse<DtoParentComposite> {
        return try {
            // Get the parent students
            val studentsResponse = getParentsCall().execute()

            if (!studentsResponse.isSuccessful)
                return ApiResponse(HttpException(studentsResponse))

            // A null body counts as no students, so the result is a 200 with empty students and
            // alerts lists.
            val students = studentsResponse.body() ?: mutableListOf()
            // The alerts for every student come from one request, with the ids joined by commas;
            // for example, ids 12 and 34 are sent as "12,34".
            val alerts = mutableListOf<DtoAlert>()

            // If we have students, then we can get alerts and graduation years for the parent
            if (students.isNotEmpty()) {
                // Get parent alerts
                seminaryService
                    .getAlertsCall(students.map { it.studentId }.joinToString(","))
                    .execute().run {
                        if (!isSuccessful)
                            return ApiResponse(HttpException(this))
                        body()?.let { alerts.addAll(it) }
                    }

                // Get the graduation years for the parent alerts
                for (alert in alerts) {
                    // This makes one graduation-year request per alert. A single failure discards
                    // all the collected data and returns that error.
                    getGraduationYear(alert.studentId).execute().run {
                        if (!isSuccessful)
                            return ApiResponse(HttpException(this))
                        else {

                            alert.graduationYear = body()?.find {
                                it.schoolYearId == alert.gradYearId
                            }?.gradYearName ?: ""

                        }
                    }
                }
            }
            return ApiResponse(200, DtoParentComposite(students, alerts))

        } catch (ex: Exception) {
            ApiResponse(ex)
        }

    }

    // Get authenticated student
    private fun getStudentCall(): Call<DtoStudent> =
        seminaryService.getStudentSelf()

    /**
     * getGuardianContacts is executed synchronously. getCountries is called directly and its
     * result is checked with isSuccessful like a Response.
     */
    suspend fun getStudentGuardianContacts(studentId: Long): ApiResponse<List<DtoGuardianContact>> {
        return try {
            // get all guardian contacts for current student
            val contactResponse =
                seminaryService.getGuardianContacts(studentId).execute().run {
                    if (!isSuccessful)
                        return ApiResponse(HttpException(this))
                    // The whole response is kept so its body can be read again after the country
                    // lookup.
                    this
                }

            val countriesResponse =
                seminaryService.getCountries().run {
                    if (!isSuccessful)
                        return ApiResponse(HttpException(this))
                    body()
                }
            //set country name full based on country code
            countriesResponse?.let { countries ->
                contactResponse.body()?.let { contacts ->
                    for (contact in contacts)
                        // The contact's code is compared with each country's alpha-3 ISO code.
                        // With no match the name is set to an empty string.
                        contact.countryName =
                            countries.find { it.isoCountryCdAlpha3 == contact.countryCode }?.name
                                ?: ""
                }
            }
            // If the countries body is null, the contacts are returned without country names being
            // set.
            ApiResponse(200, contactResponse.body())
        } catch (ex: java.lang.Exception) {
            ApiResponse(ex)
        }
    }

    // Get authenticated parent student
    private fun getParentsCall(): Call<List<DtoStudent>> {
        return seminaryService.getParentStudentsCall()
    }

    // Get graduation year
    fun getGraduationYear(studentId: Long): Call<List<DtoGradYear>> {
        return seminaryService.getGradYears(studentId)
    }

    fun updateGuardianContact(contact: DtoGuardianContact): ApiResponse<ResponseBody> {
        return try {
            val result = seminaryService.updateGuardianContacts(
                contact.studentId,
                //a null contact id ends up as an error ApiResponse through the catch below
                contact.contactId!!,
                contact
            ).execute()
            return ApiResponse(result)
        } catch (ex: Exception) {
            ApiResponse(ex)
        }
    }

    /**
     * The request is built from the contact's own student id, and executeSafely handles execution
     * and errors.
     */
    fun updateStudentContact(contact: DtoStudentContact): ApiResponse<ResponseBody> {

        return seminaryService.updateStudentContact(
            studentId = contact.getStudentId(),
            contact = contact
        ).executeSafely(networkUtil)
    }

    /**
     * Fetches contacts through executeSafely, unlike getStudentGuardianContacts, which also fills
     * in country names.
     */
    fun fetchGuardianContacts(studentId: Long): ApiResponse<List<DtoGuardianContact>> {
        return seminaryService.fetchGuardianContacts(studentId)
            .executeSafely(networkUtil)
    }

    fun createGuardianContact(contact: DtoGuardianContact): ApiResponse<DtoGuardianContact> {
        return try {
            val result = seminaryService.postGuardianContacts(
                contact.studentId,
                contact
            ).execute()
            return ApiResponse(result)
        } catch (ex: Exception) {
            ApiResponse(ex)
        }
    }

    fun getStudentContact(studentId: Long): ApiResponse<List<DtoStudentContact>> =
        seminaryService.fetchStudentContacts(studentId)
            .executeSafely(networkUtil)

    /**
     * On a non-success status, the error body is parsed as a DtoError and its exceptionMessage is
     * mapped by EnrollmentError.parse. A missing error body maps to EnrollmentError.Other.
     */
    fun getStartupInfo(): ApiResponse<DtoSelf> {
        return try {
            val response = seminaryService.getSelfInfo().execute()
            if (response.isSuccessful) {
                ApiResponse(response)
            } else {
                val error = response.errorBody()
                    ?: return ApiResponse(EnrollmentError.Other)
                // If this parse throws, the catch below wraps the exception instead.
                val dtoError = gson.fromJson(error.charStream(), DtoError::class.java)
                Timber.d("Error: $dtoError")
                ApiResponse(EnrollmentError.parse(dtoError.exceptionMessage))
            }
        } catch (ex: Exception) {
            ApiResponse(ex)
        }
    }

    fun getSemesterInfo(studentId: Long): ApiResponse<DtoStudentSemInfo> {
        // The call is built outside the try, so an exception here reaches the caller.
        val call = seminaryService.getSemesterInfo(studentId)
        return try {
            val response = call.execute()
            val body = response.body()
            // A success status with a null body still takes the error branch.
            if (response.isSuccessful && body != null) {
                ApiResponse(response.code(), body)
            } else {
                // The HTTP status code is kept alongside the error from getWebServiceError.
                ApiResponse(response.code(), null, ApiResponse.getWebServiceError(response))
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to get semester info")
            ApiResponse(e)
        }
    }
}
