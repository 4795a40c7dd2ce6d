/*
 * Describes a reading goal (id, unit id, quantity, text) that can be parcelled. createFromParcel
 * reads the fields back in the same order writeToParcel writes them.
 */
package org.valnoria.sni.seminary.data.reading

import android.os.Parcel
import android.os.Parcelable

data class ReadingGoalInfo(
    val id: Long,
    val readingUnitId: Short,
    val quantity: Int,
    val readingGoalText: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // The Short unit id is widened to an int for writing, and toShort on read restores the
        // same value.
        dest.writeInt(readingUnitId.toInt())
        dest.writeInt(quantity)
        dest.writeString(readingGoalText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReadingGoalInfo> {
        override fun createFromParcel(parcel: Parcel): ReadingGoalInfo {
            return ReadingGoalInfo(
                parcel.readLong(),
                parcel.readInt().toShort(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReadingGoalInfo?> {
            return arrayOfNulls(size)
        }
    }
}
