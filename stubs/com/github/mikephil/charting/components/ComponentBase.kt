// Stands in for MPAndroidChart's ComponentBase (not served), also used for the chart's
// description and legend, of which only the enabled flag is read.
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled = true
}
