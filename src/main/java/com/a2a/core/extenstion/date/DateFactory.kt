/*
 * Formats a LocalDate by joining DatePatternPiece texts with dashes into one DateTimeFormatter
 * pattern, and keeps a separate set of named pattern strings in FormatType that formatDate itself
 * does not read.
 */
package com.a2a.core.extenstion.date

import java.time.LocalDate
import java.time.format.DateTimeFormatter

object DateFactory {

    fun formatDate(
        date: LocalDate = LocalDate.now(),
        patternList: List<DatePatternPiece> = listOf(
            DatePatternPiece.YEAR,
            DatePatternPiece.Month,
            DatePatternPiece.Day)
    ): String {
        // The dash goes only between pieces, so three pieces give "a-b-c" with no leading or
        // trailing dash.
        val format = patternList.joinTo(StringBuilder(), "-") {
            it.piece
        }
        // ofPattern throws IllegalArgumentException on a malformed pattern, and formatting a
        // LocalDate throws when a piece asks for a time or zone field.
        return date.format(DateTimeFormatter.ofPattern(format.toString()))
    }

    /**
     * Each value holds a raw pattern string that callers pass to a formatter themselves.
     */
    enum class FormatType(val value: String) {
        /* TIME */
        UtcShort("yyyy-MM-dd'T'HH:mm:ss"),
        Utc("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
        FractionOfSecond("yyyy-MM-dd'T'HH:mm:ss.SSS"),
        /**
         * The "+0000" here is literal text, so the offset is always printed as zero whatever the
         * value's zone.
         */
        ISO("yyyy-MM-dd'T'HH:mm:ss+0000"),
        JsonDateTime("yyyy-MM-dd HH:mm:ss"),

        /* DATE */
        YearMonthDay("yyyy-MM-dd"),
        MonthDayYear("MM-dd-yyyy"),
        MonthDayYearSlashed("MM/dd/yyyy"),
        DayMonthYear("dd-MM-yyyy"),
        Year("yyyy"),
        Month("MM"),

        MinuteHour("HH:mm"),
        DefaultDateTime("MMM, dd yyy hh:mm a"),

        DayMonthYearSlashed("dd/MM/yyyy"),
        FullDateTime("E MMM dd, yyyy HH:mm"),
        DefaultDate("MMMM dd, yyyy"),
        DefaultTime("hh:mm a"),

        ShortYearMonth("YY/MM"),
        ShortMonthYear("MM/YY"),
        ShortNamedMonthYear("MMMM yyyy"),
        YearMonth("yyyy-MM"),
        YearNoSpaseMonth("yyyyMM"),
        MonthYear("MM/yyyy"),
        MonthYearDashed("MM-yyyy"),
        DefaultShortDate("MMM dd yyyy")
    }
}
