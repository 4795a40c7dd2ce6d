/*
 * Carries the single required showCurrent flag into a destination and converts it to and from a
 * Bundle or a SavedStateHandle under that same key. toBundle and toSavedStateHandle write the key,
 * and fromBundle and fromSavedStateHandle read it back, throwing IllegalArgumentException when it
 * is absent, so a round trip yields an equal instance.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SeminaryReadingCreditHistoryFragmentArgs(

    val showCurrent: Boolean

) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showCurrent", this.showCurrent)
        return result
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        it["showCurrent"] = showCurrent
    }

    @Suppress("DEPRECATION")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SeminaryReadingCreditHistoryFragmentArgs {
            bundle.setClassLoader(SeminaryReadingCreditHistoryFragmentArgs::class.java.classLoader)
            return SeminaryReadingCreditHistoryFragmentArgs(

                if (bundle.containsKey("showCurrent")) {
                    // The containsKey test comes first because getBoolean returns false for an
                    // absent key, which would otherwise pass silently as showCurrent = false.
                    bundle.getBoolean("showCurrent")
                } else {
                    throw IllegalArgumentException("Required argument \"showCurrent\" is missing and does not have an android:defaultValue")
                }

            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) =
            SeminaryReadingCreditHistoryFragmentArgs(

                if (savedStateHandle.contains("showCurrent")) {
                    // A key stored with a null value still passes contains, so the null is
                    // rejected here with its own message, separate from the missing-key one.
                    savedStateHandle.get<Boolean>("showCurrent")
                        ?: throw IllegalArgumentException("Argument \"showCurrent\" of type boolean does not support null values")
                } else {
                    throw IllegalArgumentException("Required argument \"showCurrent\" is missing and does not have an android:defaultValue")
                }

            )
    }

}
