package org.valnoria.sni.institute.datasource.database.graduation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import kotlin.math.min
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity(
        tableName = "Graduation"
)
class Graduation {
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    var id = 0L

    var cornerstoneRequiredCredits: Int = 0
    var electiveRequiredCredits: Int = 0
    var cornerstoneEarnedCredits: Float = 0.0f
    var electiveEarnedCredits: Float = 0.0f
    var eternalFamilyEarnedCredits: Float = 0.0f
    var restorationEarnedCredits: Float = 0.0f
    var everlastingEarnedCredits: Float = 0.0f
    var doctrinesBOMEarnedCredits: Float = 0.0f
    /**
     * Defaults to UserPreferenceDataSource.DAWN_OF_TIME until a value is stored;
     * GraduationDao.findCacheDate reads this column.
     */
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME

    fun totalRequiredCredits(): Int = cornerstoneRequiredCredits + electiveRequiredCredits

    fun totalEarnedCredits(): Float = earnedCornerstone() + earnedElective()

    /**
     * Caps earned credits at the required amount, so 5.5 earned of 4 required gives 4.0.
     * totalEarnedCredits sums the capped values, so it never exceeds totalRequiredCredits.
     */
    fun earnedCornerstone(): Float = min(cornerstoneEarnedCredits, cornerstoneRequiredCredits.toFloat())

    fun earnedElective(): Float = min(electiveEarnedCredits, electiveRequiredCredits.toFloat())
}
