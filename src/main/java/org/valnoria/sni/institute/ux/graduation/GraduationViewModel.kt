/*
 * Turns two trigger values into LiveData for the program list, graduation summary and credit
 * transfer status via switchMap. forceLoad drives both loads and starts false in init;
 * requestTransfer drives transfers.
 */
package org.valnoria.sni.institute.ux.graduation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.institute.datasource.database.program.Program
import org.valnoria.sni.institute.datasource.repository.graduation.GraduationRepository
import org.valnoria.sni.institute.datasource.repository.program.ProgramRepository

@HiltViewModel
class GraduationViewModel @Inject constructor(
    graduationRepository: GraduationRepository,
    programRepository: ProgramRepository
) : ViewModel() {

    //region forceLoad
    private val forceLoad = MutableLiveData<Boolean>()

    /**
     * Re-runs both loads with true; LiveData re-emits an unchanged value, so each call reloads.
     * Main thread only.
     */
    fun forceRefresh() {
        forceLoad.value = true
    }
    //endregion

    //region transferCredit
    private val transferRequest = MutableLiveData<String>()
    fun requestTransfer(school: String) {
        // postValue works from any thread; switchMap then drops the previous school's request.
        transferRequest.postValue(school)
    }

    val transferStatus: LiveData<GraduationRepository.TransferRequestStatus> = transferRequest.switchMap { school ->
        graduationRepository.requestCreditTransfer(school)
    }
    //endregion

    val programList: LiveData<Resource<List<Program>>> = forceLoad.switchMap { programRepository.findProgramList() }
    val graduationSummary: LiveData<Resource<GraduationSummary>> = forceLoad.switchMap { graduationRepository.getGraduationSummary(it) }

    init {
        // Without this seed neither load starts until forceRefresh.
        forceLoad.value = false
    }

    sealed class Event
}
