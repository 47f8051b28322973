/*
 * Abstract base for a tracks list layout: it exposes the recycler layout and action button as
 * public fields and holds a MyTracksListViewModel that subclasses set through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import obdelio.list.BindableRecyclerViewLayout;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.MyTracksListViewModel;

public abstract class TracksListBinding extends ViewDataBinding {

  public final BindableRecyclerViewLayout tracksList;

  public final Button recordButton;

  protected MyTracksListViewModel viewModel;

  protected TracksListBinding(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    FrameLayout listHeader,
    BindableRecyclerViewLayout recyclerView,
    Button actionButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    // The recycler and action button are published under the names tracksList and recordButton.
    this.tracksList = recyclerView;
    this.recordButton = actionButton;
  }

  public abstract void setViewModel(MyTracksListViewModel viewModel);
}
