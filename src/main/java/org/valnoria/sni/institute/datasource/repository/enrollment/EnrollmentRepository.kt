/*
 * Serves the user's enrolled institute classes and handles registering for and dropping classes.
 * Enrollment lists come from a Store. Its fetcher calls the remote source only when forced or when
 * the local list is stale. The fetched list is written to the local source, and reads stream from
 * it. Register and drop run on the process scope with the IO dispatcher, update local enrollment
 * rows on success, and force a Store refresh where local and server state may disagree. Each
 * returns LiveData that starts at null and later gets a pair of class name and outcome.
 */
package org.valnoria.sni.institute.datasource.repository.enrollment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.sni.institute.datasource.database.enrollment.Enrollment
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassInfo
import org.valnoria.sni.institute.datasource.repository.profile.ProfileRepository
import org.valnoria.sni.institute.datasource.webservice.EnrollmentError
import org.valnoria.sni.institute.datasource.webservice.dto.DtoEnrollment
import timber.log.Timber

@Singleton
class EnrollmentRepository @Inject constructor(
    private val profile: ProfileRepository,
    private val enrollmentLocal: EnrollmentLocalDataSource,
    private val enrollmentRemote: EnrollmentRemoteDataSource,
) {

    /**
     * The reader and writer ignore the key, so both ForceKey values share the same local data. The
     * key only changes whether the fetcher contacts the server.
     */
    private val enrollmentsStore: Store<ForceKey, List<InstituteClassInfo>> = StoreBuilder.from(
        Fetcher.ofResultFlow { key: ForceKey -> fetchEnrollmentsIfNeeded(key.force) },
        SourceOfTruth.of(
            reader = { _: ForceKey -> enrollmentLocal.findEnrolledInstituteClassesFlow() },
            writer = { _: ForceKey, list: List<DtoEnrollment> -> enrollmentLocal.saveEnrollmentList(list) }
        )
    ).build()

    private fun fetchEnrollmentsIfNeeded(force: Boolean): Flow<FetcherResult<List<DtoEnrollment>>> =
        flow {
            // When the list is fresh and no force is requested, the flow completes without
            // emitting. The Store then serves only what the local reader provides.
            if (force || enrollmentLocal.isEnrollmentListStale()) {
                emit(enrollmentRemote.fetchEnrollments())
            }
        }

    /**
     * cached with refresh = true emits local data and also runs the fetcher. The stale check above
     * decides whether that fetch hits the network.
     */
    fun getEnrollments(forceRefresh: Boolean): Flow<StoreResponse<List<InstituteClassInfo>>> =
        enrollmentsStore.stream(StoreRequest.cached(ForceKey(forceRefresh), refresh = true))

    fun findEnrollmentByClassId(classId: Long): LiveData<Enrollment> =
        enrollmentLocal.findEnrollmentByClassId(classId)

    fun findEnrollmentByEnrollmentId(enrollmentId: Long): LiveData<Enrollment> =
        enrollmentLocal.findEnrollmentById(enrollmentId)

    fun register(classId: Long, className: String): LiveData<Pair<String, RegistrationStatus>> {
        val result = MutableLiveData<Pair<String, RegistrationStatus>>()
        // Observers first see null. The real outcome arrives later through postValue from the
        // background coroutine.
        result.value = null
        processScope.launch(Dispatchers.IO) {
            try {
                // The profile check blocks inside the coroutine. If it fails, registration is
                // never sent and PROFILE is reported.
                if (runBlocking(coroutineContext) { profile.canUserRegister() }) {
                    val response = withContext(coroutineContext + Dispatchers.IO) {
                        enrollmentRemote.register(classId)
                    }
                    if (response.successful) {
                        response.data?.let { enrollmentId ->
                            enrollmentLocal.saveEnrollment(enrollmentId, classId)
                            // A failed list refresh is only logged. The enrollment is already
                            // saved locally, so REGISTERED is still reported.
                            try {
                                enrollmentsStore.fresh(ForceKey(force = true))
                            } catch (e: Exception) {
                                Timber.e(e, "Failed to refresh enrollments after registering: $classId")
                            }
                            result.postValue(className to RegistrationStatus.REGISTERED)
                        }
                    } else {
                        // The server already has this enrollment. A forced refresh pulls it into
                        // the local list.
                        if (response.error is EnrollmentError.AlreadyEnrolled) {
                            enrollmentsStore.fresh(ForceKey(force = true))
                        }
                        // The status comes from the EnrollmentError. Any other error type, or a
                        // null one, maps to OTHER.
                        result.postValue(
                            className to ((response.error as? EnrollmentError)?.status
                                ?: RegistrationStatus.OTHER)
                        )
                    }
                } else {
                    result.postValue(className to RegistrationStatus.PROFILE)
                }
            } catch (e: Exception) {
                // Any exception, including from the profile check or local save, is reported as
                // OTHER.
                Timber.e(e, "Failed to register for class: $classId")
                result.postValue(className to RegistrationStatus.OTHER)
            }
        }
        return result
    }

    fun drop(
        enrollmentId: Long,
        dropReason: DropReason,
        className: String,
    ): LiveData<Pair<String, Boolean>> {
        val result = MutableLiveData<Pair<String, Boolean>>()
        result.value = null
        processScope.launch(Dispatchers.IO) {
            try {
                val response = withContext(coroutineContext + Dispatchers.IO) {
                    enrollmentRemote.drop(enrollmentId, dropReason)
                }
                if (response.successful) {
                    // On success, the local row is removed and true is posted. The labelled return
                    // skips the false posted at the end.
                    response.data?.let {
                        enrollmentLocal.deleteEnrollment(enrollmentId)
                        result.postValue(className to true)
                        return@launch
                    }
                } else {
                    Timber.e(response.error, "Failed to drop class: %s", enrollmentId)
                    // The drop was rejected, so the list is re-fetched to bring local state back
                    // in line with the server.
                    enrollmentsStore.fresh(ForceKey(force = true))
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to drop class: %s", enrollmentId)
            }
            // Reached on every path that did not return early: rejection, exception, or success
            // with null data.
            result.postValue(className to false)
        }
        return result
    }

    /**
     * The default is false, so a plain key means a normal cache-or-stale fetch.
     */
    private data class ForceKey(val force: Boolean = false)

}
