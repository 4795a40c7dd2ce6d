/*
 * Holds the three launch arguments of the session picker and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "classId", "seminary" and "assignment". toBundle produces the
 * extras that the activity's launcher attaches. fromBundle reads them back and requires all three
 * keys, throwing IllegalArgumentException when any is missing. The SavedStateHandle pair uses the
 * same keys and also rejects keys that are present but hold null.
 */
package org.valnoria.sni.teacher.ux.session.selectsession

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectSessionActivityArgs(
  val classId: Long,
  val seminary: Boolean,
  val assignment: Boolean
) : NavArgs {
  /**
   * Keys here must match those read in fromBundle and fromSavedStateHandle, or reading back will
   * throw.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("classId", this.classId)
    result.putBoolean("seminary", this.seminary)
    result.putBoolean("assignment", this.assignment)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("classId", this.classId)
    result.set("seminary", this.seminary)
    result.set("assignment", this.assignment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectSessionActivityArgs {
      bundle.setClassLoader(SelectSessionActivityArgs::class.java.classLoader)
      val __classId : Long
      // The containsKey check matters because getLong returns 0 for an absent key, which could not
      // be told apart from a real classId of 0.
      if (bundle.containsKey("classId")) {
        __classId = bundle.getLong("classId")
      } else {
        throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
      }
      val __seminary : Boolean
      // getBoolean returns false for an absent key, so presence is checked first to make a missing
      // flag an error rather than a silent false.
      if (bundle.containsKey("seminary")) {
        __seminary = bundle.getBoolean("seminary")
      } else {
        throw IllegalArgumentException("Required argument \"seminary\" is missing and does not have an android:defaultValue")
      }
      val __assignment : Boolean
      if (bundle.containsKey("assignment")) {
        __assignment = bundle.getBoolean("assignment")
      } else {
        throw IllegalArgumentException("Required argument \"assignment\" is missing and does not have an android:defaultValue")
      }
      return SelectSessionActivityArgs(__classId, __seminary, __assignment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectSessionActivityArgs {
      val __classId : Long?
      if (savedStateHandle.contains("classId")) {
        // A key can exist with a null value, so the presence check alone is not enough and the
        // value is checked again.
        __classId = savedStateHandle["classId"]
        if (__classId == null) {
          throw IllegalArgumentException("Argument \"classId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
      }
      val __seminary : Boolean?
      if (savedStateHandle.contains("seminary")) {
        __seminary = savedStateHandle["seminary"]
        if (__seminary == null) {
          throw IllegalArgumentException("Argument \"seminary\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seminary\" is missing and does not have an android:defaultValue")
      }
      val __assignment : Boolean?
      if (savedStateHandle.contains("assignment")) {
        __assignment = savedStateHandle["assignment"]
        if (__assignment == null) {
          throw IllegalArgumentException("Argument \"assignment\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assignment\" is missing and does not have an android:defaultValue")
      }
      // Every null or missing case has thrown by this point, so the three values are non-null
      // here.
      return SelectSessionActivityArgs(__classId, __seminary, __assignment)
    }
  }
}
