/*
 * Binds a track start site row made of a root LinearLayout and an included preview_feature_full
 * layout driven by ShimmerPlaceBinding. Each setter stores its variable, sets a dirty bit and
 * requests a rebind; executeBindings later snapshots and clears the bits, hands the site item to
 * the included binding and puts the ExploreViewModel click handler on the container with the site
 * as its argument. Bit 0x1 stands for viewModel, 0x2 for featureViewModel and 0x4 for
 * invalidate-all.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.TrackStartSiteItem;
import au.gov.belleren.ffm.mte.android.R;

import app.explore.filter.ExploreViewModel;

import app.click.ClickBindingsKt;

public class ExploreFeatureBindingImpl extends ExploreFeatureBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {

    // The include sits inside view 0, the container, and its binding lands at bindings index 1,
    // which the private constructor casts to ShimmerPlaceBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);

    sIncludes.setIncludes(0, new String[] {"preview_feature_full"}, new int[] {1}, new int[] {R.layout.preview_feature_full});

    sViewsWithIds = null;

  }


  // views
  private final LinearLayout container;

  private final ShimmerPlaceBinding itemBinding;


  /**
   * Starts with every bit set so work is pending from the outset; the constructor's invalidateAll
   * then narrows it to 4.
   */
  private long dirtyFlags = -1;

  public ExploreFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,sViewsWithIds));

  }

  @Override
  public boolean hasPendingBindings() {

    synchronized (this) {

      if (dirtyFlags != 0) {

        return true;

      }

    }

    if (itemBinding.hasPendingBindings()) {

      return true;

    }


    return false;

  }

  @Override
  public void invalidateAll() {

    synchronized (this) {

      // Assigning 4 replaces any variable bits; 4 passes both the 0x7 and 0x5 masks, so the next
      // executeBindings reruns every step.
      dirtyFlags = 4;

    }

    itemBinding.invalidateAll();


    requestRebind();

  }

  @Override

  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {

    super.setLifecycleOwner(lifecycleOwner);


    itemBinding.setLifecycleOwner(lifecycleOwner);

  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    // 13 selects viewModel and 42 featureViewModel, the same ids the setters send to
    // notifyPropertyChanged; any other id returns false, and a value of the wrong type fails the
    // cast.
    switch (variableId) {

    case 13 :

      setViewModel((TrackStartSiteItem) variable);


      return true;

    case 42 :

      setFeatureViewModel((ExploreViewModel) variable);


      return true;

    }

    return false;

  }

  public void setViewModel(TrackStartSiteItem ViewModel) {

    this.viewModel = ViewModel;


    synchronized (this) {

      dirtyFlags |= 0x1;

    }

    notifyPropertyChanged(13);

    super.requestRebind();

  }

  public void setFeatureViewModel(ExploreViewModel FeatureViewModel) {

    this.featureViewModel = FeatureViewModel;


    synchronized (this) {

      // Bit 0x2 falls only under the 0x7 mask, so a new featureViewModel re-applies the click
      // action without rebinding the include.
      dirtyFlags |= 0x2;

    }

    notifyPropertyChanged(42);

    super.requestRebind();

  }

  @Override

  protected void executeBindings() {

    long dirtyFlags;

    synchronized (this) {

      // Reading and clearing under the lock means a setter running during binding sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;

    }


    TrackStartSiteItem viewModel = this.viewModel;

    ExploreViewModel featureViewModel = this.featureViewModel;


    app.click.ClickAction featureViewModelToTrackStartSiteClickAction = null;

    TrackStartSite viewModelTrackStartSite = null;


    long flag_5 = (dirtyFlags & 0x7L);


    if (flag_5 != 0) {


      if (viewModel != null) {


        // Field ViewModel Track Start Site


        viewModelTrackStartSite = viewModel.getTrackStartSite();

      }

      if (featureViewModel != null) {


        // TrackStartSiteClick Action


        featureViewModelToTrackStartSiteClickAction = featureViewModel.getSiteClickHandler();

      }

    }


    long flag_3 = (dirtyFlags & 0x5L);


    // Only viewModel or invalidate-all reach this step; for example dirtyFlags 0x2 gives 0x2 & 0x5
    // = 0 and skips it.
    if (flag_3 != 0) {


      // Hand the view model on to the included preview

      itemBinding.setItem(viewModel);

    }


    long flag_2 = (dirtyFlags & 0x7L);


    if (flag_2 != 0) {


      TrackStartSite Site = viewModelTrackStartSite;

      ClickBindingsKt.setClickAction(container, featureViewModelToTrackStartSiteClickAction, Site);

    }

    // Runs the included binding's pending work now, after setItem, so the preview shows the new
    // item in this same pass.
    ViewDataBinding.executeBindingsOn(itemBinding);

  }


  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    return false;

  }

  private ExploreFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, 0);



    this.itemBinding = (ShimmerPlaceBinding) bindings[1];

    this.setContainedBinding(itemBinding);

    this.container = (LinearLayout) bindings[0];

    this.container.setTag(null);

    setRootTag(root);

    // Leaves dirtyFlags at 4, so the first pass binds the include and the click action even before
    // any setter is called.
    invalidateAll();

  }

}
