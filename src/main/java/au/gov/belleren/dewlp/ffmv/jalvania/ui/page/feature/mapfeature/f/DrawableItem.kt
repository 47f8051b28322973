/*
 * List item that carries a single drawable and, when bound, passes itself to the layout's item
 * binding variable so the layout can read the image.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f

import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import au.gov.belleren.ffm.mte.android.BR

class DrawableItem(val image: Drawable) : ListItem {

    //region ListItem

    override fun bind(lifecycleOwner: ViewModel?, binding: ViewDataBinding, position: Int) {
        // Data binding variable id
        binding.setVariable(BR.item, this)
    }

    //endregion
}
