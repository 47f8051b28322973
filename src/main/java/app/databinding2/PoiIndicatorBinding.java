/*
 * Draws one page indicator dot whose shape shows whether its slide is the current page. It
 * compares the slide index from the onboarding item with the page state ObservableInt of the
 * preview panel view model. That observable sits in local field slot 0, so a page change rebinds
 * without any setter call. Both items live in inherited fields; setPoiItem stores its value into
 * talesItem.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.pager.SlideItem;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature.PreviewPanelViewModel;
import au.gov.belleren.ffm.mte.android.R;

public class PoiIndicatorBinding extends OnboardingTalesBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes =
  null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  private final FrameLayout rootLayout;
  private final ImageView indicatorImage;

  // 0x1: page state, 0x2: onboardingItem, 0x4: poiItem, 0x8: first binding
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PoiIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Maps two views: the frame root at index 0 and the indicator image at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PoiIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves slot 0 for the page state observable.
    super(bindingComponent, root, 1
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.indicatorImage = (ImageView) bindings[1];
    this.indicatorImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 0x8, which lies inside the 0xf mask, so the first pass loads the
      // drawable.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 13 sets the slide item and id 42 the preview panel view model; any other id returns
    // false.
    if (13 == variableId) {
      setOnboardingItem((SlideItem) variable);
    }
    else if (42 == variableId) {
      setPoiItem((PreviewPanelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnboardingItem(SlideItem OnboardingItem) {
      onboardingItem = OnboardingItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  public void setPoiItem(PreviewPanelViewModel PoiItem) {
      talesItem = PoiItem;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangePageState((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangePageState(ObservableInt PageState, int fieldId) {
    // Only fieldId 0 marks 0x1 and returns true, which makes the base class schedule a rebind.
    // Other property ids are ignored.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SlideItem onboardingItem = this.onboardingItem;
    PreviewPanelViewModel poiItem = this.talesItem;
    ObservableInt poiItemPageState = null;
    boolean onboardingItemIndexPoiItemPageStateGIntJavaLangObjectInt = false;
    int onboardingItemIndex = 0;
    Drawable cContextGetImageDrawablePoiItemPageStateGInt = null;
    int onboardingItemIndexPoiItemPageStateGInt = 0;

    if ((dirtyFlags & 0xfL) != 0) {


        // A missing slide gives index 0 and a missing page state gives 0 below, so with neither
        // bound the indicator is drawn as selected.
        if (onboardingItem != null) {
            onboardingItemIndex = onboardingItem.getIndex();
        }
        if (poiItem != null) {
            poiItemPageState = poiItem.getPageState();
        }
        // Registered even when null, so the observer follows the current view model and is dropped
        // when it is cleared.
        updateRegistration(0, poiItemPageState);


        if (poiItemPageState != null) {
            onboardingItemIndexPoiItemPageStateGInt = poiItemPageState.get();
        }

        // the indicator of the current page is drawn as selected
        onboardingItemIndexPoiItemPageStateGIntJavaLangObjectInt = (onboardingItemIndex) == (onboardingItemIndexPoiItemPageStateGInt);
        if((dirtyFlags & 0xfL) != 0) {
            if(onboardingItemIndexPoiItemPageStateGIntJavaLangObjectInt) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // For example, slide index 2 with page state 2 loads the selected shape, while page state
        // 3 loads the unselected one. The drawable is loaded again on every pass that has any
        // dirty bit.
        cContextGetImageDrawablePoiItemPageStateGInt = AppCompatResources.getDrawable(indicatorImage.getContext(),
                onboardingItemIndexPoiItemPageStateGIntJavaLangObjectInt ? R.drawable.tale_detail_poi_selected_indicator_shape
                : R.drawable.tale_detail_poi_unselected_indicator_shape);
    }

    if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.indicatorImage, cContextGetImageDrawablePoiItemPageStateGInt);
    }
  }
}
