/*
 * Supplies NewsListPager objects built from a NewsRepository and a NewsLastItemCursorRepository.
 * Both are resolved from their stored providers only when get() runs, and each call constructs a
 * new pager.
 */
package app.di.service.interactor;

import app.di.news.NewsRepository;
import app.di.news.module.NewsLastItemCursorRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InteractorFactory implements Factory<NewsListPager> {
  private final Provider<NewsRepository> coordinator;

  private final Provider<NewsLastItemCursorRepository> planner;

  public InteractorFactory(Provider<NewsRepository> coordinator,
      Provider<NewsLastItemCursorRepository> planner) {
    this.coordinator = coordinator;
    this.planner = planner;
  }

  public static InteractorFactory create(Provider<NewsRepository> coordinator,
      Provider<NewsLastItemCursorRepository> planner) {
    return new InteractorFactory(coordinator, planner);
  }

  public static NewsListPager newInstance(NewsRepository coordinator,
      NewsLastItemCursorRepository planner) {
    return new NewsListPager(coordinator, planner);
  }

  @Override
  public NewsListPager get() {
    // coordinator supplies the NewsRepository and is resolved before planner, which supplies the
    // NewsLastItemCursorRepository; the order matches the NewsListPager constructor.
    return newInstance(coordinator.get(), planner.get());
  }
}
