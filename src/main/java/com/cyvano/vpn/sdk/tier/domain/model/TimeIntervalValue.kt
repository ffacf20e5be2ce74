/*
 * Converts a whole-number time span between days, weeks, months and years using fixed factors: 7
 * days, 30 days or 4 weeks a month, 12 months, 365 days or 48 weeks a year. asNearestUnit tries
 * years, then months, then weeks, and keeps the first unit that reaches 1, truncated to an Int.
 */
package com.cyvano.vpn.sdk.tier.domain.model

/**
 * Data class that helper with converting between days to weeks to months and years
 */
data class TimeIntervalValue(
    val value: Int,
    val unit: TimeIntervalUnit) {

    enum class TimeIntervalUnit {
        DAY, WEEK, MONTH, YEAR
    }

    /**
     * Return our time value in days
     */
    fun asDays() : Double {
        // Each factor is the number of days in one source unit, so every branch multiplies.
        val day = 1.0
        val weekInDays = 7.0
        val monthInDays = 30.0
        val yearInDays = 365.0
        return when (unit) {
            TimeIntervalUnit.DAY -> value  * day
            TimeIntervalUnit.WEEK -> value  * weekInDays
            TimeIntervalUnit.MONTH -> value  * monthInDays
            TimeIntervalUnit.YEAR -> value  * yearInDays
        }
    }

    /**
     * Return our time value in weeks
     */
    fun asWeeks() : Double {
        // Only the day branch divides, so 2 months gives 8.0 weeks and 14 days gives 2.0.
        val day = 7.0
        val weekInDays = 1.0
        val monthInDays = 4.0
        val yearInDays = 48.0
        return when (unit) {
            TimeIntervalUnit.DAY -> value / day
            TimeIntervalUnit.WEEK -> value  * weekInDays
            TimeIntervalUnit.MONTH -> value  * monthInDays
            TimeIntervalUnit.YEAR -> value  * yearInDays
        }
    }

    /**
     * Return our time value in months
     */
    fun asMonths() : Double {
        val day = 30.0
        val week = 4.0
        val month = 1.0
        val year = 12.0
        return when (unit) {
            TimeIntervalUnit.DAY -> value / day
            TimeIntervalUnit.WEEK -> value  / week
            TimeIntervalUnit.MONTH -> value  * month
            TimeIntervalUnit.YEAR -> value  * year
        }
    }

    /**
     * Return our time value in years
     */
    fun asYears() : Double {
        // The year factor depends on the path: 336 days gives about 0.92 years, while 48 weeks
        // gives exactly 1.0.
        val day = 365.0
        val week = 48.0
        val month = 12.0
        val year = 1.0
        return when (unit) {
            TimeIntervalUnit.DAY -> value / day
            TimeIntervalUnit.WEEK -> value  / week
            TimeIntervalUnit.MONTH -> value  / month
            TimeIntervalUnit.YEAR -> value  * year
        }
    }

    /**
     * Return our largest value possible
     */
    fun asNearestUnit() : TimeIntervalValue {
        // For example, 360 days gives about 0.99 years and fails this check, then gives 12 months.
        // Zero or negative values fall through to DAY unchanged.
        val yearsValue = asYears()
        if (yearsValue >= 1) {
            // toInt truncates, so 18 months becomes 1.5 years and then 1 YEAR.
            return TimeIntervalValue(yearsValue.toInt(), TimeIntervalUnit.YEAR)
        }

        val monthValue = asMonths()
        if (monthValue >= 1) {
            return TimeIntervalValue(monthValue.toInt(), TimeIntervalUnit.MONTH)
        }

        val weekValue = asWeeks()
        if (weekValue >= 1) {
            return TimeIntervalValue(weekValue.toInt(), TimeIntervalUnit.WEEK)
        }

        return TimeIntervalValue(asDays().toInt(), TimeIntervalUnit.DAY)
    }
}
