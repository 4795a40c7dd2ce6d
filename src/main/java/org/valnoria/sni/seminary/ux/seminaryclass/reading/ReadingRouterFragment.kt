/*
 * Picks which reading screen to open as soon as this fragment attaches, and navigates there at
 * once. A true "NoEnrollment" extra on the host activity's intent takes priority and leads to
 * credit history with showCurrent false. Otherwise the stored parent flag chooses the parent or
 * the seminary reading-book screen.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.content.Context
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.core.util.navigateSafely

@AndroidEntryPoint
class ReadingRouterFragment : Hilt_ReadingRouterFragment() {

    @Inject
    lateinit var seminaryPrefs: SeminaryPreferencesDataSource

    /**
     * Evaluated anew on every access; it blocks the calling thread until the preferences flow
     * emits its first value.
     */
    private val isParent get() = runBlocking { seminaryPrefs.isParentFlow.first() }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A missing activity, intent or extra all count as false.
        val noEnrollment = activity?.intent?.getBooleanExtra(NO_ENROLLMENT, false) ?: false

        when {
            noEnrollment -> {
                findNavController().navigateSafely(ReadingRouterFragmentDirections.actionToReadingCreditHistoryFragment(false))
            }
            // Because the when branches are tested in order, the parent preference is read only
            // when the no-enrollment branch did not match.
            isParent -> findNavController().navigateSafely(ReadingRouterFragmentDirections.actionToParentReadingBookFragment())
            else -> findNavController().navigateSafely(ReadingRouterFragmentDirections.actionToSeminaryReadingBookFragment())
        }
    }

    companion object {
        /**
         * Intent extra key that onAttach reads from the host activity.
         */
        const val NO_ENROLLMENT = "NoEnrollment"
    }
}
