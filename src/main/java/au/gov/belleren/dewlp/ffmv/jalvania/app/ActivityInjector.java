package au.gov.belleren.dewlp.ffmv.jalvania.app;

import androidx.lifecycle.ViewModelProvider;

import app.screen.BaseActivity;

import dagger.android.DispatchingAndroidInjector;

/**
 * The members every BaseActivity takes from the graph: its fragments' injector and the view model
 * factory.
 */
public final class ActivityInjector {

  public static void injectAndroidInjector(BaseActivity<?> instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(BaseActivity<?> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
