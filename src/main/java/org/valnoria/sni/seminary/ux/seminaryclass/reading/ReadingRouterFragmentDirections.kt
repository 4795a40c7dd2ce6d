/*
 * Builds the navigation actions that leave the reading router screen. The seminary and parent
 * reading-book actions carry no arguments. The credit-history action carries a single showCurrent
 * flag.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.valnoria.sni.R

/**
 * The constructor is private, so actions are obtained only through the companion factories.
 */
public class ReadingRouterFragmentDirections private constructor() {
  private data class ActionToReadingCreditHistoryFragment(
    public val showCurrent: Boolean,
  ) : NavDirections {
    /**
     * Destination action that the navigation controller resolves when this direction is followed.
     */
    public override val actionId: Int = R.id.action_to_readingCreditHistoryFragment

    /**
     * A new Bundle is built on every read, holding only the "showCurrent" key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showCurrent", this.showCurrent)
        return result
      }
  }

  public companion object {
    public fun actionToSeminaryReadingBookFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_seminaryReadingBookFragment)

    public fun actionToParentReadingBookFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_parentReadingBookFragment)

    public fun actionToReadingCreditHistoryFragment(showCurrent: Boolean): NavDirections =
        ActionToReadingCreditHistoryFragment(showCurrent)
  }
}
