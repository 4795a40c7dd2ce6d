/*
 * Supplies a profile, that profile's language, a program list, a loading flag and an error
 * message, all read from repositories. A RefreshFlow drives both the profile and program fetches,
 * so forceRefresh restarts them. The profile pipeline writes loading and error state as a side
 * effect, then passes on only data. That profile is then joined with the language list to pick out
 * the profile's language.
 */
package org.valnoria.sni.institute.ux.information

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.dropbox.android.external.store4.StoreResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import org.valnoria.mobile.ext.isLoadingFromFetcher
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.institute.datasource.database.language.Language
import org.valnoria.sni.institute.datasource.database.profile.ProfileWithContacts
import org.valnoria.sni.institute.datasource.database.program.Program
import org.valnoria.sni.institute.datasource.repository.language.LanguageRepository
import org.valnoria.sni.institute.datasource.repository.profile.ProfileRepository
import org.valnoria.sni.institute.datasource.repository.program.ProgramRepository

@HiltViewModel
class InfoViewModel @Inject constructor(
    val profileRepository: ProfileRepository,
    val languageRepository: LanguageRepository,
    programRepository: ProgramRepository
) : ViewModel() {

    sealed class Event

    /**
     * Emits on refreshFlow, which cancels the current profile fetch through flatMapLatest and the
     * current program source through switchMap, then starts new ones.
     */
    fun forceRefresh() {
        refreshFlow.refresh()
    }

    private val refreshFlow = RefreshFlow()

    val profileFlow: Flow<ProfileWithContacts> = refreshFlow
        .flatMapLatest { profileRepository.findProfile(true) }
        // Every response updates the loading and error state before only data responses pass on
        .onEach { storeResponse ->
            _isLoadingStateFlow.value = storeResponse.isLoadingFromFetcher()
            // errorMessageOrNull gives null for non-error responses, so a later loading or data
            // response clears an earlier error message.
            hasError.value = storeResponse.errorMessageOrNull()
        }
        .filterIsInstance<StoreResponse.Data<ProfileWithContacts>>()
        .mapLatest { it.dataOrNull() }
        .filterNotNull()
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    /**
     * Loading and error responses map to null and are dropped, so only language lists reach the
     * combine below.
     */
    private val languageFlow: Flow<List<Language>> = languageRepository.findLanguages(false)
        .mapLatest { it.dataOrNull() }
        .filterNotNull()
        .flowOn(Dispatchers.IO)

    /**
     * combine waits until both flows have emitted once, then emits again on every later emission
     * of either; the result is null when no language id equals the profile's languageId.
     */
    val profileLanguageFlow = combine(profileFlow, languageFlow) { contacts, languages ->
        languages.find { it.id == contacts.profile.languageId }
    }

    private val _isLoadingStateFlow = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = _isLoadingStateFlow

    val hasError = MutableStateFlow<String?>(null)

    /**
     * Each refresh emission swaps in a new findProgramList LiveData, and observers stop getting
     * values from the previous one.
     */
    val programLiveData: LiveData<Resource<List<Program>>> = refreshFlow.asLiveData().switchMap {
        programRepository.findProgramList(true)
    }
}
