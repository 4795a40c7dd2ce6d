/*
 * Converts the sign-in screen's single flag between a typed object and either a Bundle or a
 * SavedStateHandle. Both directions use the key "previousSignInFailed". The to-methods always
 * write the flag, and the from-methods read it back as false when the key is missing.
 */
package org.valnoria.sni.core.ux.signin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SignInActivityArgs(
    val previousSignInFailed: Boolean = false,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("previousSignInFailed", this.previousSignInFailed)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("previousSignInFailed", this.previousSignInFailed)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInActivityArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(SignInActivityArgs::class.java.classLoader)
            val previousSignInFailed: Boolean = if (bundle.containsKey("previousSignInFailed")) {
                bundle.getBoolean("previousSignInFailed")
            } else {
                false
            }
            return SignInActivityArgs(previousSignInFailed)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignInActivityArgs {
            // Unlike a Bundle read, a SavedStateHandle can hold an explicit null under the key, so
            // presence and nullness are checked separately. For example, a stored null throws,
            // while a missing key yields false.
            val previousSignInFailed: Boolean?
            if (savedStateHandle.contains("previousSignInFailed")) {
                previousSignInFailed = savedStateHandle.get<Boolean>("previousSignInFailed")
                if (previousSignInFailed == null) {
                    throw IllegalArgumentException("Argument \"previousSignInFailed\" of type boolean does not support null values")
                }
            } else {
                previousSignInFailed = false
            }
            // previousSignInFailed is non-null on both branches here, so it passes as a plain
            // Boolean.
            return SignInActivityArgs(previousSignInFailed)
        }
    }
}
