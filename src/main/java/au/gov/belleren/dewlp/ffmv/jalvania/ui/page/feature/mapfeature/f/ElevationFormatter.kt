package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f

import android.annotation.SuppressLint
import android.content.Context
import au.gov.belleren.ffm.mte.android.R

class ElevationFormatter(private val context: Context) : h.a.a.a.e.e_2() {

    // Values on the h_2 axis are always labelled, on other axes only positive values
    @SuppressLint("StringFormatMatches")
    override fun a(value: Float, axis: h.a.a.a.c.a?): String {
        if (axis is h.a.a.a.c.h_2 || value > 0) {
            // toInt truncates toward zero, so 12.7 is labelled "12".
            return context.getString(
                R.string.feature_detail_mapfeature_elevation_label,
                value.toInt().toString()
            )
        }
        // An empty string hides zero and negative values on other axes.
        return ""
    }

}
