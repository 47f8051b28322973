/*
 * Shows each PanelItem as one data-bound page in a ViewPager. instantiateItem inflates a fresh
 * binding, binds the item to the shared view model, and adds the root view to the container. That
 * root view is returned as the page key, which isViewFromObject compares and destroyItem removes
 * again.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import app.databinding2.TaleDetailButtonsBinding
import app.ui.tale.items.PanelItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel.TalesDetailViewModel
import au.gov.belleren.ffm.mte.android.R

class TalesDetailPoiPagerAdapter(
    private val context: Context,
    private val poiList: List<PanelItem>,
    private val viewModel: TalesDetailViewModel,
    private val lifecycleOwner: LifecycleOwner
) : PagerAdapter() {

    override fun isViewFromObject(view: View, any: Any): Boolean = view == any

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun getCount(): Int = poiList.size

    /**
     * Inflated with attachToRoot false because the adapter must add the view itself, as done after
     * binding.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: TaleDetailButtonsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.tales_detail_preview_panel_poi_list_item,
            container,
            false
        )
        val item = poiList[position]

        // Every page passes 0 as the third argument, whatever its position.
        item.bind(viewModel, binding, 0)
        // The zero-based page position goes to the layout, so the second item sees 1.
        binding.setCount(position)
        // Without a lifecycle owner, LiveData used in the layout expressions would not update.
        binding.setLifecycleOwner(lifecycleOwner)
        container.addView(binding.root)
        return binding.root
    }
}
