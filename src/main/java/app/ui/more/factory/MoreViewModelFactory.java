/*
 * Builds MoreViewModel objects for Dagger by holding twelve dependency providers and resolving
 * them only when an instance is requested. The constructor and the static create method just store
 * the providers. get() asks each provider for a value and passes the results to the static
 * newInstance, which calls the MoreViewModel constructor. Because newInstance uses new, every call
 * to get() yields a distinct MoreViewModel.
 */
package app.ui.more.factory;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapVersionRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.UnsavedChangesDialog;

import app.di.notifications.NotificationsRepository;
import app.resource.access.TouchExplorationMonitor;
import app.data.sync.AnalyticsLogger;
import app.data.sync.AppDataSyncManager;
import app.data.sync.DialogHelper;
import app.data.sync.UrlLauncher;
import app.di.map.core.MainViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.nav.request.Navigator;
import core.context.ContextProvider;
import app.resources.ResourceHelper;

/**
 * Implements Dagger's Factory, so get() is the only way the graph obtains a MoreViewModel from
 * this class.
 */
public final class MoreViewModelFactory implements Factory<MoreViewModel> {
  /**
   * None of these provider fields is read until get() runs, so building the factory never creates
   * any of the twelve dependencies.
   */
  private final Provider<MapVersionRepository> mapVersionRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<ContextProvider> contextProviderProvider;

  private final Provider<AppDataSyncManager> appDataSyncManagerProvider;

  private final Provider<UrlLauncher> urlLauncherProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<UnsavedChangesDialog> unsavedChangesDialogProvider;

  private final Provider<TouchExplorationMonitor> touchExplorationMonitorProvider;

  /**
   * Only assigns the fields and checks nothing, so a null provider is not caught here; it fails
   * with a NullPointerException on the first get().
   */
  public MoreViewModelFactory(
      Provider<MapVersionRepository> mapVersionRepository,
      Provider<Navigator> navigator,
      Provider<ResourceHelper> resourceHelper,
      Provider<ContextProvider> contextProvider,
      Provider<AppDataSyncManager> appDataSyncManager,
      Provider<UrlLauncher> urlLauncher,
      Provider<AnalyticsLogger> analyticsLogger,
      Provider<MainViewModel> mainViewModel,
      Provider<NotificationsRepository> notificationsRepository,
      Provider<DialogHelper> dialogHelper,
      Provider<UnsavedChangesDialog> unsavedChangesDialog,
      Provider<TouchExplorationMonitor> touchExplorationMonitor) {
    this.mapVersionRepositoryProvider = mapVersionRepository;
    this.navigatorProvider = navigator;
    this.resourceHelperProvider = resourceHelper;
    this.contextProviderProvider = contextProvider;
    this.appDataSyncManagerProvider = appDataSyncManager;
    this.urlLauncherProvider = urlLauncher;
    this.analyticsLoggerProvider = analyticsLogger;
    this.mainViewModelProvider = mainViewModel;
    this.notificationsRepositoryProvider = notificationsRepository;
    this.dialogHelperProvider = dialogHelper;
    this.unsavedChangesDialogProvider = unsavedChangesDialog;
    this.touchExplorationMonitorProvider = touchExplorationMonitor;
  }

  /**
   * Static counterpart of the constructor that takes the same twelve providers in the same order
   * and returns a new factory wrapping them unchanged.
   */
  public static MoreViewModelFactory create(
      Provider<MapVersionRepository> mapVersionRepository,
      Provider<Navigator> navigator,
      Provider<ResourceHelper> resourceHelper,
      Provider<ContextProvider> contextProvider,
      Provider<AppDataSyncManager> appDataSyncManager,
      Provider<UrlLauncher> urlLauncher,
      Provider<AnalyticsLogger> analyticsLogger,
      Provider<MainViewModel> mainViewModel,
      Provider<NotificationsRepository> notificationsRepository,
      Provider<DialogHelper> dialogHelper,
      Provider<UnsavedChangesDialog> unsavedChangesDialog,
      Provider<TouchExplorationMonitor> touchExplorationMonitor) {
    return new MoreViewModelFactory(
        mapVersionRepository, navigator, resourceHelper, contextProvider, appDataSyncManager, urlLauncher,
        analyticsLogger, mainViewModel, notificationsRepository, dialogHelper, unsavedChangesDialog,
        touchExplorationMonitor);
  }

  /**
   * Builds the view model from dependencies the caller has already resolved, without touching any
   * provider, so it can be used apart from a factory instance. The arguments go to MoreViewModel
   * in the order received, and a new object is returned each time.
   */
  public static MoreViewModel newInstance(
      MapVersionRepository mapVersionRepository,
      Navigator navigator,
      ResourceHelper resourceHelper,
      ContextProvider contextProvider,
      AppDataSyncManager appDataSyncManager,
      UrlLauncher urlLauncher,
      AnalyticsLogger analyticsLogger,
      MainViewModel mainViewModel,
      NotificationsRepository notificationsRepository,
      DialogHelper dialogHelper,
      UnsavedChangesDialog unsavedChangesDialog,
      TouchExplorationMonitor touchExplorationMonitor) {
    return new MoreViewModel(
        mapVersionRepository, navigator, resourceHelper, contextProvider, appDataSyncManager, urlLauncher,
        analyticsLogger, mainViewModel, notificationsRepository, dialogHelper, unsavedChangesDialog,
        touchExplorationMonitor);
  }

  @Override
  public MoreViewModel get() {
    // Resolves the providers one at a time in field order, once per call, before the view model is
    // built. If a provider throws, the later providers are not called and no MoreViewModel is
    // created. Calling get() twice resolves all twelve providers twice and returns two separate
    // view models.
    return newInstance(
        mapVersionRepositoryProvider.get(),
        navigatorProvider.get(),
        resourceHelperProvider.get(),
        contextProviderProvider.get(),
        appDataSyncManagerProvider.get(),
        urlLauncherProvider.get(),
        analyticsLoggerProvider.get(),
        mainViewModelProvider.get(),
        notificationsRepositoryProvider.get(),
        dialogHelperProvider.get(),
        unsavedChangesDialogProvider.get(),
        touchExplorationMonitorProvider.get());
  }
}
