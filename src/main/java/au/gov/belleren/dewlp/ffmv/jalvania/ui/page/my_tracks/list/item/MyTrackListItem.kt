/*
 * Wraps one MyTracks value as a list row, and bind gives the data binding layout this row and the
 * passed view model as its variables.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.item

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTracks
import au.gov.belleren.ffm.mte.android.BR

class MyTrackListItem(val myTracks: MyTracks) : ListItem {

    override fun bind(viewModel: ViewModel?, binding: ViewDataBinding, position: Int) {
        binding.setVariable(BR.item, this)
        binding.setVariable(BR.viewModel, viewModel)
    }
}
