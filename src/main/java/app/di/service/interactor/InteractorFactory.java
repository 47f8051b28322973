package app.di.service.interactor;

import app.di.news.NewsRepository;
import app.di.news.module.NewsLastItemCursorRepository;

/**
 * Builds a new NewsListPager on each get() from the two held sources.
 */
public final class InteractorFactory implements i.a.d_2<NewsListPager> {
  private final j.a.a<NewsRepository> coordinator;

  private final j.a.a<NewsLastItemCursorRepository> planner;

  public InteractorFactory(j.a.a<NewsRepository> coordinator,
      j.a.a<NewsLastItemCursorRepository> planner) {
    this.coordinator = coordinator;
    this.planner = planner;
  }

  public static InteractorFactory create(j.a.a<NewsRepository> coordinator,
      j.a.a<NewsLastItemCursorRepository> planner) {
    return new InteractorFactory(coordinator, planner);
  }

  public static NewsListPager newInstance(NewsRepository coordinator,
      NewsLastItemCursorRepository planner) {
    return new NewsListPager(coordinator, planner);
  }

  @Override
  public NewsListPager get() {
    // coordinator is asked before planner. If coordinator throws, planner is never asked.
    return newInstance(coordinator.get(), planner.get());
  }
}
