/*
 * Holds the three required navigation arguments for the mark-reading dialog: reading id, student
 * id and the reading's current completion flag. The arguments can be written to a `Bundle` or a
 * `SavedStateHandle` and read back from either one. Both writers and both readers use the same
 * three keys. For example, `fromBundle(args.toBundle())` gives an instance equal to `args` under
 * data-class equality. Each reader fails fast with `IllegalArgumentException` on the first key it
 * cannot resolve.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * `complete` is the state before the toggle; the dialog stores its negation.
 */
data class SeminaryMarkReadingDialogFragmentArgs(
    val readingId: Long,
    val studentId: Long,
    val complete: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        // The keys written here must match those checked in `fromBundle`; renaming one makes
        // reading it back throw.
        val __outBundle = Bundle()
        __outBundle.putLong("readingId", this.readingId)
        __outBundle.putLong("studentId", this.studentId)
        __outBundle.putBoolean("complete", this.complete)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        // Values are stored boxed under the same keys that `fromSavedStateHandle` reads.
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("readingId", this.readingId)
        __outSavedStateHandle.set("studentId", this.studentId)
        __outSavedStateHandle.set("complete", this.complete)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): SeminaryMarkReadingDialogFragmentArgs {
            // Sets the loader to this class's loader before any values are read from the bundle.
            __bundle.setClassLoader(SeminaryMarkReadingDialogFragmentArgs::class.java.getClassLoader())
            val readingId : Long
            // The key check is needed because `getLong` returns 0 for an absent key, which would
            // otherwise look like a real id of 0.
            if (__bundle.containsKey("readingId")) {
                readingId = __bundle.getLong("readingId")
            } else {
                throw IllegalArgumentException("Required argument \"readingId\" is missing and does not have an android:defaultValue")
            }
            val studentId : Long
            if (__bundle.containsKey("studentId")) {
                studentId = __bundle.getLong("studentId")
            } else {
                throw IllegalArgumentException("Required argument \"studentId\" is missing and does not have an android:defaultValue")
            }
            val complete : Boolean
            // Without this check a missing flag would read as `false`. For example, a bundle
            // holding only `readingId=5` and `studentId=7` passes the first two checks and then
            // throws here.
            if (__bundle.containsKey("complete")) {
                complete = __bundle.getBoolean("complete")
            } else {
                throw IllegalArgumentException("Required argument \"complete\" is missing and does not have an android:defaultValue")
            }
            return SeminaryMarkReadingDialogFragmentArgs(readingId, studentId, complete)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle):
                SeminaryMarkReadingDialogFragmentArgs {
            // The type is nullable because the handle's getter returns `T?` even when the key
            // exists.
            val readingId : Long?
            if (__savedStateHandle.contains("readingId")) {
                readingId = __savedStateHandle["readingId"]
                // A key can be present with a null value, so presence alone does not guarantee a
                // usable long.
                if (readingId == null) {
                    throw IllegalArgumentException("Argument \"readingId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"readingId\" is missing and does not have an android:defaultValue")
            }
            val studentId : Long?
            if (__savedStateHandle.contains("studentId")) {
                studentId = __savedStateHandle["studentId"]
                if (studentId == null) {
                    throw IllegalArgumentException("Argument \"studentId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"studentId\" is missing and does not have an android:defaultValue")
            }
            val complete : Boolean?
            if (__savedStateHandle.contains("complete")) {
                complete = __savedStateHandle["complete"]
                if (complete == null) {
                    throw IllegalArgumentException("Argument \"complete\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"complete\" is missing and does not have an android:defaultValue")
            }
            // The earlier null checks let all three values smart-cast to non-null types for the
            // constructor.
            return SeminaryMarkReadingDialogFragmentArgs(readingId, studentId, complete)
        }
    }
}
