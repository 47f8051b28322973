/*
 * Backs the detail page for one map feature. onInit reads the navigation arguments, registers a
 * network error listener and starts loadFeature, which chains worker-thread and main-thread steps
 * to fetch the detail and fill the public LiveData and ObservableField fields that the views bind
 * to. The ClickAction fields handle user actions: they navigate through the Navigator, start
 * system share and map intents, drive media transport controls or toggle the stored favourite.
 * featureId and currentQfbFilterName are assigned only in onInit, so actions that read them depend
 * on onInit having received a bundle. The listener added in onInit is removed in onCleared, and
 * favouriteUpdating stops favourite writes from overlapping.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.session.PlaybackState
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureDetailMapFeatureRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureFavouriteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.favourite.FeatureFavourite
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureSite
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureTrack
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.OfflineRegion
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.DownloadState
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.DrawableItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.LabelItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.poiItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.relicItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.siteItems
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.trackItems
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.TrackItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.TrackStartSiteItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.iconCodes
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.e.LoadState
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.e.FeatureKind
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.model.PageType

import app.viewmodel2.BaseViewModel
import app.click.ClickAction
import app.screen.BaseActivity
import app.nav.NavArgs
import app.nav.ScreenIntents
import app.nav.FeatureDetailArgs
import app.nav.request.Navigator
import core.context.ContextProvider
import async.task.execution.future.FutureTaskFactory
import repolizer.Request
import repolizer.provider.webservice.NetworkResponse
import repolizer.ApiResponseListener
import au.gov.belleren.ffm.mte.android.BuildConfig
import app.audio.session.AudioSessionManager
import app.config.AppExecutors
import app.config.AppUrls
import app.config.WorkerThread
import app.data.audio.AudioFileLoader
import app.context.factory.AppRequestHandler
import app.data.sync.FeatureListFormatter
import app.data.sync.ImageSizer
import app.data.sync.ToastHelper
import app.map.filter.FilterType
import app.map.marker.MarkerType
import app.resource.access.JsonHelper
import app.resource.access.ResourceResolver
import app.resource.access.TouchExplorationMonitor

import com.google.android.material.snackbar.Snackbar

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import java.util.ArrayList
import java.util.Locale

import au.gov.belleren.ffm.mte.android.R

/**
 * ViewModel for the map feature detail page.
 *
 *
 * Loads the feature detail from the repositories to assemble view objects for the page and
 * responds to UI events.
 *
 */
