/*
 * Loads one hunting area for the feature id passed in the screen bundle and exposes it as LiveData
 * for the bound layout. onInit sets the LOADING state and starts loadFeature. loadFeature attaches
 * the repository's LiveData as a source of speciesList, takes only its first emission, then builds
 * the title, header item and species sections on a worker thread and posts them. The click actions
 * close the screen, open a URL, show the area as JSON, or open feedback using the stored featureId
 * and current title.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.config.WorkerThread
import app.data.sync.UrlLauncher
import app.map.filter.FeatureContentType
import app.nav.ScreenIntents
import app.nav.request.Navigator
import app.resource.access.JsonHelper
import app.resource.access.ResourceResolver
import async.task.execution.future.FutureTaskFactory
import app.click.ClickAction
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.HuntingAreaRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingAreaSpecies
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.displayName
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.item.HuntingAreaHeaderItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.item.HuntingAreaSectionItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.section.HuntingAreaLoadState
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.section.HuntingAreaSection
import au.gov.belleren.ffm.mte.android.R

class FeatureDetailHuntingAreaViewModel(targetService: Navigator, jsonHelper: JsonHelper, urlHelper: UrlLauncher, private val huntingAreaRepository: HuntingAreaRepository, private val resourceAccessor: ResourceResolver, private val futureTaskFactory: FutureTaskFactory) : BaseViewModel() {


    /**
     * Null until the first load posts a value; showDebugAction does nothing before then.
     */
    val huntingArea = MutableLiveData<HuntingArea>()
    val title = MutableLiveData<String>()
    val scrollOffset = MutableLiveData<Int>()
    val viewState = MutableLiveData<HuntingAreaLoadState>()
    /**
     * Kept only for showFeedAction; stays null if the bundle has no id.
     */
    private var featureId: String? = null
    val featureDetail = MutableLiveData<HuntingAreaHeaderItem>()
    /**
     * Also serves as the mediator for the repository source, so that source is observed only while
     * speciesList itself has active observers.
     */
    val speciesList = MediatorLiveData<List<HuntingAreaSectionItem>>()

    override fun onRestoreState(bundle: Bundle?) {
        super.onRestoreState(bundle)
        scrollOffset.value = 0
    }

    override fun onInit(bundle: Bundle?, bundle1: Bundle?, bundle2: Bundle?) {
        super.onInit(bundle, bundle1, bundle2)
        // Set before the id check, so a bundle without an id leaves the screen in LOADING.
        viewState.value = HuntingAreaLoadState.LOADING
        bundle?.getString("FEATURE_DETAIL_FEATURE_ID_BUNDLE_KEY")?.let { featureIdStr ->
            featureId = featureIdStr
            loadFeature(featureIdStr)
        }
    }

    private fun loadFeature(featureId: String) {
        val huntingAreaListLive = huntingAreaRepository.getHuntingAreasByFeatureId(featureId)
        speciesList.addSource(huntingAreaListLive, object : Observer<List<HuntingArea>> {
            override fun onChanged(huntingArea: List<HuntingArea>?) {
                // Only the first result is needed
                speciesList.removeSource(huntingAreaListLive)
                if (huntingArea != null && huntingArea.isNotEmpty()) {
                    val hunting = huntingArea[0]
                    // Runs on a worker thread, so values are posted
                    futureTaskFactory.create().executeAsync {
                        this@FeatureDetailHuntingAreaViewModel.huntingArea.postValue(hunting)
                        title.postValue(displayName(hunting, resourceAccessor))
                        featureDetail.postValue(HuntingAreaHeaderItem(resourceAccessor, hunting))
                        speciesList.postValue(buildSpeciesList(hunting))
                        viewState.postValue(HuntingAreaLoadState.CONTENT)
                    }.runOn(WorkerThread.HUNTING_WORKER_THREAD.name).start()
                }
            }
        })
    }

    /**
     * Walks HuntingAreaSection in declaration order and skips sections whose selector returns
     * null, e.g. three sections with the second null give two items, first and third.
     */
    private fun buildSpeciesList(huntingArea: HuntingArea): List<HuntingAreaSectionItem> {
        val list: MutableList<HuntingAreaSectionItem> = ArrayList()
        for (section in HuntingAreaSection.values()) {
            val spec = section.selector(huntingArea) as HuntingAreaSpecies?
            if (spec != null) {
                list.add(HuntingAreaSectionItem(section, spec, resourceAccessor))
            }
        }
        return list
    }

    val closeAction: ClickAction<Any> = CloseScreenAction(targetService)
    val showDebugAction = object : ClickAction<Any>() {
        override fun onClick(obj: Any?) {
            // Serialises the loaded area with jsonHelper for the debug screen.
            huntingArea.value?.let {
                targetService.execute(ScreenIntents.debugScreenWithJson(jsonHelper.toJson(it)))
            }
        }
    }
    val websiteAction: ClickAction<String> = OpenUrlAction(urlHelper)
    val showFeedAction: ClickAction<Any> = object : ClickAction<Any>() {
        override fun onClick(obj: Any?) {
            // title.value may still be null if loading has not finished.
            targetService.execute(ScreenIntents.feedbackForFeatureScreen(
                true,
                featureId,
                FeatureContentType.HUNTING_AREA.name,
                title.value,
                null))
        }
    }

    private class CloseScreenAction(private val targetService: Navigator) : ClickAction<Any>() {
        override fun onClick(obj: Any?) {
            targetService.finish(enterAnim = R.anim.stay, exitAnim = R.anim.slide_down)
        }
    }

    private class OpenUrlAction(private val urlHelper: UrlLauncher) : ClickAction<String>() {
        override fun onClick(url: String?) {
            // A null URL is ignored.
            url?.let {
                urlHelper.openUrl(url)
            }
        }
    }
}
