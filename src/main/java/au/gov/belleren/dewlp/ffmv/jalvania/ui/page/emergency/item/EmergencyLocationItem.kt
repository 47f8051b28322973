/*
 * Wraps one saved emergency location as a list row and binds itself as the layout's item variable.
 * Rows count as the same item when latitude, longitude and saved time all match. Their contents
 * count as the same when the ids match.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.item

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.emergency.EmergencyLocation
import au.gov.belleren.ffm.mte.android.BR

class EmergencyLocationItem(val location: EmergencyLocation) : ListItem {

    override fun bind(owner: ViewModel?, binding: ViewDataBinding, position: Int) {
        // Generated binding variable id
        binding.setVariable(BR.item, this)
    }

    /**
     * Casts newItem, so the list must hold only EmergencyLocationItem rows.
     */
    override fun areItemsTheSame(newItem: ListItem) =
            location.latitude == (newItem as EmergencyLocationItem).location.latitude &&
                    location.longitude == newItem.location.longitude &&
                    location.savedTime == newItem.location.savedTime

    override fun areContentsTheSame(newItem: ListItem) = location.id == (newItem as EmergencyLocationItem).location.id
}
