/*
 * Holds the tips list and the selected tab for the tips screen. onInit fills items with one
 * TipItem per TipType in declaration order, onRestoreState puts the tab back at 0, and navigation
 * opens the detail screen for a clicked type.
 */
package app.di.provider2

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import app.resource.access.ResourceResolver
import app.tips.item.TipItem
import app.tips.type.TipType
import app.click.ClickAction
import app.viewmodel2.BaseViewModel
import app.nav.request.Navigator
import app.nav.ScreenIntents

class TipsViewModel(
    targetService: Navigator, resourceAccessor: ResourceResolver
) : BaseViewModel() {
    val items = ObservableArrayList<TipItem>()
    val tabIndex = MutableLiveData<Int>()
    private val resources: ResourceResolver = resourceAccessor

    val navigation = object : ClickAction<TipType>() {
        // The delay is the platform's medium animation time, read as an integer resource and
        // widened to Long.
        override fun getClickDelay(): Long {
            return resources.getInteger(android.R.integer.config_mediumAnimTime)
                .toLong()
        }

        // A null tip type is ignored; otherwise the detail screen is picked by the enum ordinal,
        // so the order of TipType values decides the number sent.
        override fun onClick(parameter: TipType?) {
            parameter?.let { targetService.execute(ScreenIntents.tipsDetailScreen(it.ordinal)) }
        }
    }

    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)
        tabIndex.value = 0
    }

    override fun onInit(state: Bundle?, args: Bundle?, vmState: Bundle?) {
        super.onInit(state, args, vmState)
        items.addAll(
            buildTabItems()
        )
    }

    private fun buildTabItems(): List<TipItem> {
        val items = ArrayList<TipItem>()
        for (tipsType in TipType.values()) {
            items.add(TipItem(tipsType, resources))
        }
        return items
    }
}
