/*
 * Mediates profile data between a local data source and a remote one. A Store4 store treats the
 * local profile as the source of truth, and its fetcher calls the remote only when forced or when
 * the local copy is stale. Remote results are written locally, and readers observe the local copy.
 * syncProfile does a fire-and-forget version of the same check, while update and legal-document
 * calls return status values. Private mappers turn local entities into DTOs for the update call,
 * and two public `map` extensions transform fetcher and store results while keeping their error
 * shape.
 */
package org.valnoria.sni.institute.datasource.repository.profile

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.refreshFlow
import org.valnoria.sni.core.datasource.ForceKey
import org.valnoria.sni.institute.datasource.database.profile.Contact
import org.valnoria.sni.institute.datasource.database.profile.Profile
import org.valnoria.sni.institute.datasource.database.profile.ProfileWithContacts
import org.valnoria.sni.institute.datasource.webservice.dto.DtoAgreement
import org.valnoria.sni.institute.datasource.webservice.dto.DtoContact
import org.valnoria.sni.institute.datasource.webservice.dto.DtoLegalDoc
import org.valnoria.sni.institute.datasource.webservice.dto.DtoProfile
import org.valnoria.sni.institute.datasource.webservice.dto.DtoProfileAddress
import timber.log.Timber

@Singleton
class ProfileRepository @Inject constructor(
    private val profileLocal: ProfileLocalDataSource,
    private val profileRemote: ProfileRemoteDataSource
) {
    /**
     * The reader ignores the key, so both ForceKey values stream the same local profile. The key
     * only decides whether the fetcher hits the network. Fetched DTOs go through saveProfile
     * before readers see them.
     */
    private val profileStore = StoreBuilder.from(
        fetcher = Fetcher.ofResultFlow { (force): ForceKey -> fetchProfileIfNeeded(force) },
        sourceOfTruth = SourceOfTruth.of(
            reader = { _: ForceKey -> profileLocal.findProfile() },
            writer = { key: ForceKey, output: DtoProfile -> profileLocal.saveProfile(output) },
        ),
    ).build()

    /**
     * Launched in GlobalScope, so it returns at once, outlives any caller and cannot be awaited. A
     * fresh profile skips the network, and a non-Data response is dropped without saving or
     * logging.
     */
    fun syncProfile() {
        GlobalScope.launch(Dispatchers.IO) {
            Timber.d("PROFILE SYNC ::: CALLED")
            if (!profileLocal.isProfileStale()) {
                Timber.d("PROFILE SYNC ::: FINISHED")
                return@launch
            }
            Timber.d("PROFILE SYNC ::: RUNNING")
            val profileResponse = profileRemote.findProfile()
            if (profileResponse is FetcherResult.Data) {
                Timber.d("PROFILE SYNC ::: SAVED")
                profileLocal.saveProfile(profileResponse.value)
            }
            Timber.d("PROFILE SYNC ::: FINISHED")
        }
    }

    fun findProfileContacts(profileId: Long) = profileLocal.findProfileContacts(profileId)

    // Only hits the network when forced or when the cached profile is stale
    private fun fetchProfileIfNeeded(force: Boolean): Flow<FetcherResult<DtoProfile>> = flow {
        // When neither condition holds, the flow completes without emitting, so nothing is written
        // and only the local reader supplies data.
        if (force || profileLocal.isProfileStale()) {
            emit(profileRemote.findProfile())
        }
    }

    fun profileRequiresVerification() = profileLocal.profileRequiresVerification()

    fun canUserRegister() = profileLocal.canUserRegister()

    /**
     * ForceKey(true) makes fetchProfileIfNeeded bypass the staleness check and always call the
     * remote.
     */
    fun refreshProfile() = profileStore.refreshFlow(ForceKey(true))

    /**
     * The request serves cached data and asks for a refresh, but the refresh still passes through
     * fetchProfileIfNeeded. For example, with force false and a fresh profile, only the local copy
     * is emitted.
     */
    fun findProfile(force: Boolean) = profileStore.stream(
        StoreRequest.cached(
            key = ForceKey(force),
            refresh = true
        )
    )

    /**
     * Returns SUCCESS only after the remote returns Data and the result has been saved locally. A
     * Message error returns ERROR without logging, and exceptions from either the remote call or
     * the local save are caught.
     */
    suspend fun updateProfile(profile: ProfileWithContacts): PatchingStatus {
        try {
            val result = profileRemote.updateProfile(profile.toDtoProfile())
            if (result is FetcherResult.Data) {
                profileLocal.saveProfile(result.value)
            } else {
                if (result is FetcherResult.Error.Exception) {
                    Timber.e(result.error, "Failed to update profile")
                }
                return PatchingStatus.ERROR
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to update profile")
            return PatchingStatus.ERROR
        }
        return PatchingStatus.SUCCESS
    }

    enum class PatchingStatus { RUNNING, ERROR, SUCCESS }

    /**
     * Running and Error carry no data and are new instances on each use, so compare them by type,
     * not by identity.
     */
    sealed class LegalDocStatus {
        class Running : LegalDocStatus()
        class Error : LegalDocStatus()
        class Success(val dtoLegalDoc: DtoLegalDoc) : LegalDocStatus()
    }

    /**
     * Any non-Data result becomes Error, but only thrown exceptions are logged.
     */
    suspend fun fetchLegalDocUrl(): LegalDocStatus {
        try {
            val result = profileRemote.fetchLegalDoc()
            if (result is FetcherResult.Data) {
                return LegalDocStatus.Success(result.value)
            } else {
                return LegalDocStatus.Error()
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to pull doc url")
            return LegalDocStatus.Error()
        }
    }
}

/**
 * Arguments are positional, so their order must match the DtoProfile constructor exactly. Swapping
 * two same-typed fields would still compile.
 */
private fun ProfileWithContacts.toDtoProfile() = DtoProfile(
    profile.id,
    profile.birthday,
    profile.age,
    profile.firstName,
    profile.lastName,
    profile.preferredName,
    profile.gender,
    profile.languageId,
    profile.requiresVerification,
    profile.displayFirstName,
    profile.isCollegeStudent,
    profile.toDtoAgreement(),
    profile.wardName,
    profile.stakeName,
    profile.doNotContact,
    profile.toDtoProfileAddress(),
    contacts.toDtoContacts(),
)

/**
 * Maps one-to-one and keeps list order; an empty list yields an empty list.
 */
private fun List<Contact>.toDtoContacts(): List<DtoContact> {
    return map {
        it.toDtoContact()
    }
}

private fun Contact.toDtoContact(): DtoContact {
    return DtoContact(
        id,
        contactTypeCode,
        contactValue,
        isPreferred,
        providerCode
    )
}

private fun Profile.toDtoAgreement() = DtoAgreement(
    agreementAccepted,
    agreementDocumentId,
    agreementCurrentDocumentId,
    agreementDocumentIsCurrent,
)

private fun Profile.toDtoProfileAddress() = DtoProfileAddress(
    addressId,
    address1,
    address2,
    address3,
    address4,
    address5,
    countryId,
    postalCode,
)

/**
 * Only Data runs the transform; both error kinds are rebuilt with the same error or message.
 */
suspend inline fun <T : Any, U : Any> FetcherResult<T>.map(transform: suspend (T) -> U): FetcherResult<U> = when (this) {
    is FetcherResult.Data -> FetcherResult.Data(transform(value))
    is FetcherResult.Error.Exception -> FetcherResult.Error.Exception(error)
    is FetcherResult.Error.Message -> FetcherResult.Error.Message(message)
}

/**
 * Every branch copies origin, so callers can still tell whether a value came from the cache or the
 * fetcher.
 */
suspend inline fun <T, R> StoreResponse<T>.map(transform: suspend (T) -> R): StoreResponse<R> = when (this) {
    is StoreResponse.Data -> StoreResponse.Data(transform(this.requireData()), origin = this.origin)
    is StoreResponse.Error.Exception -> StoreResponse.Error.Exception(error, origin = this.origin)
    is StoreResponse.Error.Message -> StoreResponse.Error.Message(message, origin = this.origin)
    is StoreResponse.Loading -> StoreResponse.Loading(origin = this.origin)
    is StoreResponse.NoNewData -> StoreResponse.NoNewData(origin = this.origin)
}
