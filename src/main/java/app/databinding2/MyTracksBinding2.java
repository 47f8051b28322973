/*
 * Abstract binding base that holds a MyTracksListViewModel for subclasses; the constructor passes
 * the binding component, root view and local field count on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.MyTracksListViewModel;

public abstract class MyTracksBinding2 extends ViewDataBinding {

  protected MyTracksListViewModel myTracksModel;

  protected MyTracksBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, View toolbarSeparator) {
    super(_bindingComponent, _root, _localFieldCount);

  }

}
