package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.converters

import org.threeten.bp.e_2
import org.threeten.bp.format.DateTimeFormatter

class DateConverter {
    /**
     * Null passes through as null in both directions.
     */
    fun fromLocalDate(date: e_2?): String? = date?.toString()

    fun toLocalDate(s: String?): e_2? =
        s?.let { e_2.h0(s, DateTimeFormatter.j) }
}
