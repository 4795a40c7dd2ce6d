/*
 * Carries an enrollment id and a current-term flag to the reading calendar screen, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "enrollmentId" and "isCurrent".
 * The to-methods write both keys. The from-methods require both keys and throw
 * IllegalArgumentException when one is absent, so a value written by either to-method reads back
 * equal.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Equality and copy come from the data class, so two instances with the same id and flag compare
 * equal.
 */
public data class ReadingCalendarFragmentArgs(
  public val enrollmentId: Long,
  public val isCurrent: Boolean,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("enrollmentId", this.enrollmentId)
    result.putBoolean("isCurrent", this.isCurrent)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("enrollmentId", this.enrollmentId)
    result.set("isCurrent", this.isCurrent)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReadingCalendarFragmentArgs {
      // Points the bundle at this class's loader before anything is read from it.
      bundle.setClassLoader(ReadingCalendarFragmentArgs::class.java.classLoader)
      val __enrollmentId : Long
      // Presence is checked first because Bundle.getLong returns 0 for a missing key, which would
      // be indistinguishable from a real id of 0.
      if (bundle.containsKey("enrollmentId")) {
        __enrollmentId = bundle.getLong("enrollmentId")
      } else {
        throw IllegalArgumentException("Required argument \"enrollmentId\" is missing and does not have an android:defaultValue")
      }
      val __isCurrent : Boolean
      // The same check applies here, since getBoolean returns false for a missing key.
      if (bundle.containsKey("isCurrent")) {
        __isCurrent = bundle.getBoolean("isCurrent")
      } else {
        throw IllegalArgumentException("Required argument \"isCurrent\" is missing and does not have an android:defaultValue")
      }
      return ReadingCalendarFragmentArgs(__enrollmentId, __isCurrent)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReadingCalendarFragmentArgs
        {
      val __enrollmentId : Long?
      if (savedStateHandle.contains("enrollmentId")) {
        // A SavedStateHandle can hold null under a present key, so presence and null are tested
        // separately, and both are rejected because the fields are non-null primitives.
        __enrollmentId = savedStateHandle["enrollmentId"]
        if (__enrollmentId == null) {
          throw IllegalArgumentException("Argument \"enrollmentId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"enrollmentId\" is missing and does not have an android:defaultValue")
      }
      val __isCurrent : Boolean?
      if (savedStateHandle.contains("isCurrent")) {
        __isCurrent = savedStateHandle["isCurrent"]
        if (__isCurrent == null) {
          throw IllegalArgumentException("Argument \"isCurrent\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isCurrent\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here because every null path above has already
      // thrown.
      return ReadingCalendarFragmentArgs(__enrollmentId, __isCurrent)
    }
  }
}
