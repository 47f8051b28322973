/*
 * Turns chart axis values into elevation labels for the charting library by filling a localized
 * string resource with the value as a whole number.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f

import android.annotation.SuppressLint
import android.content.Context
import au.gov.belleren.ffm.mte.android.R
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter

class ElevationFormatter(private val context: Context) : ValueFormatter() {

    // Values on the x axis are always labelled, on other axes only positive values
    @SuppressLint("StringFormatMatches")
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Zero is excluded on non-X axes because the test is strictly greater than zero.
        if (axis is XAxis || value > 0) {
            // toInt truncates toward zero, so 123.9 is inserted as "123".
            return context.getString(
                R.string.feature_detail_mapfeature_elevation_label,
                value.toInt().toString()
            )
        }
        return ""
    }

}
