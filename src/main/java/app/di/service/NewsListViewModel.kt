/*
 * Drives the news list screen. On init it registers itself as the listener and acts on any pending
 * deep link. It then starts a coroutine that resets state, starts a fetch and wires the paged list
 * from NewsListPager into newsResource. Resume, refresh() and reloadNews all end in fetchNews,
 * which turns the repository result into an optional empty state, a handled status and a cleared
 * loading flag. A dialog asks about push notifications, and a shared-preferences flag records that
 * one of its buttons was pressed.
 */
package app.di.service

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import au.gov.belleren.ffm.mte.android.R
import au.gov.belleren.dewlp.ffmv.jalvania.model.news.News
import au.gov.belleren.dewlp.ffmv.jalvania.notification.deeplink.DeepLinkHandler
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.refresh.RefreshableState
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.model.ViewStateBuilder
import app.model.switches.BaseStateViewModel
import app.di.news.NewsRepository
import app.di.notifications.NotificationsRepository
import app.di.service.interactor.NewsListItem
import app.di.service.interactor.NewsListPager
import app.jalvania.emptystate.EmptyState
import app.nav.ScreenIntents
import app.nav.request.Navigator
import app.click.ClickAction
import app.data.sync.DialogHelper
import app.resource.access.ResourceResolver
import app.util.getSharedPrefs
import core.context.ContextProvider
import kotlinx.coroutines.launch

/**
 * ViewModel for list of news
 */
class NewsListViewModel(
  private val newsRepository: NewsRepository,
  private val newsListService: NewsListPager,
  private val targetService: Navigator,
  private val contextProvider: ContextProvider,
  private val resourceAccessor: ResourceResolver,
  private val alertHelper: DialogHelper,
  private val notificationsRepository: NotificationsRepository,
  private val deepLinkingHelper: DeepLinkHandler) : BaseStateViewModel(), RefreshableState {

  /**
   * Mirrors the pager's paged list: the source is added once in onInit, and each emission is
   * copied straight through.
   */
  val newsResource = MediatorLiveData<PagedList<NewsListItem>>()
  val itemCount = MutableLiveData<Int>()
  val loading = MutableLiveData<Boolean>()

  override fun onInit(arguments: Bundle?, savedInstanceState: Bundle?, state: Bundle?) {
    super.onInit(arguments, savedInstanceState, state)

    // Passes itself as the listener; this class implements RefreshableState, whose refresh() is
    // overridden below.
    setListener(this)

    // Checked before any loading starts, so a pending link opens its detail screen at once.
    handleDeepLink()

    viewModelScope.launch {
      resetState()
      refresh()
      // Attached after the first fetch has been started; the pager is handed viewModelScope for
      // the list it creates.
      newsResource.addSource(newsListService.createNewsList(viewModelScope), Observer {
        newsResource.value = it
      })
    }

    // The dialog appears only while the stored flag is false or missing and push is not yet
    // enabled; once either button stores the flag, this check fails on later inits.
    if(!shouldShowPushDialog() && !notificationsRepository.isPushNotificationEnabled()){
      showPushDialog()
    }
  }

  val newsClick: ClickAction<News> = object : ClickAction<News>() {
    override fun onClick(value: News?) {
      // A null item is ignored; otherwise its id opens the detail screen.
      value?.run {
        openNewsDetail(value.id)
      }
    }
  }

  fun onResume() {
    refresh()
  }

  override fun onNewIntent(intent: Intent?): Boolean {
    // Re-checks the deep link for each new intent and always returns true.
    handleDeepLink()
    return true
  }

  fun reloadNews() {
    fetchNews()
  }

  private fun handleDeepLink() {
    deepLinkingHelper.pathSegments?.also {
      // Example: segments [news, 42] with last segment 42 open detail 42, and because the run
      // block yields Unit, reset() is skipped; one segment or a null list resets the helper
      // instead.
      if (it != null && it.size > 1 && deepLinkingHelper.lastSegment != null) {
        deepLinkingHelper.lastSegment?.run {
          openNewsDetail(this)
        } ?: deepLinkingHelper.reset()
      } else {
        deepLinkingHelper.reset()
      }
    } ?: run {
      deepLinkingHelper.reset()
    }
  }

  private fun showPushDialog() = contextProvider.getContext()?.run {
    with(AlertDialog.Builder(this).create()){
      // Neither back nor an outside tap closes it, so only the two buttons end it, and both store
      // the flag.
      setCancelable(false)
      setCanceledOnTouchOutside(false)
      setTitle(resourceAccessor.getString(R.string.push_notification_title))
      setMessage(resourceAccessor.getString(R.string.push_notification_content))
      setButton(AlertDialog.BUTTON_POSITIVE, resourceAccessor.getString(R.string.push_notification_positive_button), DialogInterface.OnClickListener { dialog, which ->
        enablePushNotification()
        markPushDialogShown()
        dialog?.dismiss()
      })
      setButton(AlertDialog.BUTTON_NEGATIVE, resourceAccessor.getString(R.string.push_notification_negative_button), DialogInterface.OnClickListener { dialog, which ->
        markPushDialogShown()
        dialog?.dismiss()
      })
      show()
      // Called after show(), once the AlertDialog has built its views and buttons.
      alertHelper.applyTypefaces(this)
    }
  }

  private fun hideLoading() {
    loading.value = false
  }

  private fun enablePushNotification(){
    viewModelScope.launch {
      // Both steps run in one coroutine, so the enabled flag is saved before the token update is
      // sent.
      notificationsRepository.savePushNotificationEnabled(true)
      notificationsRepository.updatePushNotificationTokenToServer()
    }
  }

  private fun fetchNews() {
    viewModelScope.launch {
      newsRepository.fetchNews()?.let {
        // Only an empty list triggers the empty state, and the status still goes to handleResponse
        // afterwards; a null result from fetchNews skips this whole block, including hideLoading.
        if (it.data is List<*> && it.data.isEmpty()) {
          showEmptyState()
        }
        val resource = it.status
        handleResponse(resource)
        hideLoading()
      }
    }
  }

  override fun refresh() {
    resetState()
    fetchNews()
  }

  private fun markPushDialogShown(){
    contextProvider.getContext()?.run {
      val sharedPreferences = getSharedPrefs()
      sharedPreferences?.run {
        val editor = edit()
        editor.putBoolean("PUSH_NOTIFICATION_SHOW_DIALOG_IN_NEWS_SCREEN", true)
        // commit() writes synchronously, so the flag is stored before the dialog is dismissed.
        editor.commit()
      }
    }
  }

  /**
   * In case no News are available then the empty state to be set
   */
  private fun showEmptyState() {
    // postValue queues the state for delivery on the main thread rather than setting it
    // immediately.
    stateLiveData.postValue(
            ViewStateBuilder()
                    .withEmptyState(EmptyState())
    )
  }

  private fun openNewsDetail(id: String) {
    val t = ScreenIntents.newsDetailScreen(id)
    targetService.execute(t)
  }

  private fun shouldShowPushDialog(): Boolean {
    return contextProvider.getContext()?.run {
      val sharedPreferences = getSharedPrefs()
      // Yields false when there is no context, no preferences, or the flag was never written.
      sharedPreferences?.getBoolean("PUSH_NOTIFICATION_SHOW_DIALOG_IN_NEWS_SCREEN", false)
    } ?: run { false }
  }
}
