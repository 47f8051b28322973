/*
 * Stores a LocalDate as ISO year-month-day text and parses that text back with the ISO local date
 * format, passing null through unchanged both ways.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.converters

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class DateConverter {
    fun fromLocalDate(date: LocalDate?): String? = date?.toString()

    fun toLocalDate(s: String?): LocalDate? =
        s?.let { LocalDate.parse(s, DateTimeFormatter.ISO_LOCAL_DATE) }
}
