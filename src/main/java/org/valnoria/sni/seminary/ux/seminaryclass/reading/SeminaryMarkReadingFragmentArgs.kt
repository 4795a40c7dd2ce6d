/*
 * Carries the three required arguments of the mark-reading screen and converts them to and from a
 * Bundle or a SavedStateHandle. The write methods use the same string keys that the read methods
 * look up, so writing and then reading gives back an equal object. None of the arguments has a
 * default. Each reader throws IllegalArgumentException as soon as a key is absent, and the
 * SavedStateHandle reader also rejects a key that is present but stores null.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch")
public data class SeminaryMarkReadingFragmentArgs(
  public val showUnreadOnly: Boolean,
  public val studentId: Long,
  public val bookId: Long
) : NavArgs {
  /**
   * Key names here must stay identical to those checked in fromBundle, or reading the Bundle back
   * will throw.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showUnreadOnly", this.showUnreadOnly)
    result.putLong("studentId", this.studentId)
    result.putLong("bookId", this.bookId)
    return result
  }

  /**
   * SavedStateHandle stores the values boxed, which is why fromSavedStateHandle reads them into
   * nullable locals.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showUnreadOnly", this.showUnreadOnly)
    result.set("studentId", this.studentId)
    result.set("bookId", this.bookId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SeminaryMarkReadingFragmentArgs {
      // The class loader is set before any value is read, so that unparcelling resolves classes
      // through this class's loader.
      bundle.classLoader = SeminaryMarkReadingFragmentArgs::class.java.classLoader
      val __showUnreadOnly : Boolean
      // The containsKey check is needed because getBoolean returns false for a missing key, and
      // getLong returns 0. Without it, an absent studentId would silently become 0 instead of
      // failing.
      if (bundle.containsKey("showUnreadOnly")) {
        __showUnreadOnly = bundle.getBoolean("showUnreadOnly")
      } else {
        throw IllegalArgumentException("Required argument \"showUnreadOnly\" is missing and does not have an android:defaultValue")
      }
      val __studentId : Long
      if (bundle.containsKey("studentId")) {
        __studentId = bundle.getLong("studentId")
      } else {
        throw IllegalArgumentException("Required argument \"studentId\" is missing and does not have an android:defaultValue")
      }
      val __bookId : Long
      if (bundle.containsKey("bookId")) {
        __bookId = bundle.getLong("bookId")
      } else {
        throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
      }
      return SeminaryMarkReadingFragmentArgs(__showUnreadOnly, __studentId, __bookId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SeminaryMarkReadingFragmentArgs {
      // A key can be present while holding null, because set(key, null) is allowed, so presence
      // and null are checked separately.
      val __showUnreadOnly : Boolean?
      if (savedStateHandle.contains("showUnreadOnly")) {
        __showUnreadOnly = savedStateHandle["showUnreadOnly"]
        if (__showUnreadOnly == null) {
          throw IllegalArgumentException("Argument \"showUnreadOnly\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"showUnreadOnly\" is missing and does not have an android:defaultValue")
      }
      val __studentId : Long?
      if (savedStateHandle.contains("studentId")) {
        __studentId = savedStateHandle["studentId"]
        if (__studentId == null) {
          throw IllegalArgumentException("Argument \"studentId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"studentId\" is missing and does not have an android:defaultValue")
      }
      val __bookId : Long?
      if (savedStateHandle.contains("bookId")) {
        __bookId = savedStateHandle["bookId"]
        if (__bookId == null) {
          throw IllegalArgumentException("Argument \"bookId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
      }
      // All three locals are known to be non-null at this point, because every null or missing
      // path above has thrown.
      return SeminaryMarkReadingFragmentArgs(__showUnreadOnly, __studentId, __bookId)
    }
  }
}
