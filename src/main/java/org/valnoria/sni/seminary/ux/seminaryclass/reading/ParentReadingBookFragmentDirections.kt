/*
 * Builds the navigation directions used to leave the parent reading-book screen. Each companion
 * factory returns a NavDirections whose actionId names a navigation-graph action and whose
 * arguments Bundle carries that action's parameters. The two actions that take parameters use
 * private data classes. The reading-goal action takes none and uses ActionOnlyNavDirections.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.valnoria.sni.R

class ParentReadingBookFragmentDirections private constructor() {
    private data class ActionToSeminaryReadingFragment(
        val studentId: Long,
        val bookId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_seminaryReadingFragment

        /**
         * A fresh Bundle is built on every read. Its key strings must match the argument names the
         * destination reads.
         */
        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putLong("studentId", this.studentId)
                result.putLong("bookId", this.bookId)
                return result
            }
    }

    private data class ActionToReadingCredit(
        val showCurrent: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_readingCredit

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putBoolean("showCurrent", this.showCurrent)
                return result
            }
    }

    companion object {
        fun actionToSeminaryReadingFragment(
            studentId: Long,
            bookId: Long
        ): NavDirections {
            return ActionToSeminaryReadingFragment(
                studentId,
                bookId
            )
        }

        /**
         * The destination receives an empty argument bundle.
         */
        fun actionToReadingGoal(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_readingGoal)
        }

        fun actionToReadingCredit(
            showCurrent: Boolean
        ): NavDirections {
            return ActionToReadingCredit(showCurrent)
        }
    }
}
