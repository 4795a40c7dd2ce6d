/*
 * Builds the navigation step from the reading screen to the mark-reading dialog, carrying a
 * reading id, a student id and a complete flag under fixed keys for one action id.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import androidx.navigation.NavDirections
import org.valnoria.sni.R

class SeminaryReadingFragmentDirections private constructor() {

    private data class ActionAssignmentToSeminaryMarkReadingDialogFragment(

        val readingId: Long,

        val studentId: Long,

        val complete: Boolean

    ) : NavDirections {

        override val actionId: Int = R.id.action_assignment_to_seminaryMarkReadingDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("readingId", this.readingId)
                result.putLong("studentId", this.studentId)
                result.putBoolean("complete", this.complete)
                return result
            }

    }

    companion object {

        /**
         * This is the only way to obtain the action, because the holder's constructor and the data
         * class are both private. Callers receive it typed only as NavDirections.
         */
        fun actionAssignmentToSeminaryMarkReadingDialogFragment(

            readingId: Long,

            studentId: Long,

            complete: Boolean

        ): NavDirections =
            ActionAssignmentToSeminaryMarkReadingDialogFragment(

                readingId,

                studentId,

                complete
            )

    }

}
