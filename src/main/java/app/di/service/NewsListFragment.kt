/*
 * Builds the news tab's screen: the layer builder gets the view model class, layout, toolbar title
 * and a binding component, and build() returns the controller. The layer passed to build()
 * forwards each resume to the view model, so the refresh logic lives there rather than here.
 */
package app.di.service

import app.miledex.FragmentImageAdapter
import app.miledex.ImageAdapterHolder
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R
import ui.fragment.ViewModelController
import ui.fragment.ViewModelFragment
import ui.fragment.ViewModelLayer
import ui.fragment.ViewModelLayerBuilder

class NewsListFragment : ViewModelFragment<NewsListViewModel>() {

	override fun createController(builder: ViewModelLayerBuilder<NewsListViewModel>): ViewModelController<NewsListViewModel> {
		// BR.viewModel and 7 are data binding variable ids
		builder.setViewModel(NewsListViewModel::class.java, BR.viewModel)
		builder.setLayoutResId(R.layout.news_list_fragment)
		builder.setToolbar(R.id.toolbar, getString(R.string.news))
		// Gives the layout's binding expressions an image adapter built around this fragment.
		builder.setDatabindingComponent(ImageAdapterHolder(FragmentImageAdapter(this)), 7)
		// The list refreshes each time the tab comes back to the front.
		return builder.build(object : ViewModelLayer<NewsListViewModel>() {
			override fun onResume(viewModel: NewsListViewModel?) {
				// When viewModel is null, the safe call skips the refresh.
				viewModel?.onResume()
			}
		})
	}

}
