/*
 * Carries a required student id and book id to a destination and converts them to and from a
 * Bundle or a SavedStateHandle under the keys studentId and bookId. The to-methods write both
 * keys. The from-methods read them in constructor order and throw IllegalArgumentException at the
 * first key that is absent, so a bundle holding only bookId fails on studentId.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SeminaryReadingFragmentArgs(

    val studentId: Long,

    val bookId: Long

) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("studentId", this.studentId)
        result.putLong("bookId", this.bookId)
        return result
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        it["studentId"] = studentId
        it["bookId"] = bookId
    }

    @Suppress("DEPRECATION")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SeminaryReadingFragmentArgs {
            bundle.setClassLoader(SeminaryReadingFragmentArgs::class.java.classLoader)
            return SeminaryReadingFragmentArgs(

                if (bundle.containsKey("studentId")) {
                    // The key test matters because getLong returns 0 for an absent key, and that 0
                    // would otherwise pass as a real id.
                    bundle.getLong("studentId")
                } else {
                    throw IllegalArgumentException("Required argument \"studentId\" is missing and does not have an android:defaultValue")
                },

                if (bundle.containsKey("bookId")) {
                    bundle.getLong("bookId")
                } else {
                    throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
                }

            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) =
            SeminaryReadingFragmentArgs(

                if (savedStateHandle.contains("studentId")) {
                    // A key present with a null value gets past contains, so the elvis throws a
                    // null-value message instead of the missing-key one.
                    savedStateHandle.get<Long>("studentId")
                        ?: throw IllegalArgumentException("Argument \"studentId\" of type long does not support null values")
                } else {
                    throw IllegalArgumentException("Required argument \"studentId\" is missing and does not have an android:defaultValue")
                },

                if (savedStateHandle.contains("bookId")) {
                    savedStateHandle.get<Long>("bookId")
                        ?: throw IllegalArgumentException("Argument \"bookId\" of type long does not support null values")
                } else {
                    throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
                }

            )
    }

}
