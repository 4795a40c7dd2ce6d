/*
 * Holds the two navigation arguments of WellDoneFragment, a ReadingBadge and a count of days read,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys "badgeName" and
 * "daysRead". When writing, the badge is stored as Parcelable if its class allows, otherwise as
 * Serializable. When reading, either form is accepted and cast back to ReadingBadge. Both readers
 * throw IllegalArgumentException for a missing key or a null badge. They throw
 * UnsupportedOperationException when ReadingBadge is neither Parcelable nor Serializable.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import org.valnoria.sni.seminary.data.reading.ReadingBadge

data class WellDoneFragmentArgs(
    val badgeName: ReadingBadge,
    val daysRead: Int,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the instance, so every badge takes the same branch. A
        // type that implements both interfaces is stored as Parcelable. An enum is always
        // Serializable, so it takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(ReadingBadge::class.java)) {
            result.putParcelable("badgeName", this.badgeName as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReadingBadge::class.java)) {
            result.putSerializable("badgeName", this.badgeName as Serializable)
        } else {
            throw UnsupportedOperationException(ReadingBadge::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Any int is accepted, including zero or a negative value.
        result.putInt("daysRead", this.daysRead)
        return result
    }

    /**
     * Uses the same keys and the same branch order as toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReadingBadge::class.java)) {
            result.set("badgeName", this.badgeName as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReadingBadge::class.java)) {
            result.set("badgeName", this.badgeName as Serializable)
        } else {
            throw UnsupportedOperationException(ReadingBadge::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("daysRead", this.daysRead)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WellDoneFragmentArgs {
            // The class loader is set before reading so the stored badge is unmarshalled with this
            // app's classes.
            bundle.classLoader = WellDoneFragmentArgs::class.java.classLoader
            val __badgeName : ReadingBadge?
            if (bundle.containsKey("badgeName")) {
                if (Parcelable::class.java.isAssignableFrom(ReadingBadge::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReadingBadge::class.java)) {
                    // The key can be present with a null value, so the result is nullable and is
                    // checked below. A value of another type fails this cast with
                    // ClassCastException.
                    __badgeName = bundle.get("badgeName") as ReadingBadge?
                } else {
                    throw UnsupportedOperationException(ReadingBadge::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__badgeName == null) {
                    throw IllegalArgumentException("Argument \"badgeName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"badgeName\" is missing and does not have an android:defaultValue")
            }
            val __daysRead : Int
            if (bundle.containsKey("daysRead")) {
                // containsKey is checked first because getInt returns 0 for a missing key, which
                // would hide an absent argument.
                __daysRead = bundle.getInt("daysRead")
            } else {
                throw IllegalArgumentException("Required argument \"daysRead\" is missing and does not have an android:defaultValue")
            }
            return WellDoneFragmentArgs(__badgeName, __daysRead)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WellDoneFragmentArgs {
            val __badgeName : ReadingBadge?
            if (savedStateHandle.contains("badgeName")) {
                if (Parcelable::class.java.isAssignableFrom(ReadingBadge::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReadingBadge::class.java)) {
                    __badgeName = savedStateHandle.get<ReadingBadge?>("badgeName")
                } else {
                    throw UnsupportedOperationException(ReadingBadge::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__badgeName == null) {
                    throw IllegalArgumentException("Argument \"badgeName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"badgeName\" is missing and does not have an android:defaultValue")
            }
            val __daysRead : Int?
            if (savedStateHandle.contains("daysRead")) {
                // A SavedStateHandle can hold null under an Int key. The boxed value is therefore
                // checked before it is smart-cast to the non-null daysRead.
                __daysRead = savedStateHandle["daysRead"]
                if (__daysRead == null) {
                    throw IllegalArgumentException("Argument \"daysRead\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"daysRead\" is missing and does not have an android:defaultValue")
            }
            // For example, a handle that holds only "badgeName" never reaches this line; it throws
            // at the daysRead check.
            return WellDoneFragmentArgs(__badgeName, __daysRead)
        }
    }
}
