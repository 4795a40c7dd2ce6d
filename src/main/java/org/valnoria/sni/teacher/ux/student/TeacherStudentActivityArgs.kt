/*
 * Carries four required screen arguments and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. toBundle and fromBundle must agree on key names and
 * value types, and the same holds for the SavedStateHandle pair. Both readers throw
 * IllegalArgumentException on the first absent key, checked in declaration order, and the handle
 * reader also rejects a key present with a null value. No field has a default, so every caller
 * must supply all four.
 */
package org.valnoria.sni.teacher.ux.student

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Equality and copy come from the data class, so two instances with the same four values are
 * equal.
 */
data class TeacherStudentActivityArgs(
  val classId: Long,
  val enrollId: Long,
  val selectedTab: Int,
  val seminary: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // Each value goes in under the property's name with its primitive type, which fromBundle reads
    // back.
    val result = Bundle()
    result.putLong("classId", this.classId)
    result.putLong("enrollId", this.enrollId)
    result.putInt("selectedTab", this.selectedTab)
    result.putBoolean("seminary", this.seminary)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Values are stored boxed, which is why fromSavedStateHandle reads them as nullable types.
    val result = SavedStateHandle()
    result.set("classId", this.classId)
    result.set("enrollId", this.enrollId)
    result.set("selectedTab", this.selectedTab)
    result.set("seminary", this.seminary)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TeacherStudentActivityArgs {
      // Set before reading so the bundle's contents load with this class's loader.
      bundle.setClassLoader(TeacherStudentActivityArgs::class.java.classLoader)
      val __classId : Long
      // containsKey is checked first because getLong returns 0 for an absent key, which would hide
      // a missing argument.
      if (bundle.containsKey("classId")) {
        __classId = bundle.getLong("classId")
      } else {
        throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
      }
      val __enrollId : Long
      if (bundle.containsKey("enrollId")) {
        __enrollId = bundle.getLong("enrollId")
      } else {
        throw IllegalArgumentException("Required argument \"enrollId\" is missing and does not have an android:defaultValue")
      }
      val __selectedTab : Int
      if (bundle.containsKey("selectedTab")) {
        __selectedTab = bundle.getInt("selectedTab")
      } else {
        throw IllegalArgumentException("Required argument \"selectedTab\" is missing and does not have an android:defaultValue")
      }
      val __seminary : Boolean
      if (bundle.containsKey("seminary")) {
        __seminary = bundle.getBoolean("seminary")
      } else {
        throw IllegalArgumentException("Required argument \"seminary\" is missing and does not have an android:defaultValue")
      }
      return TeacherStudentActivityArgs(__classId, __enrollId, __selectedTab, __seminary)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeacherStudentActivityArgs {
      val __classId : Long?
      if (savedStateHandle.contains("classId")) {
        // The typed get casts the stored value; a key set explicitly to null still passes
        // contains, so the null check below is needed.
        __classId = savedStateHandle["classId"]
        if (__classId == null) {
          throw IllegalArgumentException("Argument \"classId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
      }
      val __enrollId : Long?
      if (savedStateHandle.contains("enrollId")) {
        __enrollId = savedStateHandle["enrollId"]
        if (__enrollId == null) {
          throw IllegalArgumentException("Argument \"enrollId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"enrollId\" is missing and does not have an android:defaultValue")
      }
      val __selectedTab : Int?
      if (savedStateHandle.contains("selectedTab")) {
        __selectedTab = savedStateHandle["selectedTab"]
        if (__selectedTab == null) {
          throw IllegalArgumentException("Argument \"selectedTab\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedTab\" is missing and does not have an android:defaultValue")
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
      // Smart casts after the null checks let the nullable locals pass as non-null values.
      return TeacherStudentActivityArgs(__classId, __enrollId, __selectedTab, __seminary)
    }
  }
}
