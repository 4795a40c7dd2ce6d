/*
 * Pairs an id with a LocalDate and parcels them as a long followed by a serializable date.
 * EnrollmentReadingProgressInfo calls this writer and CREATOR for each completed date in its list.
 */
package org.valnoria.sni.seminary.data.reading

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class ReadingGoalProgressModel(
    val id: Long,
    val date: LocalDate
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReadingGoalProgressModel> {
        override fun createFromParcel(parcel: Parcel): ReadingGoalProgressModel {
            return ReadingGoalProgressModel(
                parcel.readLong(),
                parcel.readSerializable() as LocalDate
            )
        }

        override fun newArray(size: Int): Array<ReadingGoalProgressModel?> {
            return arrayOfNulls(size)
        }
    }
}
