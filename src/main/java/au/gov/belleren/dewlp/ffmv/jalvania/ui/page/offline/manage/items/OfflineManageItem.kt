/*
 * Models one list row: identity compares the id alone, contents compare every constructor field,
 * and binding hands the layout both the owning view model and the item.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.items

import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import obdelio.list.item.ListItem

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import au.gov.belleren.ffm.mte.android.BR

class OfflineManageItem(val id: String,
                        val name: String,
                        val featureCountText: String,
                        val latLngBounds: LatLngBounds,
                        val selectable: Boolean) : ListItem {

    /**
     * Left out of the content comparison, so toggling it updates the row through binding without
     * the list seeing a changed item.
     */
    val loading = ObservableBoolean(false)

    override fun areContentsTheSame(newItem: ListItem): Boolean {
        // Throws ClassCastException if the list holds another ListItem type.
        newItem as OfflineManageItem
        return id == newItem.id
                && name == newItem.name
                && featureCountText == newItem.featureCountText
                && latLngBounds == newItem.latLngBounds
                && selectable == newItem.selectable
    }

    override fun areItemsTheSame(newItem: ListItem): Boolean {
        newItem as OfflineManageItem
        return id == newItem.id
    }

    override fun bind(owner: ViewModel?, binding: ViewDataBinding, position: Int) {
        // 42 and 13 are the binding variable ids of the view model and the item
        binding.setVariable(BR.viewModel, owner)
        binding.setVariable(BR.item, this)
    }
}
