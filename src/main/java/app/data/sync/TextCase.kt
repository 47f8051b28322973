/*
 * Title-cases each run of ASCII letters and keeps other characters, so "hELLO wORLD-x" becomes
 * "Hello World-X"; null gives "".
 */
package app.data.sync

import java.util.Locale
import java.util.regex.Pattern

fun toTitleCase(str: String?): String {
    val builder = StringBuffer()

    val matcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(str ?: "")

    while (matcher.find()) {
        matcher.appendReplacement(builder, matcher.group(1)?.uppercase(Locale.ROOT) + matcher.group(2)?.lowercase(Locale.ROOT))
    }

    return matcher.appendTail(builder).toString()
}
