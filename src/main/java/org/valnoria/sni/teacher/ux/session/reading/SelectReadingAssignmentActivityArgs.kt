/*
 * Carries two required navigation arguments, a class id and a seminary flag, and converts them to
 * and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write both values under
 * the keys "classId" and "seminary", and fromBundle and fromSavedStateHandle read them back under
 * the same keys, so those strings must match in all four methods. Reading throws
 * IllegalArgumentException when either key is absent, and for the handle also when a stored value
 * is null.
 */
package org.valnoria.sni.teacher.ux.session.reading

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectReadingAssignmentActivityArgs(
    val classId: Long,
    val seminary: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("classId", this.classId)
        result.putBoolean("seminary", this.seminary)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("classId", this.classId)
        result.set("seminary", this.seminary)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectReadingAssignmentActivityArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.setClassLoader(SelectReadingAssignmentActivityArgs::class.java.classLoader)
            val __classId : Long
            // The key is checked first because getLong returns 0 for a missing key, which would
            // look like a real id of 0, so absence becomes an error instead.
            if (bundle.containsKey("classId")) {
                __classId = bundle.getLong("classId")
            } else {
                throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
            }
            val __seminary : Boolean
            // The same check is needed here because getBoolean returns false for a missing key.
            if (bundle.containsKey("seminary")) {
                __seminary = bundle.getBoolean("seminary")
            } else {
                throw IllegalArgumentException("Required argument \"seminary\" is missing and does not have an android:defaultValue")
            }
            return SelectReadingAssignmentActivityArgs(__classId, __seminary)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SelectReadingAssignmentActivityArgs {
            val __classId : Long?
            if (savedStateHandle.contains("classId")) {
                // The handle holds boxed values, so a key can be present with a null value, and
                // that case is rejected separately from a missing key.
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
            // After the null checks, smart casts let the nullable locals pass as non-null Long and
            // Boolean.
            return SelectReadingAssignmentActivityArgs(__classId, __seminary)
        }
    }
}
