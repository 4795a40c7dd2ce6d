/*
 * Maps reading progress to badge tiers and works out targets for the next tier. Tiers run
 * best-first in badgeOrder and are paired index by index with the percent cutoffs, so the current
 * tier is the first cutoff that the total progress percent reaches. Day targets come from a cutoff
 * times the total days from ReadingsHelper. The public methods build on these to give the next
 * badge, the readings still to go, the progress between two tiers, and which earned badge to
 * announce.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo
import org.valnoria.sni.seminary.data.reading.ReadingBadge

object BadgeHelper {

    private fun getDaysForPercent(percentForBadge: Double, totalDays: Int): Int {
        return ((percentForBadge / 100.0) * totalDays).toInt()
    }

    /**
     * The cutoff is lowered by one percent and then a day is added. With 100 total days and a 50.0
     * cutoff, 49% gives 49 days, so 50 readings are needed.
     */
    private fun getFirstDayPastPercentMinusOne(percentForBadge: Double, totalDays: Int): Int {
        return getDaysForPercent(percentForBadge - 1.0, totalDays) + 1
    }

    private val badgeOrder = listOf(ReadingBadge.DIAMOND, ReadingBadge.GOLD, ReadingBadge.SILVER, ReadingBadge.BRONZE, ReadingBadge.NONE)

    private fun getBadgeCutoffs(info: EnrollmentReadingProgressInfo): List<Double> {
        return listOf(
            info.diamondThreshold,
            info.goldThreshold,
            info.silverThreshold,
            info.bronzeThreshold,
            0.0
        )
    }

    fun getDaysNeededForBadge(info: EnrollmentReadingProgressInfo, badge: ReadingBadge): Int {
        val percent = getBadgeCutoffs(info)[badgeOrder.indexOf(badge)]
        return getFirstDayPastPercentMinusOne(
            percentForBadge = percent,
            totalDays = ReadingsHelper.getTotalDays(info)
        )
    }

    private fun getBadgeIndexByProgressInfo(info: EnrollmentReadingProgressInfo): Int {
        val totalProgressPercent = ReadingsHelper.getTotalProgressPercent(info)

        // The final cutoff is 0.0, so any non-negative percent matches inside the loop before the
        // fallback below is reached.
        getBadgeCutoffs(info).forEachIndexed { index, cutoff ->
            if (totalProgressPercent >= cutoff) {
                return index
            }
        }

        return badgeOrder.size - 1
    }

    fun getNextBadge(info: EnrollmentReadingProgressInfo): ReadingBadge {
        val badgeIndex = getBadgeIndexByProgressInfo(info)
        // Index 0 is already the best tier, so there is no next badge; otherwise the next badge is
        // one step better.
        return if (badgeIndex == 0) ReadingBadge.NONE else badgeOrder[badgeIndex - 1]
    }

    fun nextBadgeIsLastBadge(info: EnrollmentReadingProgressInfo): Boolean {
        val badgeIndex = getBadgeIndexByProgressInfo(info)
        // True when the current tier is DIAMOND or GOLD.
        return badgeIndex == 0 || badgeIndex == 1
    }

    fun getPercentToNextBadge(info: EnrollmentReadingProgressInfo): Int {
        val startBadgeDays = getDaysNeededForBadge(info, getStartBadge(info)).toDouble()
        val nextBadgeDays = getDaysNeededForBadge(info, getNextBadge(info)).toDouble()
        val completedDatesCount = info.completedDates.size
        // This is the progress between the two tiers' day targets. With 20 days for the start
        // badge, 50 for the next and 35 completed, (35-20)/(50-20)*100 gives 50.
        return (((completedDatesCount - startBadgeDays) / (nextBadgeDays - startBadgeDays)) * 100).toInt()
    }

    fun getStartBadge(info: EnrollmentReadingProgressInfo): ReadingBadge {
        val badge = getBadgeByProgressInfo(info)
        return if (badge == badgeOrder[0]) ReadingBadge.NONE else badge
    }

    fun getBadgeByProgressInfo(info: EnrollmentReadingProgressInfo): ReadingBadge {
        return badgeOrder[getBadgeIndexByProgressInfo(info)]
    }

    fun getReadingsToGo(info: EnrollmentReadingProgressInfo): Int {
        val toGo =
            getDaysNeededForBadge(info, getNextBadge(info)) - info.completedDates.size
        return if (toGo >= 0) toGo else 0
    }

    fun badgeAdvancementToShow(
        previousProgressInfo: EnrollmentReadingProgressInfo?,
        newProgressInfo: EnrollmentReadingProgressInfo,
        badgesShown: List<ReadingBadge>
    ): ReadingBadge {
        val newBadge = getBadgeByProgressInfo(newProgressInfo)
        val oldBadge = previousProgressInfo?.let { getBadgeByProgressInfo(it) }

        return when {
            // A badge that was already shown is not announced again. With no previous info, the
            // current badge is returned.
            badgesShown.contains(newBadge) -> ReadingBadge.NONE
            previousProgressInfo == null -> newBadge
            oldBadge != null && oldBadge.order >= newBadge.order -> ReadingBadge.NONE //old badge must be advancing to a better badge
            else -> newBadge
        }
    }
}
