/*
 * Loads the bundled open_source_licenses.json asset on a background executor when the view model
 * initialises. It deserialises the asset into AttributionInformation records and publishes them as
 * AttributionItem rows through attributions. A click on a row opens that record's single license
 * URL directly, or shows a picker dialog when the record has more than one license.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.click.ClickAction
import app.config.AppExecutors
import app.data.sync.UrlLauncher
import app.resource.access.JsonHelper
import app.resource.access.ResourceResolver
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.model.attribution.AttributionInformation
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.list.AttributionItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.list.LicenseDialogHelper

class AttributionViewModel(
        private val appExecutor: AppExecutors,
        private val jsonHelper: JsonHelper,
        private val resourceAccessor: ResourceResolver,
        urlHelper: UrlLauncher,
        attributionDialogHelper: LicenseDialogHelper
    ) : BaseViewModel() {

    val visibility = MutableLiveData<Int>()

    val attributions = MutableLiveData<List<AttributionItem>>()

    private fun buildItems(items: List<AttributionInformation>): List<AttributionItem> {
        val result = mutableListOf<AttributionItem>()
        for (item in items) {
            result.add(AttributionItem(item, resourceAccessor))
        }
        return result
    }

    private fun loadLicenses() {
        // This runs off the main thread, so the result is delivered with postValue. If the asset
        // can't be read or parsing returns null, attributions is never set.
        appExecutor.networkExecutor.execute {
            val json = jsonHelper.readAsset("open_source_licenses.json")
            if (json != null) {
                // Subclassing TypeToken keeps the list's element type, which a plain List class
                // literal would lose to type erasure.
                val itemsType = AttributionListToken().type
                val licenses = jsonHelper.fromJson<List<AttributionInformation>>(json, itemsType)
                if (licenses != null) {
                    attributions.postValue(buildItems(licenses))
                }
            }
        }

    }

    override fun onRestoreState(args: Bundle?) {
        super.onRestoreState(args)
        visibility.value = View.VISIBLE
    }

    override fun onInit(
        args: Bundle?,
        extras: Bundle?,
        state: Bundle?
    ) {
        super.onInit(args, extras, state)
        loadLicenses()
    }

    val licenseClicks = object : ClickAction<AttributionInformation>() {

        // The delay is the platform's medium animation time, converted from an int resource to a
        // Long.
        override fun getClickDelay(): Long {
            return resourceAccessor.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        }

        override fun onClick(item: AttributionInformation?) {
            val licenses = item?.licenses
            // A null item, or one whose license list is null or empty, does nothing.
            if (licenses.isNullOrEmpty()) return
            if (licenses.size > 1) {
                attributionDialogHelper.showLicenseDialog(licenses, urlHelper::openUrl)
            } else {
                // With exactly one license the URL opens at once, and a null URL is skipped with
                // no feedback.
                licenses[0].licenseUrl?.also(urlHelper::openUrl)
            }
        }
    }


}
