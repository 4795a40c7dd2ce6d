/*
 * Builds the navigation step from the credit history screen to the reading calendar, packing an
 * enrollment id and a current flag under fixed keys for the action_to_readingCalendar action id.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import androidx.navigation.NavDirections
import org.valnoria.sni.R

class SeminaryReadingCreditHistoryFragmentDirections private constructor() {

    private data class ActionToReadingCalendar(

        val enrollmentId: Long,

        val isCurrent: Boolean

    ) : NavDirections {

        override val actionId: Int = R.id.action_to_readingCalendar

        /**
         * Recomputed on each access, so every read returns a new Bundle built from the current
         * field values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("enrollmentId", this.enrollmentId)
                result.putBoolean("isCurrent", this.isCurrent)
                return result
            }

    }

    companion object {

        fun actionToReadingCalendar(

            enrollmentId: Long,

            isCurrent: Boolean

        ): NavDirections =
            ActionToReadingCalendar(

                enrollmentId,

                isCurrent
            )

    }

}
