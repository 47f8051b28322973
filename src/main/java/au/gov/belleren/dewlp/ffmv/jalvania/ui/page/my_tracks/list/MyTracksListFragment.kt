/*
 * Binds MyTracksListViewModel to my_tracks_manage_fragment and watches its track uuid data. A
 * non-null id opens that track's detail with save mode off, and the value is then cleared.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R
import ui.fragment.ViewModelController
import ui.fragment.ViewModelFragment
import ui.fragment.ViewModelLayer
import ui.fragment.ViewModelLayerBuilder

/**
 * The saved tracks; a tapped track opens its detail.
 */
class MyTracksListFragment : ViewModelFragment<MyTracksListViewModel>() {

    override fun createController(builder: ViewModelLayerBuilder<MyTracksListViewModel>): ViewModelController<MyTracksListViewModel> {
        builder.setViewModel(MyTracksListViewModel::class.java, BR.viewModel)
        builder.setLayoutResId(R.layout.my_tracks_manage_fragment)
        builder.setLifecycleVariableId(16)
        return builder.build(object : ViewModelLayer<MyTracksListViewModel>() {
            override fun onCreate(viewModel: MyTracksListViewModel?, savedInstanceState: Bundle?) {
                viewModel ?: return
                // Setting the value to null below re-enters this observer, and the null check ends
                // that call.
                viewModel.getTrackUuidData().observe(this@MyTracksListFragment, Observer { trackId ->
                    trackId ?: return@Observer
                    // Cleared so coming back to the list does not open the same track again.
                    viewModel.getTrackUuidData().value = null
                    // Passes false, so the detail opens for viewing; MyTracksManageActivity passes
                    // true only for a just recorded track.
                    NavHostFragment.findNavController(this@MyTracksListFragment)
                        .navigate(MyTracksListFragmentDirections.actionToMyTrackDetail(trackId, false))
                })
            }
        })
    }
}
