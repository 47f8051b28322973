/*
 * Shows one photo page backed by MarkerPhotoViewModel. createController sets the view model,
 * layout, lifecycle variable and an image adapter component made from this fragment, then builds
 * the controller.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo

import app.miledex.FragmentImageAdapter
import app.miledex.ImageAdapterHolder
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R
import ui.fragment.ViewModelController
import ui.fragment.ViewModelFragment
import ui.fragment.ViewModelLayerBuilder

class PhotoFragment : ViewModelFragment<MarkerPhotoViewModel>() {
    override fun createController(builder: ViewModelLayerBuilder<MarkerPhotoViewModel>): ViewModelController<MarkerPhotoViewModel> {
        builder.setViewModel(MarkerPhotoViewModel::class.java, BR.viewModel)
        builder.setLayoutResId(R.layout.photo_fragment)
        builder.setLifecycleVariableId(16)
        // PhotoPagerAdapter creates a new instance of this fragment for every page and sets its
        // photo path as the arguments.
        builder.setDatabindingComponent(ImageAdapterHolder(FragmentImageAdapter(this)), 7)
        return builder.build()
    }
}
