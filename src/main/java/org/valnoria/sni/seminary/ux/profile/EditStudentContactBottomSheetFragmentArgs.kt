/*
 * Carries the edit-contact bottom sheet's two navigation arguments, a contact id and a request
 * type, and converts them to and from a Bundle or a SavedStateHandle. The same key names are used
 * by each writer and its matching reader. Both values default to zero when their key is absent.
 */
package org.valnoria.sni.seminary.ux.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditStudentContactBottomSheetFragmentArgs(
    val studentContactId: Long = 0,
    val studentRequestType: Int = 0
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putLong("studentContactId", this@EditStudentContactBottomSheetFragmentArgs.studentContactId)
        putInt("studentRequestType", this@EditStudentContactBottomSheetFragmentArgs.studentRequestType)
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        it["studentContactId"] = this.studentContactId
        it["studentRequestType"] = this.studentRequestType
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditStudentContactBottomSheetFragmentArgs {
            // Set before reading so the bundle unparcels with this class's class loader.
            bundle.classLoader = EditStudentContactBottomSheetFragmentArgs::class.java.classLoader
            // A missing key yields 0, matching the constructor defaults, so an empty bundle gives
            // studentContactId 0 and studentRequestType 0.
            return EditStudentContactBottomSheetFragmentArgs(
                studentContactId = if (bundle.containsKey("studentContactId")) bundle.getLong("studentContactId") else 0,
                studentRequestType = if (bundle.containsKey("studentRequestType")) bundle.getInt("studentRequestType") else 0
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditStudentContactBottomSheetFragmentArgs {
            // Unlike fromBundle, a key that is present but holds null throws
            // IllegalArgumentException instead of falling back to 0.
            return EditStudentContactBottomSheetFragmentArgs(
                studentContactId = if (savedStateHandle.contains("studentContactId")) {
                    savedStateHandle.get<Long>("studentContactId")
                        ?: throw IllegalArgumentException("Argument \"studentContactId\" of type long does not support null values")
                } else 0L,
                studentRequestType = if (savedStateHandle.contains("studentRequestType")) {
                    savedStateHandle.get<Int>("studentRequestType")
                        ?: throw IllegalArgumentException("Argument \"studentRequestType\" of type integer does not support null values")
                } else 0
            )
        }
    }
}
