package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo

import app.miledex.FragmentImageAdapter
import app.miledex.ImageAdapterHolder
import au.gov.belleren.ffm.mte.android.R
import ui.fragment.c_2
import ui.fragment.e_2

class PhotoFragment : e.h.a<MarkerPhotoViewModel>() {
    override fun g(builder: c_2<MarkerPhotoViewModel>): e_2<MarkerPhotoViewModel> {
        // The view model reads its photo path from the arguments built by PhotoPagerAdapter.
        builder.z(MarkerPhotoViewModel::class.java, 42)
        builder.t(R.layout.photo_fragment)
        builder.u(16)
        builder.r(ImageAdapterHolder(FragmentImageAdapter(this)), 7)
        return builder.B()
    }
}