class MapFeatureDetailViewModel (
    private val  featureDetailRepository: FeatureDetailMapFeatureRepository,
    private val  trackStartSiteRepository: TrackStartSiteRepository,
    private val  featureFavouriteRepository: FeatureFavouriteRepository,
    private val  offlineRegionRepository: OfflineRegionRepository,
    private val  audioRepository: AudioFileLoader,
    private val  appResponseService: AppRequestHandler,
    private val  futureTaskFactory: FutureTaskFactory,
    private val  contextProvider: ContextProvider,
    private val  mapDatabase: MteMapDatabase,
    private val  imageDownloadHelper: ImageSizer,
    private val  databaseHelper: FeatureListFormatter,
    private val  appExecutor: AppExecutors,
    private val  resourceAccessor: ResourceResolver,
    private val  toastHelper: ToastHelper,
    val  audioHandler: AudioSessionManager,
    accessibilityHelper: TouchExplorationMonitor,
    jsonHelper: JsonHelper,
    targetService: Navigator
): BaseViewModel() {

    /**
     * Assigned from the navigation arguments in onInit and null before that. While it is null,
     * favouriteEvent and reloadFeatureEvent ignore taps.
     */
    private var  featureId: String? = null
    /**
     * Forwarded to linked feature screens, and compared with the favourites filter name in
     * refreshFavouriteSites.
     */
    private var  currentQfbFilterName: String? = null
    /**
     * True while a favourite insert or delete is running. canExecuteClick rejects new taps until
     * onComplete clears the flag.
     */
    private var  favouriteUpdating = false
    /**
     * Posted from the worker thread in fetchFeatureDetail and null until then. Share, feedback,
     * debug, audio and snackbar code all read its current value.
     */
    val  featureItem = MediatorLiveData<FeatureDetailMapFeature>()
    /**
     * Reset to 0 in onRestoreState; nothing else in this class writes it.
     */
    val  pageIndex = MutableLiveData<Int>()
    val  featureItems = MutableLiveData<List<LabelItem>>()
    /**
     * Filled once by the last step of loadFeature, and only when the feature has at least one
     * image URL.
     */
    val  imageItems =  MediatorLiveData<List<DrawableItem>>()
    val  detailItems = MutableLiveData<List<TrackItem>>()
    val  isTrack = MutableLiveData<Boolean>()
    val  hasSitesOrTracks = MutableLiveData<Boolean>()
    /**
     * favouriteEvent flips it before the write, and updateFavouriteState sets it from storage. The
     * menu and snackbar code treat null as not a favourite.
     */
    val  featureFavourite = MutableLiveData<Boolean>()
    val  hasImages = MutableLiveData<Boolean>()
    /**
     * The load-finished and load-error toasts are shown only when this reports true.
     */
    val  accessibilityEnabled: LiveData<Boolean> = accessibilityHelper.observeTouchExploration()
    val  isFromMap = MutableLiveData<Boolean>()
    val  elevationChart = MutableLiveData<LineData>()
    /**
     * Starts as LOADING in onInit, becomes CONTENT after a successful fetch, and becomes ERROR
     * when the network listener sees a failed feature request.
     */
    val  contentState = MutableLiveData<LoadState>()
    /**
     * Fed by a one-shot source that fetchFeatureDetail adds on the main thread.
     */
    val  trackStartSiteItems = MediatorLiveData<List<TrackStartSiteItem>>()
    /**
     * Recomputed from every emission of the offline region list that updateDownloadState observes.
     */
    val  offlineDownloadState =  MediatorLiveData<DownloadState>()
    /**
     * Set from the feature worker thread in fetchFeatureDetail, and only when the feature has a
     * non-empty hero image URL.
     */
    val  heroImage = ObservableField<Drawable>()

    /**
     * Finishes the screen with a slide-down exit animation; the click argument is ignored.
     */
    val  closeEvent: ClickAction<Any> = object :ClickAction<Any>() {
        override fun onClick(o:Any?) {
            targetService.finish(enterAnim = R.anim.stay, exitAnim = R.anim.slide_down)
        }
    }


    val  shareEvent: ClickAction<Any> = object :ClickAction<Any>() {
        override fun onClick(o:Any?) {
            // Does nothing when no context is available. The subject and body are formatted from
            // the loaded feature's name and web link, which are null if the feature has not
            // arrived yet.
            val  context = contextProvider.getContext()
            if ( context != null) {
                val  shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type ="text/plain"
                shareIntent.putExtra( Intent.EXTRA_SUBJECT,  resourceAccessor.getString(R.string.feature_detail_mapfeature_share_title,  featureItem.value?.name))
                shareIntent.putExtra( Intent.EXTRA_TEXT,  resourceAccessor.getString(R.string.feature_detail_mapfeature_share_text,  featureItem.value?.name,  featureItem.value?.webLink))
                context.startActivity(
                    Intent.createChooser(
                        shareIntent,
                         resourceAccessor.getString(R.string.feature_detail_mapfeature_share_intent_chooser_title)
                    )
                )
            }
        }
    }

    val  favouriteEvent: ClickAction<Any> = object :ClickAction<Any>() {
        // Blocks the click while an earlier toggle is still being written.
        override fun canExecuteClick( arg: Any?): Boolean {
            return !favouriteUpdating
        }

        override fun onClick(o:Any?) {
            // With no feature id the tap is ignored and favouriteUpdating stays false.
            featureId?.let { id ->

                favouriteUpdating = true
                // The UI flips before storage changes so the toolbar icon updates at once.
                // invalidateOptionsMenu makes onCreateOptionsMenu redraw the icon from the new
                // value.
                val  oldState = featureFavourite.value ?: false
                featureFavourite.setValue(!oldState)
                contextProvider.getActivity()?.invalidateOptionsMenu()

                // oldState chooses the operation: a feature that was a favourite is deleted,
                // otherwise a new FeatureFavourite row is inserted. blockingGet waits on the user
                // worker thread for the write to finish before refreshFavouriteSites runs.
                futureTaskFactory.create()
                    .executeAsync {
                        if ( oldState) {
                            featureFavouriteRepository.deleteFeatureFavourite(id).blockingGet()
                        } else {
                            val  featureFavourite = FeatureFavourite()
                            featureFavourite.featureId = id
                            featureFavouriteRepository.insertFeatureFavourite(featureFavourite).blockingGet()
                        }
                        refreshFavouriteSites()
                    }
                    .runOn( WorkerThread.USER_WORKER_THREAD.name)
                    .onComplete {
                        // By this point featureFavourite already holds the new state, so the
                        // snackbar confirms the result of the toggle.
                        showFavouriteSnackbar()
                        favouriteUpdating = false // Make sure we can make another tap after saving locally
                    }
                    .start()
            }
        }
    }

    val  reloadFeatureEvent: ClickAction<Any> = object :ClickAction<Any>() {
        override fun onClick(o:Any?) {
            // Runs the whole loadFeature chain again for the current id.
            featureId?.let {reloadId-> loadFeature(reloadId) }
        }
    }

    val  showFeedEvent: ClickAction<Any> = object :ClickAction<Any>() {
        override fun onClick(o:Any?) {
            // The feature fields are passed straight to the feedback screen and are null if the
            // detail has not loaded.
            val  feedbackIntent = ScreenIntents.feedbackForFeatureScreen(
                     true,
                     featureId,
                     featureItem.value?.featureType,
                     featureItem.value?.name,
                     featureItem.value?.district
            )
            targetService.execute(feedbackIntent)
        }
    }

    val  debugEvent: ClickAction<Any> = object :ClickAction<Any>() {
        override fun onClick(o:Any?) {
            // Does nothing until a feature has loaded. Once it has, the whole detail object is
            // serialised to JSON and handed to the debug screen.
            featureItem.value?.let { featureDetail ->
                val  debugIntent = ScreenIntents.debugScreenWithJson(jsonHelper.toJson(featureDetail))
                targetService.execute(debugIntent)
            }
        }
    }


    val  featureLinkEvent: ClickAction<String>  = object: ClickAction<String>(){
        // A null link id is ignored. Otherwise the linked feature's detail screen opens with
        // currentQfbFilterName passed along.
        override fun onClick( arg: String?) {
            arg?.let { linkedFeatureId ->
                val  detailIntent =
                    ScreenIntents.featureDetailMapFeatureWithQfbScreen(linkedFeatureId, currentQfbFilterName)
                targetService.execute(detailIntent)
            }
        }
    }

    val  exploreEvent: ClickAction<Any> = object : ClickAction<Any>() {
        override fun onClick(o: Any?) {
            // Returns to the explore page of the main screen with this feature's id in the bundle.
            // With CLEAR_TOP plus SINGLE_TOP, an existing main activity below this one is brought
            // forward and receives the intent, and the activities above it are closed.
            val  featureBundle = Bundle()
            featureBundle.putString( "FEATURE_DETAIL_ID_BUNDLE_KEY",  featureId)
            val  mainScreenIntent =  ScreenIntents.mainScreen(PageType.EXPLORE, featureBundle)
            val  flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            targetService.execute(mainScreenIntent, flags)
        }
    }

    val  directionsEvent: ClickAction<FeatureDetailMapFeature> = object :ClickAction<FeatureDetailMapFeature>() {
        override fun onClick( feature: FeatureDetailMapFeature?) {
            val  context = contextProvider.getContext()
            if ( context != null && feature != null) {
                // The geo URI uses 0,0 as the map position and the feature's coordinates as the
                // query, labelled with its name. Locale.ENGLISH keeps a dot as the decimal
                // separator. %f prints six decimals, so a latitude of -37.8 becomes -37.800000.
                val  strUri =String.format(
                    Locale.ENGLISH,
                    "geo:0,0?q=%f,%f(%s)",
                    feature.latitude,
                    feature.longitude,
                    feature.name
                )
                // Nothing opens when there is no context or the clicked feature is null.
                val  intent = Intent(Intent.ACTION_VIEW,  Uri.parse(strUri))
                val  router =
                    Intent.createChooser(intent,  resourceAccessor.getString(R.string.feature_detail_mapfeature_direction_intent_chooser_title))
                context.startActivity(router)
            }
        }
    }

    val  offlineEvent: ClickAction<FeatureDetailMapFeature> = object :ClickAction<FeatureDetailMapFeature>() {
        // Navigates like exploreEvent and also sets a flag for the offline creation mode. It uses
        // featureId, not the feature passed to the click.
        override fun onClick( f: FeatureDetailMapFeature?) {
            val  featureBundle = Bundle()
            featureBundle.putString( "FEATURE_DETAIL_ID_BUNDLE_KEY",  featureId)
            featureBundle.putBoolean( "FEATURE_DETAIL_SHOW_CREATE_OFFLINE_MODE_BUNDLE_KEY",  true)
            val  mainScreenIntent =  ScreenIntents.mainScreen(PageType.EXPLORE, featureBundle)
            val  flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            targetService.execute(mainScreenIntent, flags)
        }
    }

    val  gradeInfoEvent: ClickAction<Any> = object :ClickAction<Any>() {
        override fun onClick(o:Any?) {
            // Opens the grade list screen with the default navigation flags.
            val  mainScreenIntent =  ScreenIntents.gradeListScreen()
            targetService.execute(mainScreenIntent)
        }
    }

    val  mediaControlEvent: ClickAction<Int> = object : ClickAction<Int>() {
        override fun onClick(code:Int?) {
            // Does nothing without a current activity. A code that matches none of the three
            // playback states, including null, is ignored.
            contextProvider.getActivity()?.also { currentActivity ->
                // Play, pause or skip back depending on the requested playback state
                if ( code.let { c-> c  == PlaybackState.STATE_PLAYING} ) {
                    // playFeatureAudio decides whether to resume the current session or load this
                    // feature's cached file.
                    playFeatureAudio(currentActivity)
                } else if ( code.let { c-> c  == PlaybackState.STATE_PAUSED}) {
                    currentActivity.mediaController?.transportControls?.pause()

                } else if ( code.let{ c-> c  == PlaybackState.STATE_SKIPPING_TO_PREVIOUS}) {
                    currentActivity.mediaController?.transportControls?.skipToPrevious()
                }
            }
        }
    }

    /**
     * Registered with the shared request handler in onInit and removed in onCleared. It receives
     * errors for every request, so it filters them by URL.
     */
    private val  networkErrorListener: ApiResponseListener = object : ApiResponseListener {
        private fun onFeatureError() {
            contentState.setValue(LoadState.ERROR)
            if (accessibilityEnabled.value ==true) {
                toastHelper.showToast(R.string.feature_detail_mapfeature_toast_error_text)
            }
        }

        override fun onError(request: Request, response: NetworkResponse?) {
            // Only failures whose URL contains the API base URL followed by /feature move the page
            // to ERROR. Errors from other requests leave contentState unchanged.
            if (request.getUrl()
                    .contains(AppUrls.apiBaseUrl + "/feature")
            ) {
                onFeatureError()
            }
        }
    }

    /**
     * Returns true for the share and favourite items even when canExecuteClick blocks the click,
     * so those items always count as handled. Any other item returns false.
     */
    override fun onMenuItemSelected( item: MenuItem): Boolean {
        var result = true
        when (item.itemId) {
            R.id.share -> if ( shareEvent.canExecuteClick()) {
                shareEvent.click()
            }
            R.id.favourite -> if ( favouriteEvent.canExecuteClick()) {
                favouriteEvent.click()
            }
            else -> result = false
        }
        return result
    }

    override fun onRestoreState(bundle: Bundle?) {
        super.onRestoreState(bundle)
        pageIndex.setValue(0)
    }

    /**
     * Returns true only when the menu contains a favourite item. The item's icon reflects
     * featureFavourite, with null drawn as the off icon.
     */
    override fun onCreateOptionsMenu( menu: Menu?): Boolean {
        var result = false
        val  isFav = featureFavourite.value ?: false
        val  favouriteToggle = menu?.findItem(R.id.favourite)
        if (favouriteToggle != null) {
            result = true
            if ( isFav) {
                favouriteToggle.setIcon(R.drawable. feature_detail_mapfeature_toolbar_fav_on_icon)
            } else {
                favouriteToggle.setIcon(R.drawable. feature_detail_mapfeature_toolbar_fav_off_icon)
            }
        }
        return result
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the listener added in onInit so the shared handler stops calling this ViewModel
        // after it is cleared.
        appResponseService.removeListener(networkErrorListener)
    }

    /**
     * contentState is set to LOADING before anything else. With a null resource bundle no id is
     * read, nothing loads, and the page stays LOADING.
     */
    override fun onInit( resourceBundle: Bundle?,  screenName: Bundle?,  screenClass: Bundle?) {
        super.onInit(resourceBundle, screenName, screenClass)
        appResponseService.addListener(networkErrorListener)
        contentState.setValue(LoadState.LOADING)

        if ( resourceBundle != null) {
            val  bundleModel: FeatureDetailArgs = NavArgs.toFeatureDetailArgs(resourceBundle)
            featureId =  bundleModel.featureId
            currentQfbFilterName = bundleModel.currentQfb
            // isFromMap takes its value from isForTftt in the arguments.
            isFromMap.setValue(bundleModel.isForTftt)
            loadFeature(bundleModel.featureId)
            // Download state is observed separately from the detail load, so it can update before
            // the feature arrives.
            updateDownloadState(bundleModel.featureId)

            // The elevation chart is only shown when enabled in the build config
            if ( BuildConfig.SHOW_FEATURE_DETAIL_ELEVATION) {
                // The chart is built once here, and the same data is shown for every feature.
                elevationChart.setValue(createElevationChart())
            } else {
                elevationChart.setValue(null)
            }
        }
    }

    /**
     * Chains four steps that share the local feature variable: the fetch on the feature worker,
     * the favourite lookup on the user worker, the menu and image flag on the main thread, then
     * gallery loading back on the feature worker. Each later step checks feature and skips its
     * work when the fetch returned null.
     */
    private fun loadFeature( featureId: String) {
        var feature: FeatureDetailMapFeature? = null
        futureTaskFactory.create()
            .executeAsync {
                feature = fetchFeatureDetail(featureId)
            }
            .runOn( WorkerThread.FEATURE_WORKER_THREAD.name)
            .executeAsync {
                // Check if this is a track start site feature
                feature?.let { loadedFeature ->
                    val  featureKind =  FeatureKind.find( loadedFeature.featureType)
                    // Favourite state is looked up only for tracks and sites. Other kinds leave
                    // featureFavourite unset, which the menu shows as not a favourite.
                    if ( featureKind ==  FeatureKind.TRACK ||  featureKind ==  FeatureKind.SITE) {
                        updateFavouriteState(featureId)
                    }
                }
            }
            .runOn( WorkerThread.USER_WORKER_THREAD.name)
            .executeAsync {
                feature?.let { detailReady->
                    contextProvider.getActivity()?.invalidateOptionsMenu()
                    // hasImages is true only when the image list is non-null and non-empty.
                    hasImages.setValue(detailReady?.images != null && (detailReady?.images?.isEmpty() == false))
                }
            }
            .runOn( appExecutor.mainThreadExecutor)
            .executeAsync {
                feature?.let{ detailImages->
                    detailImages.images?.let {allImages->
                        if (allImages.isNotEmpty()) {
                            // The drawables are loaded here on the worker thread, so the result is
                            // posted rather than set.
                            imageItems.postValue(createImageItems(allImages))
                            // Short pause after posting the gallery images
                            Thread.sleep(500L)
                        }
                    }
                }
            }
            .runOn( WorkerThread.FEATURE_WORKER_THREAD.name)
            .onComplete { hasImages.setValue(false) }
            .start()
    }

    /**
     * Loads each URL through the image sizer and keeps only those that return a drawable, so three
     * URLs with one failure give two items. A null list gives an empty list.
     */
    private fun createImageItems( allImages: List<String>?): List<DrawableItem> {
        return if ( allImages ==  null) {
            emptyList()
        } else {
            val  imageItems = ArrayList<DrawableItem>()
            for ( url in allImages) {
                val  thisImage = imageDownloadHelper.loadGalleryImage(url)
                if ( thisImage != null) {
                    imageItems.add( DrawableItem( thisImage))
                }
            }
            imageItems
        }
    }

    private fun updateDownloadState( featureId: String) {
        // The first region that reports DOWNLOADED wins and ends the loop. Otherwise any
        // DOWNLOADING region gives DOWNLOADING, and NONE means no region lists this feature. For
        // regions reporting [DOWNLOADING, NONE, DOWNLOADED], the result is DOWNLOADED at the
        // third. A null emission keeps the previous value.
        offlineDownloadState.addSource(offlineRegionRepository.getOfflineRegions(), Observer<List<OfflineRegion>> { regions ->
            regions?.let {rg->
                var currentState =  DownloadState.NONE
                for ( thisRegion in rg) {
                    val  regionState =  computeRegionDownloadState(thisRegion, featureId)
                    if (regionState ==  DownloadState.DOWNLOADED) {
                        currentState =  DownloadState.DOWNLOADED
                        break
                    } else if (regionState ==  DownloadState.DOWNLOADING) {
                        currentState =  DownloadState.DOWNLOADING
                    }
                }
                offlineDownloadState.setValue(currentState)
            }
        })
    }

    /**
     * featureIds is a comma-separated string, and each piece is trimmed before the comparison, so
     * "12, 34" matches id 34. A match is DOWNLOADING only when downloading is exactly true; false
     * or null count as DOWNLOADED.
     */
    private fun computeRegionDownloadState(region: OfflineRegion,  featureId: String): DownloadState {
        val  fields = region.properties.featureIds.split(",")
        for ( field in fields) {
            if (field.trim() ==  featureId) {
                return if (region.properties.downloading ==true) {
                    DownloadState.DOWNLOADING
                } else {
                    DownloadState.DOWNLOADED
                }
            }
        }
        return  DownloadState.NONE
    }

    /**
     * Does nothing until a feature has loaded. If the audio session already holds this feature's
     * id, the existing playback resumes. Otherwise the cached file for this feature and its audio
     * type plays from a file URI, and nothing plays when no cached file exists.
     */
    private fun playFeatureAudio( currentActivity: Activity) {
        featureItem.value?.also{ feature ->
            val  audio = feature.audio
            val  featureId = feature.id
            // Resume playback when this feature's audio is the one already loaded
            if ( featureId  == audioHandler.featureId.value) {
                currentActivity.mediaController?.transportControls?.play()
                // Otherwise play the cached audio file of this feature
            } else if ( audio != null && featureId != null) {
                audioRepository.getCachedAudio( featureId, audio.audioType)?.data?.let{ file->
                    currentActivity.mediaController?.transportControls?.let { transportControl->
                        val uri = Uri.fromFile(file)
                        transportControl.playFromUri(uri, createAudioBundle(feature))
                    }
                }
            }
        }
    }

    /**
     * Shown only when the current activity is a BaseActivity with a content view. The favoured or
     * unfavoured message is chosen from featureFavourite and names the loaded feature.
     */
    private fun showFavouriteSnackbar() {
        val  activity = contextProvider.getActivity()
        if (activity != null && activity is BaseActivity<*>) {
            val  isFav = featureFavourite.value ?: false
            val  pageContent = activity.getContentView()
            if (pageContent != null && isFav) {
                val  bar = Snackbar.make(
                    pageContent,
                     resourceAccessor.getString(R.string.feature_detail_mapfeature_snackbar_favored_message, featureItem.value?.name),
                    Snackbar.LENGTH_SHORT
                )
                bar.show()
            } else if (pageContent != null) {
                val  bar = Snackbar.make(
                    pageContent,
                     resourceAccessor.getString(R.string.feature_detail_mapfeature_snackbar_unfavored_message, featureItem.value?.name),
                    Snackbar.LENGTH_SHORT
                )
                bar.show()
            }
        }
    }

    /**
     * Runs only when the screen was opened with the favourites filter. Inside one database
     * transaction it reads all favourites, formats them with formatFavourites and queries the
     * matching track start sites. It is called from the user worker thread, so blockingGet does
     * not hold the main thread.
     */
    private fun refreshFavouriteSites() {
        if (currentQfbFilterName ==  FilterType.FAVOURITES.filterName) {
            // Re-query the favourite track start sites while the favourites filter is active
            mapDatabase.runInTransaction(Runnable {
                val  allFavourites = featureFavouriteRepository.getAllFeatureFavourites().blockingGet() as List<FeatureFavourite>?
                if (allFavourites != null) {
                    val  favouriteList = databaseHelper.formatFavourites(allFavourites)
                    val  sitesLive = trackStartSiteRepository.filterTrackStartSitesByIds(favouriteList)
                    val  features = sitesLive.blockingGet() as List<TrackStartSite>?
                }
            })
        }
    }

    /**
     * feature.id!! would throw on a null id. playFeatureAudio calls this only after checking that
     * the feature's id is not null.
     */
    private fun createAudioBundle( feature: FeatureDetailMapFeature): Bundle {
        val  audioArguments = Bundle()
        audioArguments.putInt( "AUDIO_SERVICE_FEATURE_ID_BUNDLE_KEY",  feature.id!!)
        audioArguments.putString( "AUDIO_SERVICE_FEATURE_IMAGE_URL_BUNDLE_KEY",  feature.heroImageUrl)
        audioArguments.putString( "AUDIO_SERVICE_FEATURE_NAME_BUNDLE_KEY",  feature.name)
        return audioArguments
    }

    /**
     * Tracks add one item per track type that has a marker icon. Sites add activities, amenities
     * and access in that order. Any other kind posts an empty list. postValue is used because
     * fetchFeatureDetail calls this from a worker thread.
     */
    private fun populateDetailItems( feature: FeatureDetailMapFeature) {
        val  featureKind =  FeatureKind.find( feature.featureType)
        val  items = ArrayList<TrackItem>()
        var featureItems: List<TrackItem>
        when ( featureKind) {
            FeatureKind.TRACK -> {
                featureItems = createTrackItems( feature.trackTypes,  feature)
                items.addAll(featureItems)
            }
            FeatureKind.SITE -> {
                featureItems = createSiteItems( feature.siteActivities,  feature)
                items.addAll(featureItems)
                featureItems = createSiteItems( feature.siteAmenities,  feature)
                items.addAll(featureItems)
                featureItems = createSiteItems( feature.siteAccess,  feature)
                items.addAll(featureItems)
            }
            else -> {
            }
        }
        detailItems.postValue(items)
    }
    /**
     * Tracks and sites get lists from trackItems and siteItems, with sites in activities,
     * amenities and access order. Relic and POI features get a single label item, and any other
     * kind posts an empty list.
     */
    private fun populateFeatureItems( feature: FeatureDetailMapFeature) {
        val  featureKind =  FeatureKind.find( feature.featureType)
        val  items = ArrayList<LabelItem>()
        var featureItems: List<LabelItem>
        when ( featureKind) {
            FeatureKind.TRACK -> {
                featureItems = trackItems( feature)
                items.addAll(featureItems)
            }
            FeatureKind.SITE -> {
                featureItems = siteItems( feature.siteActivities)
                items.addAll(featureItems)
                featureItems = siteItems( feature.siteAmenities)
                items.addAll(featureItems)
                featureItems = siteItems( feature.siteAccess)
                items.addAll(featureItems)
            }
            FeatureKind.RELIC -> {
                val  relicItem = relicItem(resourceAccessor)
                items.add(relicItem)
            }
            FeatureKind.POI -> {
                val  poiItem = poiItem( feature, resourceAccessor)
                items.add(poiItem)
            }
            else -> {
            }
        }
        this.featureItems.postValue(items)
    }

    /**
     * Sites without properties are skipped, so the result can be shorter than the input.
     */
    private fun createTrackStartSiteItems( tracks: List<TrackStartSite>): List<TrackStartSiteItem> {
        val  items = ArrayList<TrackStartSiteItem>()
        for ( track in tracks) {
            track.properties?.let { props->
                val item= TrackStartSiteItem(props, resourceAccessor)
                items.add(item)
            }

        }
        return items
    }

    /**
     * A feature counts as a favourite when at least one stored row exists for its id; a null or
     * empty result means it is not. The value is posted because this runs on the user worker
     * thread.
     */
    private fun updateFavouriteState( featureId: String) {
        val  foundLiveData = featureFavouriteRepository.hasFeatureFavouriteForFeatureId( featureId)
        // Read the stored favourites for this feature once
        val  foundFavouritesResults = foundLiveData.blockingGet() as List<FeatureFavourite>?
        val  isFav = foundFavouritesResults != null && ! foundFavouritesResults.isEmpty()
        featureFavourite.postValue(isFav)
    }

    /**
     * Blocks the feature worker thread until the repository returns. On success it passes the
     * detail to every dependent field in order: the feature itself, the audio, the label and
     * detail lists, the kind flags, the related track start sites, the hero image, and finally
     * CONTENT. A null result is returned as is and leaves contentState unchanged.
     */
    private fun fetchFeatureDetail( featureId: String): FeatureDetailMapFeature? {

        val  featuresLiveData = featureDetailRepository.getFeatureDetail( featureId)
        val detailFeature = featuresLiveData.blockingGet() as FeatureDetailMapFeature?
        detailFeature?.let {detailFeature2->

            // Update our UI to reflect the passed in details
            featureItem.postValue(detailFeature)
            // The audio is handed to the audio loader when the detail arrives; playFeatureAudio
            // later reads the cached file for the same id. id!! throws if a feature has audio but
            // no id.
            detailFeature2.audio?.let { audio -> audioRepository.loadAudio(detailFeature2.id!!, audio) }
            // Contruct and display the attribute lists into the UI
            populateFeatureItems( detailFeature)
            populateDetailItems( detailFeature)

            val  featureKind =  FeatureKind.find(detailFeature2.featureType)
            isTrack.postValue(featureKind ==  FeatureKind.TRACK)
            // isTrack covers only tracks, while hasSitesOrTracks covers both tracks and sites.
            hasSitesOrTracks.postValue(featureKind ==  FeatureKind.TRACK || featureKind ==  FeatureKind.SITE)
            // When formatRelated returns null, no related sites are queried and
            // trackStartSiteItems stays unset.
            val  relatedTrackSites = databaseHelper.formatRelated( detailFeature2)
            relatedTrackSites?.let { rts->
                val rtsSites =  trackStartSiteRepository.getTrackStartSiteByIds(rts)
                // addSource must be called on the main thread, so it is posted to the main
                // executor. The source is removed on its first non-null emission, so the list is
                // built once and later database changes do not rebuild it.
                appExecutor.mainThreadExecutor.execute(Runnable {
                    trackStartSiteItems.addSource( rtsSites, Observer<List<TrackStartSite>> { tracks ->
                        tracks?.let {trackSites->
                            trackStartSiteItems.removeSource( rtsSites)
                            val  trackSiteItems = createTrackStartSiteItems(trackSites)
                            trackStartSiteItems.setValue(trackSiteItems)
                        }
                    })
                })
            }
            val  largeImageUrl = detailFeature2.heroImageUrl
            if (largeImageUrl != null && largeImageUrl.isNotEmpty()) {
                // heroImage is an ObservableField rather than LiveData, so it is set directly from
                // this worker thread without posting.
                heroImage.set(imageDownloadHelper.loadHeroImage(largeImageUrl))
            }
            // CONTENT is posted after the lists and flags have been posted. The gallery images
            // arrive later in loadFeature's last step.
            contentState.postValue(LoadState.CONTENT)
            if (accessibilityEnabled.value ==true) {
                toastHelper.showToast(R.string.feature_detail_mapfeature_toast_finished_text)
            }
        }
        return detailFeature
    }

    /**
     * Entries whose type has no marker icon are dropped, and a null list gives an empty list.
     * Unlike track items, site items carry only a name and description.
     */
    private fun createSiteItems( locations: List<FeatureDetailMapFeatureSite>?,  feature: FeatureDetailMapFeature): List<TrackItem> {
        return if ( locations ==  null) {
            emptyList()
        } else {
            val  items = ArrayList<TrackItem>()
            for ( location in locations) {
                var thisItem: TrackItem? = null
                if ( MarkerType.findMarkerType( location.type) != MarkerType.NO_ICON) {
                    thisItem = TrackItem( location.name,  location.description,  feature, resourceAccessor = resourceAccessor)
                }
                thisItem?.let{items.add(it)}
            }
            items
        }
    }
    /**
     * Here the marker type depends on both the track type and its difficulty. Entries that map to
     * NO_ICON are dropped, and each kept item receives the whole track object.
     */
    private fun createTrackItems( tracks: List<FeatureDetailMapFeatureTrack>?,  feature: FeatureDetailMapFeature): List<TrackItem> {
        return if ( tracks ==  null) {
            emptyList()
        } else {
            val  items = ArrayList<TrackItem>()
            for ( track in tracks) {
                var thisItem: TrackItem? = null
                if ( MarkerType.findMarkerType( track.type,  track.difficultyType) != MarkerType.NO_ICON) {
                    thisItem = TrackItem( track.name,  track.comment,  feature,  track, resourceAccessor)
                }
                thisItem?.let{items.add(it)}
            }
            items
        }
    }

    /**
     * Builds one line series from iconCodes, placing entry i at x = 50 * i with the code as its y
     * value. For example, codes [3, 7] become the points (0, 3) and (50, 7). The series has no
     * label, a line width of 2 and the accent colour, and it draws no circles or value labels.
     */
    private fun createElevationChart(): LineData? {
        var chart: LineData? = null
        val  iconCodes = iconCodes()
        val values = ArrayList<Entry>(iconCodes.size)
        for ( code in iconCodes.withIndex()) {
            values.add( Entry(
                50f * code.index.toFloat(),
                code.value.toFloat()
            ))
        }
        val ds = LineDataSet( values, null)
        ds.lineWidth = Math.floor(2.0).toFloat()
        ds.color = resourceAccessor.getColor(R.color.colorAccent)
        ds.setDrawCircles(false)
        ds.setDrawValues(false)
        chart =  LineData( ds)

        return chart
    }
}
