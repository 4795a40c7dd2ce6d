/*
 * Carries the five navigation arguments of the attendance note screen and converts them between a
 * typed object, an Android Bundle and a SavedStateHandle, all under the same five string keys. A
 * sender builds the object and calls toBundle or toSavedStateHandle, and the receiver rebuilds it
 * with fromBundle or fromSavedStateHandle. The note view model reads four of these keys straight
 * from its SavedStateHandle, so renaming a key here without changing those readers breaks them.
 * Every argument is required: each reader checks the keys in the order sessionId, classId,
 * classEnrollId, seminary, assignment and throws IllegalArgumentException at the first one
 * missing.
 */
package org.valnoria.sni.teacher.ux.attendancenote

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Holds three identifiers and two flags as non-null primitives, so equals and copy come from the
 * data class and a round trip through either container gives back an equal object.
 */
data class AttendanceNoteActivityArgs(
    val sessionId: Long,
    val classId: Long,
    val classEnrollId: Long,
    val seminary: Boolean,
    val assignment: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Puts the longs with putLong and the flags with putBoolean, so fromBundle reads them back
        // with the matching typed getters under the same keys.
        val result = Bundle()
        result.putLong("sessionId", this.sessionId)
        result.putLong("classId", this.classId)
        result.putLong("classEnrollId", this.classEnrollId)
        result.putBoolean("seminary", this.seminary)
        result.putBoolean("assignment", this.assignment)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Stores the same five values, boxed, in a new SavedStateHandle under the keys that
        // fromSavedStateHandle and the view model read.
        val result = SavedStateHandle()
        result.set("sessionId", this.sessionId)
        result.set("classId", this.classId)
        result.set("classEnrollId", this.classEnrollId)
        result.set("seminary", this.seminary)
        result.set("assignment", this.assignment)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttendanceNoteActivityArgs {
            // Sets the bundle's class loader to this class's loader before any value is read,
            // because Bundle uses that loader when it unparcels its contents.
            bundle.classLoader = AttendanceNoteActivityArgs::class.java.classLoader
            val __sessionId : Long
            // containsKey is checked first because getLong returns 0 for an absent key, and that 0
            // would pass silently as a real identifier; the same guard is repeated for each key
            // below.
            if (bundle.containsKey("sessionId")) {
                __sessionId = bundle.getLong("sessionId")
            } else {
                throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
            }
            val __classId : Long
            if (bundle.containsKey("classId")) {
                __classId = bundle.getLong("classId")
            } else {
                throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
            }
            val __classEnrollId : Long
            if (bundle.containsKey("classEnrollId")) {
                __classEnrollId = bundle.getLong("classEnrollId")
            } else {
                throw IllegalArgumentException("Required argument \"classEnrollId\" is missing and does not have an android:defaultValue")
            }
            val __seminary : Boolean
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
            return AttendanceNoteActivityArgs(__sessionId, __classId, __classEnrollId, __seminary, __assignment)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AttendanceNoteActivityArgs {
            val __sessionId : Long?
            if (savedStateHandle.contains("sessionId")) {
                __sessionId = savedStateHandle.get<Long?>("sessionId")
                if (__sessionId == null) {
                    throw IllegalArgumentException("Argument \"sessionId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
            }
            val __classId : Long?
            if (savedStateHandle.contains("classId")) {
                __classId = savedStateHandle.get<Long?>("classId")
                if (__classId == null) {
                    throw IllegalArgumentException("Argument \"classId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
            }
            val __classEnrollId : Long?
            if (savedStateHandle.contains("classEnrollId")) {
                __classEnrollId = savedStateHandle.get<Long?>("classEnrollId")
                if (__classEnrollId == null) {
                    throw IllegalArgumentException("Argument \"classEnrollId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"classEnrollId\" is missing and does not have an android:defaultValue")
            }
            val __seminary : Boolean?
            if (savedStateHandle.contains("seminary")) {
                __seminary = savedStateHandle.get<Boolean?>("seminary")
                if (__seminary == null) {
                    throw IllegalArgumentException("Argument \"seminary\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"seminary\" is missing and does not have an android:defaultValue")
            }
            val __assignment : Boolean?
            if (savedStateHandle.contains("assignment")) {
                __assignment = savedStateHandle.get<Boolean?>("assignment")
                if (__assignment == null) {
                    throw IllegalArgumentException("Argument \"assignment\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"assignment\" is missing and does not have an android:defaultValue")
            }
            return AttendanceNoteActivityArgs(__sessionId, __classId, __classEnrollId, __seminary, __assignment)
        }
    }
}
