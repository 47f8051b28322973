/*
 * Turns one status of one species into a row with a status text id, an icon and a tinted
 * background, all fixed at construction. primaryCheck chooses between the permitted and
 * not-permitted looks. When tertiaryCheck is exactly true, it overrides that choice for the icon
 * and background but not for the text.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.item

import android.graphics.drawable.GradientDrawable
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingAreaSpecies
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.section.HuntingAreaStatus
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R
import app.resource.access.ResourceResolver

class HuntingAreaSpeciesItem(
    type : HuntingAreaStatus,
    huntingAreaSpecies : HuntingAreaSpecies,
    resourceAccessor : ResourceResolver
) : ListItem {

    /**
     * Only an exact true from primaryCheck picks onTextRes, and false or null falls to offTextRes,
     * so the text never reflects the info state.
     */
    @StringRes val statusTextRes =
        if (type.primaryCheck(huntingAreaSpecies) == true) type.onTextRes else type.offTextRes
    // The info state takes precedence over the permitted / not permitted state
    val icon = if (type.tertiaryCheck(huntingAreaSpecies) == true) {
        resourceAccessor.getDrawable(R.drawable.feature_detail_huntingarea_status_image_info_icon_shape)
    }
    else if (type.primaryCheck(huntingAreaSpecies) == true) {
        resourceAccessor.getDrawable(R.drawable.feature_detail_huntingarea_status_image_check_icon_shape)
    }
    else {
        resourceAccessor.getDrawable(R.drawable.feature_detail_huntingarea_status_image_denied_icon_shape)
    }
    /**
     * mutate gives this row its own drawable state, so setting its colour does not tint other rows
     * built from the same resource. A null drawable leaves background null and skips the
     * colouring.
     */
    val background = resourceAccessor.getDrawable(
        R.drawable.feature_detail_huntingarea_section_status_background_shape
    )?.mutate()?.apply {
        // The precedence is the same as for the icon. For example, tertiary true with primary true
        // gives the info colour, not the permitted one. The colour is applied only when the shape
        // is a GradientDrawable, and any other drawable keeps its own colour.
        val backgroundColor = if (type.tertiaryCheck(huntingAreaSpecies) == true) {
            R.color.feature_detail_huntingarea_section_status_info_background_color
        }
        else if (type.primaryCheck(huntingAreaSpecies) == true) {
            R.color.feature_detail_huntingarea_section_status_permitted_background_color
        }
        else {
            R.color.feature_detail_huntingarea_section_status_not_permitted_background_color
        }.let(resourceAccessor::getColor)
        (this as?  GradientDrawable)?.setColor(backgroundColor)
    }

    override fun bind(
        lifecycleOwner : ViewModel?,
        binding : ViewDataBinding,
        itemPosition : Int
    ) {
        binding.setVariable(BR.item, this)
    }

}
