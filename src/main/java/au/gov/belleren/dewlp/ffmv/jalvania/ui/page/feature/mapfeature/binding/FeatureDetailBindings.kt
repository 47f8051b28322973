/*
 * Data binding adapters for the map feature detail layout. Each one is a top-level extension that
 * takes one or more bound values and pushes them into a view: the title text, a text colour that
 * depends on selection, section visibility by feature kind, the audio progress label and bar, the
 * elevation chart's styling and data, and the gallery image's size. Most adapters do nothing when
 * their bound value is null, so the view keeps whatever state it had before. The chart and image
 * adapters cast the view's context to Activity to read the screen width.
 */
@file:JvmName("FeatureDetailBindings")

package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.binding

import android.app.Activity
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.featureDisplayName
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.e.FeatureKind
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.ElevationFormatter
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.TrackItem
import au.gov.belleren.ffm.mte.android.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@BindingAdapter("activityTitle")
fun TextView.setFeatureDetailTitle(feature: FeatureDetailMapFeature?) {
    feature?.run {
        this@setFeatureDetailTitle.text = featureDisplayName(feature, context)
    }
}

@BindingAdapter("featureActivityItemTextColorAttr", "featureActivityItemTextColorRes", "isActivitySelected")
fun TextView.setActivityItemTextColor(@ColorRes colorAttr: Int?, @ColorRes colorRes: Int?, isActivitySelected: Boolean) {
    // Both ids must be present, and if either is null the text colour stays as it was. Selected
    // items use colorAttr and all others use colorRes.
    if (colorAttr != null && colorRes != null) {
        if (isActivitySelected) {
            setTextColor(ContextCompat.getColor(context, colorAttr))
        } else {
            setTextColor(ContextCompat.getColor(context, colorRes))
        }
    }
}


@BindingAdapter("visibleIfTrackActivity")
fun View.setFeatureActivitySectionVisibility(section: TrackItem?) {
    // When the section, its feature or its name is null, or the kind matches no branch below,
    // visibility is not touched and keeps its previous value. A TRACK is always shown, while SITE,
    // RELIC and POI sections show only when they have a title.
    if (section != null && section.feature != null && section.name != null) {
        when (FeatureKind.find(section.feature.featureType)) {
            FeatureKind.TRACK -> visibility = View.VISIBLE
            FeatureKind.SITE, FeatureKind.RELIC, FeatureKind.POI -> if (section.title == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }
}

@BindingAdapter("audioProgress", "audioId", "audioPosition")
fun View.setAudioProgress(feature: FeatureDetailMapFeature?, audioId: Int?, progress: Long?) {
    feature?.run {
        audio?.run {
            // Formatting millisecond values in UTC with the pattern m:ss turns a duration into
            // minutes and seconds, so 95000 becomes 1:35.
            val sdf = SimpleDateFormat("m:ss", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")

            // The position counts only when the player's audioId matches this feature. Otherwise
            // the label shows the none placeholder and the bar below sits at 0.
            val progressText = if (feature.id == audioId && progress != null) {
                sdf.format(Date(progress))
            } else {
                resources.getString(R.string.feature_detail_mapfeature_audio_player_progress_none)
            }

            val audioLengthText = sdf.format(Date(this.audioLength))

            findViewById<TextView>(R.id.audio_progress_label)?.setText(resources.getString(R.string.feature_detail_mapfeature_audio_player_progress_format, progressText, audioLengthText))

            findViewById<ProgressBar>(R.id.audio_progress)?.run {
                max = audioLength.toInt()
                this.progress = if (feature.id == audioId && progress != null) {
                    progress.toInt()
                } else {
                    0
                }
            }
        }
    }
}

@BindingAdapter("featureDetailTrackElevation")
fun LineChart.setFeatureDetailElevationData(data: LineData?) {
    data?.run {
        // resize elevation graph
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val aspectRatio = 0.666666f
        // The height is two thirds of the screen width, so a screen 1080 px wide gives 719 px
        // after truncation.
        val graphHeight: Float = displayMetrics.widthPixels.toFloat() * aspectRatio
        layoutParams.height = graphHeight.toInt()
        description.isEnabled = false
        //Setting for elevation
        //Disable grid background and all interaction
        this@setFeatureDetailElevationData.setDrawGridBackground(false)
        this@setFeatureDetailElevationData.setTouchEnabled(false)
        this@setFeatureDetailElevationData.isDragEnabled = false
        this@setFeatureDetailElevationData.setScaleEnabled(false)
        this@setFeatureDetailElevationData.setPinchZoom(false)
        //Hide right axis
        this@setFeatureDetailElevationData.axisRight.isEnabled = false

        //Left axis: label color and font
        axisLeft.textColor = ContextCompat.getColor(context, R.color.grey_600)
        axisLeft.typeface = ResourcesCompat.getFont(context, R.font.vic_semi_bold)
        //set text size
        val resourceText = resources.getDimension(R.dimen.text_size_10sp)
        // getDimension returns pixels while the chart takes its text size in dp, so dividing by
        // density converts the value back. At density 3 and font scale 1, 10sp is 30 px, which
        // gives 10.
        val pixels = resourceText/resources.displayMetrics.density
        axisLeft.textSize = pixels
        //set label format
        axisLeft.valueFormatter = ElevationFormatter(context)
        // Forcing the count places exactly four evenly spaced labels, starting from the minimum of
        // 0 set below.
        axisLeft.setLabelCount(4, true)
        axisLeft.axisMinimum = 0f


        //x axis labels
        xAxis.textColor = ContextCompat.getColor(context, R.color.grey_500)
        xAxis.typeface = ResourcesCompat.getFont(context, R.font.vic_semi_bold)
        //set text size here
        xAxis.textSize = pixels
        // Two forced labels put one label at each end of the x range.
        xAxis.setLabelCount(2, true)
        xAxis.valueFormatter = ElevationFormatter(context)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // The data is assigned after the axes are configured, and the invalidate call below then
        // redraws the chart with both.
        this@setFeatureDetailElevationData.data = this
        //disable legend
        val leg = this@setFeatureDetailElevationData.legend
        leg.isEnabled = false
        //update the chart
        this@setFeatureDetailElevationData.invalidate()

    }
}

@BindingAdapter("visibleOrHideIfThumbnailImage")
fun ImageView.setFeatureGalleryImage(image: Drawable?) {
    if (image != null) {
        visibility = View.VISIBLE
        //if image is loaded then applies height as 3:2
        //get device screen width and calculate image aspect ratio
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        //Manually adjust width for half of padding on each side
        val fullWidth =
            displayMetrics.widthPixels - resources.getDimension(R.dimen.feature_detail_trackstartsite_gallery_image_padding)
//width/height = 3/2 => height=2/3*width
        //set width and height of the image to new one
        layoutParams.width = fullWidth.toInt()
        // The width is the screen width minus the padding dimension, and the height is two thirds
        // of that width. For example, 1080 − 48 = 1032 gives a height of 688.
        layoutParams.height = (0.66666667f * fullWidth).toInt()
        setImageDrawable(image)
    } else {
        // Without a drawable the view is cleared and taken out of the layout, so an earlier image
        // does not linger on a reused view.
        setImageBitmap(null)
        visibility = View.GONE
    }
}
