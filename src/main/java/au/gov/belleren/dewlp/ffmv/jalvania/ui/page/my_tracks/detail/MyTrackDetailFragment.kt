/*
 * Binds MyTrackDetailViewModel to my_track_detail_fragment with the fragment's arguments, then
 * turns the view model's events into navigation. A timeline event opens the timeline for that
 * track id, and a close event pops the back stack or, if nothing can be popped, finishes the
 * activity. The toolbar's delete item calls deleteTrack.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.data.sync.DialogHelper
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R
import ui.fragment.ViewModelController
import ui.fragment.ViewModelFragment
import ui.fragment.ViewModelLayer
import ui.fragment.ViewModelLayerBuilder

/**
 * Detail of one saved track, reached from the list or, right after recording, in save mode.
 */
class MyTrackDetailFragment : ViewModelFragment<MyTrackDetailViewModel>() {

    lateinit var dialogHelper: DialogHelper

    override fun createController(builder: ViewModelLayerBuilder<MyTrackDetailViewModel>): ViewModelController<MyTrackDetailViewModel> {
        builder.setViewModel(MyTrackDetailViewModel::class.java, BR.viewModel)
        builder.setLayoutResId(R.layout.my_track_detail_fragment)
        builder.setLifecycleVariableId(16)
        builder.setArguments(arguments)
        return builder.build(object : ViewModelLayer<MyTrackDetailViewModel>() {
            override fun onCreate(viewModel: MyTrackDetailViewModel?, savedInstanceState: Bundle?) {
                viewModel ?: return
                val navController = NavHostFragment.findNavController(this@MyTrackDetailFragment)
                viewModel.timelineEvent.observe(this@MyTrackDetailFragment, Observer { trackId ->
                    trackId ?: return@Observer
                    // Cleared before navigating so that returning to this detail does not reopen
                    // the timeline; the null it posts is absorbed by the check above.
                    viewModel.timelineEvent.value = null
                    navController.navigate(MyTrackDetailFragmentDirections.actionToTimeLine(trackId))
                })
                // When popBackStack finds nothing to pop, the activity finishes instead, so a
                // close event always leaves this screen.
                viewModel.closeEvent.observe(this@MyTrackDetailFragment, Observer { closed ->
                    if (closed == true && !navController.popBackStack()) activity?.finish()
                })
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar)?.setOnMenuItemClickListener { item ->
            (item.itemId == R.id.track_delete).also { if (it) getViewModel()?.deleteTrack() }
        }
    }
}
