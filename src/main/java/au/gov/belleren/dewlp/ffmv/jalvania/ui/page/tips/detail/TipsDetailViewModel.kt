/*
 * Backs the tip detail screen. On init it picks a TipType, publishes it, then reads that type's
 * HTML asset on the network executor and posts the text to html; closeAction hands the navigator
 * to CloseAction.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tips.detail

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.click.ClickAction
import app.config.AppExecutors
import app.resource.access.JsonHelper
import app.viewmodel2.BaseViewModel
import app.nav.request.Navigator
import app.tips.type.TipType

class TipsDetailViewModel(
        targetService: Navigator,
        private val jsonHelper: JsonHelper,
        private val appExecutor: AppExecutors
) : BaseViewModel() {

    val tipType = MutableLiveData<TipType>()
    val html = MutableLiveData<String>()

    val closeAction: ClickAction<Any>

    init {
        closeAction = CloseAction(targetService)
    }

    override fun onInit(savedInstanceState: Bundle?, intent: Bundle?, arguments: Bundle?) {
        super.onInit(savedInstanceState, intent, arguments)

        // Only savedInstanceState is read here. A missing bundle or key gives 0, so the first
        // TipType is shown.
        val ordinal = savedInstanceState?.getInt("TIP_TYPE_ORDINAL_BUNDLE_KEY") ?: 0
        val type = TipType.values()[ordinal]

        tipType.value = type

        appExecutor.networkExecutor.execute {
            val html = loadAssetHtml("html/${type.page}")
            // postValue is used because this runs off the main thread.
            this.html.postValue(html)
        }
    }

    private fun loadAssetHtml(assetName: String): String? {
        return jsonHelper.readAsset(assetName)
    }
}
