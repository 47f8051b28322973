/*
 * Builds NewsDetailViewModel instances from a NewsRepository, a Navigator and a DeepLinkHandler.
 * The providers are stored when the factory is made and read on every get call. Get forwards the
 * three values through newInstance to the view model constructor, so each get yields a new view
 * model.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail;

import au.gov.belleren.dewlp.ffmv.jalvania.notification.deeplink.DeepLinkHandler;

import app.di.news.NewsRepository;

import app.nav.request.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailPresenterFactory implements Factory<NewsDetailViewModel> {
    private final Provider<NewsRepository> newsRepository;
    /**
     * The Navigator is held under the name scheduler.
     */
    private final Provider<Navigator> scheduler;
    /**
     * The DeepLinkHandler is held under the name notificationHelper and is the last constructor
     * argument.
     */
    private final Provider<DeepLinkHandler> notificationHelper;

    public NewsDetailPresenterFactory(Provider<NewsRepository> newsRepository, Provider<Navigator> scheduler, Provider<DeepLinkHandler> notificationHelper) {
        this.newsRepository = newsRepository;
        this.scheduler = scheduler;
        this.notificationHelper = notificationHelper;
    }

    @Override
    public NewsDetailViewModel get() {
        // All three providers are read on each call, so the view model receives whatever instances
        // they supply at that moment.
        return newInstance(newsRepository.get(), scheduler.get(), notificationHelper.get());
    }

    public static NewsDetailPresenterFactory create(Provider<NewsRepository> newsRepository, Provider<Navigator> scheduler, Provider<DeepLinkHandler> notificationHelper) {
        return new NewsDetailPresenterFactory(newsRepository, scheduler, notificationHelper);
    }

    public static NewsDetailViewModel newInstance(NewsRepository newsRepository, Navigator scheduler, DeepLinkHandler notificationHelper) {
        return new NewsDetailViewModel(newsRepository, scheduler, notificationHelper);
    }
}
