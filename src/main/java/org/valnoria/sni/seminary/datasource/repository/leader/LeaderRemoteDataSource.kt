/*
 * Wraps four remote calls for store-backed repositories: stake and ward figures through the
 * authenticator, and recommended buildings and a youth registration post through the seminary
 * service. Every public method hands a label and a call lambda to fetch. fetch runs the call on
 * the IO dispatcher, checks connectivity first, and maps the Retrofit response into
 * FetcherResult.Data or an error. No state is kept between calls apart from the injected
 * collaborators.
 */
package org.valnoria.sni.seminary.datasource.repository.leader

import com.dropbox.android.external.store4.FetcherResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.datasource.SIAppAuthenticator
import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.StakeInfoDto
import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.WardInfoDto
import org.valnoria.sni.seminary.datasource.webservice.SeminaryService
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoBuilding
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentRegistrationPost
import retrofit2.Response
import timber.log.Timber

/**
 * The leader's calls: stake and ward figures from the native API, recommended buildings and youth
 * registration from SeminaryService. Like the other remote sources it answers offline with
 * Error.Exception(NetworkDisconnectedException) and turns failures into error results.
 */
@Singleton
class LeaderRemoteDataSource @Inject constructor(
    private val authenticator: SIAppAuthenticator,
    private val seminaryService: SeminaryService,
    private val networkUtil: NetworkUtil,
) {
    suspend fun getStakeInfoForStore(): FetcherResult<StakeInfoDto> =
        fetch("stake info") { authenticator.getStakeInfo() }

    suspend fun getWardInfoForStore(wardId: Int): FetcherResult<WardInfoDto> =
        fetch("ward info") { authenticator.getWardInfo(wardId) }

    suspend fun getSeminaryBuildingsForStore(unitId: Long): FetcherResult<List<DtoBuilding>> =
        fetch("seminary buildings") { seminaryService.getRecommendedBuildings(unitId) }

    suspend fun registerYouth(
        cmisId: Long,
        regYearId: Int,
        post: DtoStudentRegistrationPost,
    ): FetcherResult<ResponseBody> =
        fetch("youth registration") { seminaryService.postRegistrationCmis(cmisId, regYearId, post) }

    /**
     * The label only shapes the log line and the error text, so two calls that differ only in
     * label behave the same.
     */
    private suspend fun <T : Any> fetch(what: String, call: suspend () -> Response<T>): FetcherResult<T> =
        withContext(Dispatchers.IO) {
            // The check happens before the call, so an offline request never reaches the service
            // and comes back as an exception error rather than a message error.
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }
            try {
                val response = call()
                val body = response.body()
                // Data needs a non-null body, so a 2xx reply without a body takes the message
                // branch as well. The same branch handles any non-2xx status, such as a 404.
                if (response.isSuccessful && body != null) {
                    FetcherResult.Data(body)
                } else {
                    // The status code and message go only to the log; callers get the fixed text,
                    // for example "Failed to load ward info" for a 500 on the ward call.
                    Timber.w("Failed to load $what | ${response.code()} ${response.message()}")
                    FetcherResult.Error.Message("Failed to load $what")
                }
            } catch (e: Exception) {
                // Whatever the call throws, such as an I/O failure, is logged and returned as an
                // error result instead of being rethrown to the caller.
                Timber.e(e, "Failed to load $what")
                FetcherResult.Error.Exception(e)
            }
        }
}
