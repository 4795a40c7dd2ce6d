/*
 * Builds the navigation requests for the actions that leave the reading-book screen. Each private
 * data class pairs a fixed action id with its typed arguments, and only the companion factories
 * create them, exposing them as plain NavDirections. The reading-goal action carries no arguments,
 * so it uses ActionOnlyNavDirections instead of its own class.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import org.valnoria.sni.R
import org.valnoria.sni.seminary.data.reading.ReadingBadge

/**
 * The private constructor means no instance can be made; callers use the companion functions only.
 */
public class SeminaryReadingBookFragmentDirections private constructor() {
  private data class ActionReadingBookToSeminaryReadingFragment(
    public val studentId: Long,
    public val bookId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_readingBook_to_seminaryReadingFragment

    /**
     * A new Bundle is built on every read, so callers never share or mutate a common instance.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("studentId", this.studentId)
        result.putLong("bookId", this.bookId)
        return result
      }
  }

  private data class ActionToReadingCredit(
    public val showCurrent: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_readingCredit

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showCurrent", this.showCurrent)
        return result
      }
  }

  private data class ActionToWellDone(
    public val badgeName: ReadingBadge,
    public val daysRead: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_wellDone

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen at runtime from the type of ReadingBadge, and Parcelable is
        // preferred over Serializable. If ReadingBadge is an enum, it takes the Serializable
        // branch, because every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(ReadingBadge::class.java)) {
          result.putParcelable("badgeName", this.badgeName as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReadingBadge::class.java)) {
          result.putSerializable("badgeName", this.badgeName as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(ReadingBadge::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key names here must match the argument names the destination reads.
        result.putInt("daysRead", this.daysRead)
        return result
      }
  }

  public companion object {
    /**
     * Returning the NavDirections interface keeps the concrete classes private to this file.
     */
    public fun
        actionReadingBookToSeminaryReadingFragment(studentId: Long, bookId: Long): NavDirections =
        ActionReadingBookToSeminaryReadingFragment(studentId, bookId)

    public fun actionReadingBookToReadingGoal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_readingBook_to_readingGoal)

    public fun actionToReadingCredit(showCurrent: Boolean): NavDirections =
        ActionToReadingCredit(showCurrent)

    public fun actionToWellDone(badgeName: ReadingBadge, daysRead: Int): NavDirections =
        ActionToWellDone(badgeName, daysRead)
  }
}
