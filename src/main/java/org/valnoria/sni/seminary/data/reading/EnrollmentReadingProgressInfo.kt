/*
 * Holds one enrollment's reading progress (term, course, completed dates, percentages, badge
 * thresholds, date range, credit) and moves it across a Parcel. writeToParcel and createFromParcel
 * must handle the fields in the same order, because a Parcel has no field names. The
 * completed-date list is written by delegating to ReadingGoalProgressModel for each element.
 */
package org.valnoria.sni.seminary.data.reading

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class EnrollmentReadingProgressInfo(
    val enrollmentId: Long = 0L,
    val termName: String,
    val yearName: String,
    val courseName: String,
    val courseNumber: String,
    val completedDates: List<ReadingGoalProgressModel>,
    val totalPercent: Double,
    val percentToDate: Double,
    val bronzeThreshold: Double,
    val silverThreshold: Double,
    val goldThreshold: Double,
    val diamondThreshold: Double,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val isCurrent: Boolean,
    val creditEarned: Double,
    val termSupported: Boolean
) : Parcelable {

    /**
     * Writes fields in constructor order. Any field added, removed or reordered here must change
     * identically in createFromParcel, or later reads return the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(enrollmentId)
        parcel.writeString(termName)
        parcel.writeString(yearName)
        parcel.writeString(courseName)
        parcel.writeString(courseNumber)
        // Number of elements in list
        parcel.writeInt(completedDates.size)
        // Write each element
        completedDates.forEach { model -> model.writeToParcel(parcel, flags) }
        // The thresholds follow the list, so the reader can only reach them after consuming
        // exactly completedDates.size entries.
        parcel.writeDouble(totalPercent)
        parcel.writeDouble(percentToDate)
        parcel.writeDouble(bronzeThreshold)
        parcel.writeDouble(silverThreshold)
        parcel.writeDouble(goldThreshold)
        parcel.writeDouble(diamondThreshold)
        // LocalDate is written with writeSerializable, and createFromParcel casts it back to
        // LocalDate.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        // Booleans are stored as ints, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isCurrent) 1 else 0)
        parcel.writeDouble(creditEarned)
        parcel.writeInt(if (termSupported) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnrollmentReadingProgressInfo> {
        /**
         * Reads positionally, mirroring writeToParcel. Each readString()!! throws if the stored
         * string was null, so the four text fields must never be parcelled as null.
         */
        override fun createFromParcel(parcel: Parcel): EnrollmentReadingProgressInfo {
            return EnrollmentReadingProgressInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<ReadingGoalProgressModel>().apply {
                    // Number of elements in list
                    val size = parcel.readInt()
                    // Reads the count written first, then that many entries. For example, a stored
                    // count of 2 consumes two (long, date) pairs before totalPercent is read. A
                    // count of 0 yields an empty list.
                    repeat(size) {
                        // Read each element
                        add(
                            ReadingGoalProgressModel.CREATOR.createFromParcel(parcel)
                        )
                    }
                },
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as LocalDate,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        /**
         * Supplies a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<EnrollmentReadingProgressInfo?> {
            return arrayOfNulls(size)
        }
    }
}
