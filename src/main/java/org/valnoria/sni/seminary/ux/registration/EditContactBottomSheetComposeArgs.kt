/*
 * Holds the three navigation arguments for the edit-contact bottom sheet and converts them to and
 * from a Bundle or a SavedStateHandle. The two flags are required, while guardianContactId falls
 * back to 0L when its key is absent, matching the constructor default. Both readers throw
 * IllegalArgumentException when a required key is missing. The handle reader also throws when a
 * key is present but holds null. Both writers put all three keys, so reading back their output
 * gives an equal object.
 */
package org.valnoria.sni.seminary.ux.registration

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditContactBottomSheetComposeArgs(
    val isPrimaryContact: Boolean,
    val missingContactMode: Boolean,
    val guardianContactId: Long = 0L
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditContactBottomSheetComposeArgs {
            // Indexing the handle returns null both for an absent key and for a stored null, so
            // contains() is checked first to give each case its own error.
            val isPrimaryContact : Boolean?
            if (savedStateHandle.contains("isPrimaryContact")) {
                isPrimaryContact = savedStateHandle["isPrimaryContact"]
                if (isPrimaryContact == null) {
                    throw IllegalArgumentException("Argument \"isPrimaryContact\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isPrimaryContact\" is missing and does not have an android:defaultValue")
            }
            val missingContactMode : Boolean?
            if (savedStateHandle.contains("missingContactMode")) {
                missingContactMode = savedStateHandle["missingContactMode"]
                if (missingContactMode == null) {
                    throw IllegalArgumentException("Argument \"missingContactMode\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"missingContactMode\" is missing and does not have an android:defaultValue")
            }
            // Unlike the flags, a missing key here is not an error, but a key that is present and
            // null still throws.
            val guardianContactId : Long?
            if (savedStateHandle.contains("guardianContactId")) {
                guardianContactId = savedStateHandle["guardianContactId"]
                if (guardianContactId == null) {
                    throw IllegalArgumentException("Argument \"guardianContactId\" of type long does not support null values")
                }
            } else {
                guardianContactId = 0L
            }
            return EditContactBottomSheetComposeArgs(isPrimaryContact, missingContactMode, guardianContactId)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): EditContactBottomSheetComposeArgs {
            // Sets the loader the bundle uses if it has to unparcel its contents before the reads
            // below.
            bundle.classLoader = EditContactBottomSheetComposeArgs::class.java.classLoader
            return EditContactBottomSheetComposeArgs(
                if (bundle.containsKey("isPrimaryContact")) {
                    val isPrimaryContact : Boolean
                    // If the key holds a value of another type, getBoolean returns false instead
                    // of throwing, unlike the handle path.
                    isPrimaryContact = bundle.getBoolean("isPrimaryContact")
                    isPrimaryContact
                } else {
                    throw IllegalArgumentException("Required argument \"isPrimaryContact\" is missing and does not have an android:defaultValue")
                },
                if (bundle.containsKey("missingContactMode")) {
                    val missingContactMode : Boolean
                    missingContactMode = bundle.getBoolean("missingContactMode")
                    missingContactMode
                } else {
                    throw IllegalArgumentException("Required argument \"missingContactMode\" is missing and does not have an android:defaultValue")
                },
                if (bundle.containsKey("guardianContactId")) {
                    val guardianContactId : Long
                    // A value of the wrong type yields 0L here, the same as an absent key.
                    guardianContactId = bundle.getLong("guardianContactId")
                    guardianContactId
                } else {
                    0L
                }
            )
        }
    }

    /**
     * guardianContactId is written even when it is 0L, so fromSavedStateHandle reads back exactly
     * these three values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isPrimaryContact"] = this.isPrimaryContact
        result["missingContactMode"] = this.missingContactMode
        result["guardianContactId"] = this.guardianContactId
        return result
    }

    /**
     * Writes the same keys that fromBundle expects, with primitive types that match its getBoolean
     * and getLong reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isPrimaryContact", this.isPrimaryContact)
        result.putBoolean("missingContactMode", this.missingContactMode)
        result.putLong("guardianContactId", this.guardianContactId)
        return result
    }
}
