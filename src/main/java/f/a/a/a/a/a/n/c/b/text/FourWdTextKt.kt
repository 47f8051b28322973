package f.a.a.a.a.a.n.c.b.text

import android.content.Context
import au.gov.belleren.ffm.mte.android.R

// Replaces the "4WDing" and "4WD" abbreviations with their spoken form for screen readers
fun replaceFourWd(context: Context, text: String): String {
    val fourWding = context.getString(R.string.accessibility_grade_information_item_4wding)
    // "4WDing" has to be replaced before "4WD", because "4WD" is a prefix of it and would
    // otherwise leave a stray "ing" after the spoken form.
    val fourWdingReplacement = text.replace("4WDing", fourWding)

    val fourWd = context.getString(R.string.accessibility_grade_information_item_4wding)
    val fourWdReplacement = fourWdingReplacement.replace("4WD", fourWd)

    return fourWdReplacement
}
