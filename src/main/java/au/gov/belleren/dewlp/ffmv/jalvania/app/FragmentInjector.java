package au.gov.belleren.dewlp.ffmv.jalvania.app;

import androidx.lifecycle.ViewModelProvider;

import ui.fragment.ViewModelFragment;

/**
 * The member every ViewModelFragment takes from the graph: the view model factory.
 */
public final class FragmentInjector {

  public static void injectViewModelFactory(ViewModelFragment<?> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
