package au.gov.belleren.dewlp.ffmv.jalvania.app;

import app.screen.ActivityInjector;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.AboutNotificationActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.AttributionActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.FeatureDetailHuntingAreaActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.FeatureDetailMapFeatureActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MainActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.NewsDetailActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.SearchActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TipsDetailActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.AttributionActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.FeatureDetailMapFeatureActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about.AboutNotificationActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail.NewsDetailActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.SearchActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tips.detail.TipsDetailActivity;
import app.viewmodel.ViewModelFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each activity type gets a builder and a subcomponent as inner classes, so every subcomponent
 * reads the provider and dispatching injector of the one component instance that made it.
 */
public final class DaggerArchknifeComponent implements ArchknifeComponent {
  /**
   * Shared by every subcomponent. Each injection calls get() once, so the provider's scoping
   * decides whether activities share one factory or get separate ones.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Builders are inner, not static, so a builder can only exist through an enclosing component.
   */
  private final class MainActivitySubcomponentBuilder implements MainActivitySubcomponent.Builder {
    @Override
    public MainActivitySubcomponent create(MainActivity arg0) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built,
      // rather than later during injection.
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  private final class FeatureDetailMapFeatureSubcomponentBuilder implements FeatureDetailMapFeatureActivitySubcomponent.Builder {
    @Override
    public FeatureDetailMapFeatureActivitySubcomponent create(FeatureDetailMapFeatureActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeatureDetailMapFeatureSubcomponentImpl(arg0);
    }
  }

  private final class FeatureDetailHuntingAreaSubcomponentBuilder implements FeatureDetailHuntingAreaActivitySubcomponent.Builder {
    @Override
    public FeatureDetailHuntingAreaActivitySubcomponent create(FeatureDetailHuntingAreaActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeatureDetailHuntingAreaSubcomponentImpl(arg0);
    }
  }

  private final class TipsDetailSubcomponentBuilder implements TipsDetailActivitySubcomponent.Builder {
    @Override
    public TipsDetailActivitySubcomponent create(TipsDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TipsDetailSubcomponentImpl(arg0);
    }
  }

  private final class AttributionSubcomponentBuilder implements AttributionActivitySubcomponent.Builder {
    @Override
    public AttributionActivitySubcomponent create(AttributionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AttributionSubcomponentImpl(arg0);
    }
  }

  private final class NewsDetailSubcomponentBuilder implements NewsDetailActivitySubcomponent.Builder {
    @Override
    public NewsDetailActivitySubcomponent create(NewsDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NewsDetailSubcomponentImpl(arg0);
    }
  }

  private final class SearchSubcomponentBuilder implements SearchActivitySubcomponent.Builder {
    @Override
    public SearchActivitySubcomponent create(SearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchSubcomponentImpl(arg0);
    }
  }

  /**
   * The constructor does not keep the activity. inject() is handed the instance again and works
   * only on that argument.
   */
  private final class AboutNotificationActivitySubcomponentImpl implements AboutNotificationActivitySubcomponent {
    private AboutNotificationActivitySubcomponentImpl(AboutNotificationActivity arg0) {
      
    }

    @Override
    public void inject(AboutNotificationActivity arg0) {
      // The returned instance is dropped. The helper returns it only so the steps can be chained.
      injectAboutNotificationActivity(arg0);
    }

    /**
     * Injection runs in two steps on the same instance. It first gets the dispatching injector,
     * then the view model factory. The same pair of calls, in the same order, appears in every
     * subcomponent below, so a new injected member has to be added to each of them.
     */
    private AboutNotificationActivity injectAboutNotificationActivity(
        AboutNotificationActivity instance) {
      ActivityInjector.inject(instance, getDispatchingAndroidInjectorOfObject());
      // A fresh get() per call means injecting the same activity twice may give it a different
      // factory object, depending on how the provider is scoped.
      ActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same as the other subcomponents. Only the activity type differs, and the activity passed to
   * the constructor is not stored.
   */
  private final class FeatureDetailMapFeatureSubcomponentImpl implements FeatureDetailMapFeatureActivitySubcomponent {
    private FeatureDetailMapFeatureSubcomponentImpl(FeatureDetailMapFeatureActivity arg0) {
      
    }

    @Override
    public void inject(FeatureDetailMapFeatureActivity arg0) {
      injectFeatureDetailMapFeatureActivity(arg0);
    }

    private FeatureDetailMapFeatureActivity injectFeatureDetailMapFeatureActivity(
        FeatureDetailMapFeatureActivity instance) {
      ActivityInjector.inject(instance, getDispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeatureDetailHuntingAreaSubcomponentImpl implements FeatureDetailHuntingAreaActivitySubcomponent {
    private FeatureDetailHuntingAreaSubcomponentImpl(FeatureDetailHuntingAreaActivity arg0) {
      
    }

    @Override
    public void inject(FeatureDetailHuntingAreaActivity arg0) {
      injectFeatureDetailHuntingAreaActivity(arg0);
    }

    private FeatureDetailHuntingAreaActivity injectFeatureDetailHuntingAreaActivity(
        FeatureDetailHuntingAreaActivity instance) {
      ActivityInjector.inject(instance, getDispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class TipsDetailSubcomponentImpl implements TipsDetailActivitySubcomponent {
    private TipsDetailSubcomponentImpl(TipsDetailActivity arg0) {
      
    }

    @Override
    public void inject(TipsDetailActivity arg0) {
      injectTipsDetailActivity(arg0);
    }

    private TipsDetailActivity injectTipsDetailActivity(TipsDetailActivity instance) {
      ActivityInjector.inject(instance, getDispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AttributionSubcomponentImpl implements AttributionActivitySubcomponent {
    private AttributionSubcomponentImpl(AttributionActivity arg0) {
      
    }

    @Override
    public void inject(AttributionActivity arg0) {
      injectAttributionActivity(arg0);
    }

    private AttributionActivity injectAttributionActivity(AttributionActivity instance) {
      ActivityInjector.inject(instance, getDispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class NewsDetailSubcomponentImpl implements NewsDetailActivitySubcomponent {
    private NewsDetailSubcomponentImpl(NewsDetailActivity arg0) {
      
    }

    @Override
    public void inject(NewsDetailActivity arg0) {
      injectNewsDetailActivity(arg0);
    }

    private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
      ActivityInjector.inject(instance, getDispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SearchSubcomponentImpl implements SearchActivitySubcomponent {
    private SearchSubcomponentImpl(SearchActivity arg0) {
      
    }

    @Override
    public void inject(SearchActivity arg0) {
      injectSearchActivity(arg0);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      ActivityInjector.inject(instance, getDispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
