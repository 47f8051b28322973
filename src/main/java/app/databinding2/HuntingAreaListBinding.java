/*
 * Shows or hides a container of seven identical placeholder rows based on LiveData from four view
 * models. The setters store a model, set a dirty bit and request a rebind, and observed LiveData
 * set their own bits through onFieldChange. executeBindings works through a chain of conditions
 * and reads each LiveData only while the earlier ones leave the result undecided. It registers
 * observers only for the LiveData it actually reads. The container is shown when the header's
 * reveal value is true and either the items are missing, something is loading or the toolbar text
 * is null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.binding.ViewVisibilityBindingsKt;
import app.explore.filter.ExploreFilterViewModel;
import app.explore.filter.ExploreListViewModel;
import app.explore.filter.HuntingFilterViewModel;
import app.explore.filter.ListViewViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.HuntingAreaItem;

public class HuntingAreaListBinding extends ExploreCategoryBinding  {
  /**
   * Eight binding slots: the root layout is in slot 0, and seven includes of one layout are in
   * slots 1 to 7, each returned by mapBindings as its own binding.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);

  static {
    INCLUDES.setIncludes(0, 
      new String[] {"explore_list_huntingarea_item_loading", "explore_list_huntingarea_item_loading", "explore_list_huntingarea_item_loading", "explore_list_huntingarea_item_loading", "explore_list_huntingarea_item_loading", "explore_list_huntingarea_item_loading", "explore_list_huntingarea_item_loading"},
      new int[] {1, 2, 3, 4, 5, 6, 7},
      new int[] {au.gov.belleren.ffm.mte.android.R.layout.explore_list_huntingarea_item_loading, au.gov.belleren.ffm.mte.android.R.layout.explore_list_huntingarea_item_loading, au.gov.belleren.ffm.mte.android.R.layout.explore_list_huntingarea_item_loading, au.gov.belleren.ffm.mte.android.R.layout.explore_list_huntingarea_item_loading, au.gov.belleren.ffm.mte.android.R.layout.explore_list_huntingarea_item_loading, au.gov.belleren.ffm.mte.android.R.layout.explore_list_huntingarea_item_loading, au.gov.belleren.ffm.mte.android.R.layout.explore_list_huntingarea_item_loading});
  }

  private static final SparseIntArray VIEW_ID_MAP = null;

  private final BaseBinding mboundView1;

  private final LinearLayout mboundView0;

  private final BaseBinding mboundView2;

  private final BaseBinding mboundView3;

  private final BaseBinding mboundView4;

  private final BaseBinding mboundView5;

  private final BaseBinding mboundView6;

  private final BaseBinding mboundView7;

  /**
   * Bits 0x1 to 0x20 are changes from LiveData slots 0 to 5, and 0x40, 0x80, 0x100 and 0x200 are
   * the footer, category, list and header setters. Bit 0x400 is a full invalidation. Bits from
   * 0x800 upward are set only on the local copy in executeBindings, to record which branch of each
   * condition was taken.
   */
  private long mDirtyFlags = -1L;

  public HuntingAreaListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
  }

  private HuntingAreaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local field slots, matching cases 0 to 5 in onFieldChange and the slot numbers passed to
    // updateLiveDataRegistration.
    super(bindingComponent, root, 6);
    this.mboundView1 = (BaseBinding) bindings[1];
    setContainedBinding(mboundView1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (BaseBinding) bindings[2];
    setContainedBinding(mboundView2);
    this.mboundView3 = (BaseBinding) bindings[3];
    setContainedBinding(mboundView3);
    this.mboundView4 = (BaseBinding) bindings[4];
    setContainedBinding(mboundView4);
    this.mboundView5 = (BaseBinding) bindings[5];
    setContainedBinding(mboundView5);
    this.mboundView6 = (BaseBinding) bindings[6];
    setContainedBinding(mboundView6);
    this.mboundView7 = (BaseBinding) bindings[7];
    setContainedBinding(mboundView7);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x400 alone forces a full pass because the 0x7ff mask in executeBindings includes it.
        mDirtyFlags = 1024L;
    }
    // Each included row is invalidated separately, since its bindings do not follow this binding's
    // dirty bits.
    mboundView1.invalidateAll();
    mboundView2.invalidateAll();
    mboundView3.invalidateAll();
    mboundView4.invalidateAll();
    mboundView5.invalidateAll();
    mboundView6.invalidateAll();
    mboundView7.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    if (mboundView5.hasPendingBindings()) {
        return true;
    }
    if (mboundView6.hasPendingBindings()) {
        return true;
    }
    if (mboundView7.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
    mboundView5.setLifecycleOwner(lifecycleOwner);
    mboundView6.setLifecycleOwner(lifecycleOwner);
    mboundView7.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Each id is the one the matching setter passes to notifyPropertyChanged; unknown ids return
    // false, and a wrong type under a known id fails the cast.
    boolean variableSet = true;
    if (25 == variableId) {
      setFooterViewModel((ExploreFilterViewModel) variable);
    }
    else if (4 == variableId) {
      setCategoryViewModel((HuntingFilterViewModel) variable);
    }
    else if (17 == variableId) {
      setListViewModel((ExploreListViewModel) variable);
    }
    else if (19 == variableId) {
      setHeaderViewModel((ListViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategoryViewModel(HuntingFilterViewModel category) {
    this.mCategoryViewModel = category;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case numbers are registration slots, as assigned in executeBindings: 0 is the toolbar text,
    // 1 the header's reveal value, 2 the category loading value, 3 the footer loading value, 4 the
    // list items and 5 the map-updating value.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
      case 1 :
        return onLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onEmptyChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onErrorChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
      case 4 :
        return onItemsChanged((LiveData<androidx.paging.PagedList<HuntingAreaItem>>) object, fieldId);
      case 5 :
        return onRefreshingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onTitleChanged(androidx.lifecycle.LiveData<String> LiveData, int fieldId) {
    // Only field id 0, a change of the LiveData's value, marks the bit and returns true; other ids
    // return false and leave the flags untouched.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
      }
    }
    return false;
  }

  private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> LiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
      }
    }
    return false;
  }

  private boolean onEmptyChanged(androidx.lifecycle.MutableLiveData<Boolean> LiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
      }
    }
    return false;
  }

  private boolean onErrorChanged(androidx.lifecycle.LiveData<Boolean> LiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
      }
    }
    return false;
  }

  private boolean onItemsChanged(LiveData<androidx.paging.PagedList<HuntingAreaItem>> Livedata, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
      }
    }
    return false;
  }

  private boolean onRefreshingChanged(androidx.lifecycle.MutableLiveData<Boolean> LiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
      }
    }
    return false;
  }

  @Override
  public void setListViewModel(ExploreListViewModel list) {
    this.mListViewModel = list;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setHeaderViewModel(ListViewViewModel header) {
    this.mHeaderViewModel = header;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setFooterViewModel(ExploreFilterViewModel footer) {
    this.mFooterViewModel = footer;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ExploreFilterViewModel footer = mFooterViewModel;
    HuntingFilterViewModel category = mCategoryViewModel;
    ExploreListViewModel list = mListViewModel;
    ListViewViewModel header = mHeaderViewModel;
    // Any of the eleven low bits, whether from a LiveData change, a setter or a full invalidation,
    // re-evaluates the whole chain; there is no narrower partial update.
    long headerFlags = dirtyFlags & 0x7ffL;
    boolean showLoading = true;
    boolean headerShowHeader;

    if (headerFlags != 0) {
      LiveData headerRevealEnabled;
      if (header != null) {
        // read header.revealEnabled
        headerRevealEnabled = header.getRevealEnabled();
      }
      else {
        headerRevealEnabled = null;
      }
      // Registering on each evaluation means that after a header is replaced, its new LiveData is
      // the one followed; null is passed when there is no header.
      updateLiveDataRegistration(1, headerRevealEnabled);
      // safeUnbox turns a missing header, a missing LiveData or a null value into false, and then
      // the container ends up hidden.
      headerShowHeader = ViewDataBinding.safeUnbox(headerRevealEnabled != null ? (Boolean) headerRevealEnabled.getValue() : null);
      if (headerFlags != 0) {
        if (headerShowHeader) {
            // 0x40000 records that the header is shown. Each later step checks this bit, so while
            // the header is hidden no other LiveData is read or re-registered on this pass.
            dirtyFlags |= 0x40000L;
        }
        else {
            dirtyFlags |= 0x20000L;
        }
      }
    }
    else {
      headerShowHeader = false;
    }

    // The remaining conditions are only read while the header is shown.
    long shownFlags = dirtyFlags & 0x40000L;
    boolean listItemsNull;
    if (shownFlags != 0) {
      LiveData<androidx.paging.PagedList<HuntingAreaItem>> mapObserver;
      if (list != null) {
        // read list.mapObserver
        mapObserver = list.getVisibleAreasResult();
      }
      else {
        mapObserver = null;
      }
      updateLiveDataRegistration(4, mapObserver);
      // read items == null
      listItemsNull = (mapObserver != null ? mapObserver.getValue() : null) == null;
      if (shownFlags != 0) {
        if (listItemsNull) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
      }
    }
    else {
      listItemsNull = false;
    }

    boolean listLoading;
    // The map-updating value is read only when items exist (0x800); with no items the list already
    // counts as loading.
    if ((dirtyFlags & 0x800L) != 0) {
      LiveData mapUpdating;
      if (list != null) {
        // read list.mapUpdating
        mapUpdating = list.getMapUpdating();
      }
      else {
        mapUpdating = null;
      }
      updateLiveDataRegistration(5, mapUpdating);
      listLoading = ViewDataBinding.safeUnbox(mapUpdating != null ? (Boolean) mapUpdating.getValue() : null);
    }
    else {
      listLoading = false;
    }
    long listFlags = dirtyFlags & 0x40000L;
    if (listFlags != 0) {
      // Example: null items make listLoading true and set 0x10000, so neither the footer nor the
      // category value is read below.
      if (listItemsNull) {
        listLoading = true;
      }
      if (listFlags != 0) {
        if (listLoading) {
            dirtyFlags |= 0x10000L;
        }
        else {
            dirtyFlags |= 0x8000L;
        }
      }
    }
    else {
      listLoading = false;
    }

    boolean footerLoading;
    // 0x8000 means the list is not loading, the only case in which the footer's value can change
    // the outcome.
    if ((dirtyFlags & 0x8000L) != 0) {
      LiveData footerLoadingLiveData;
      if (footer != null) {
        // read footer.isLoading
        footerLoadingLiveData = footer.getLoadingLiveData();
      }
      else {
        footerLoadingLiveData = null;
      }
      updateLiveDataRegistration(3, footerLoadingLiveData);
      footerLoading = ViewDataBinding.safeUnbox(footerLoadingLiveData != null ? (Boolean) footerLoadingLiveData.getValue() : null);
    }
    else {
      footerLoading = false;
    }
    long footerFlags = dirtyFlags & 0x40000L;
    if (footerFlags != 0) {
      // Loading carries forward: from here footerLoading means the list or the footer is loading.
      if (listLoading) {
        footerLoading = true;
      }
      if (footerFlags != 0) {
        if (footerLoading) {
          dirtyFlags |= 0x100000L;
        }
        else {
          dirtyFlags |= 0x80000L;
        }
      }
    }
    else {
      footerLoading = false;
    }

    boolean categoryLoading;
    // The same short-circuit again: 0x80000 means neither the list nor the footer is loading, so
    // only then is the category value read.
    if ((dirtyFlags & 0x80000L) != 0) {
      LiveData categoryLoadingLiveData;
      if (category != null) {
        // read category.isLoading
        categoryLoadingLiveData = category.getLoading();
      }
      else {
        categoryLoadingLiveData = null;
      }
      updateLiveDataRegistration(2, categoryLoadingLiveData);
      categoryLoading = ViewDataBinding.safeUnbox(categoryLoadingLiveData != null ? (Boolean) categoryLoadingLiveData.getValue() : null);
    }
    else {
      categoryLoading = false;
    }
    long categoryFlags = dirtyFlags & 0x40000L;
    if (categoryFlags != 0) {
      if (footerLoading) {
        categoryLoading = true;
      }
      if (categoryFlags != 0) {
        if (categoryLoading) {
          dirtyFlags |= 0x4000L;
        }
        else {
          dirtyFlags |= 0x2000L;
        }
      }
    }
    else {
      categoryLoading = false;
    }

    boolean headerToolbarTextIsNull;
    // 0x2000 means nothing is loading; only then does the toolbar text decide, and a null text
    // keeps the container shown.
    if ((dirtyFlags & 0x2000L) != 0) {
      LiveData toolbarText;
      if (header != null) {
        // read header.toolbarText
        toolbarText = header.getToolbarText();
      }
      else {
        toolbarText = null;
      }
      updateLiveDataRegistration(0, toolbarText);

      // read toolbarText == null
      headerToolbarTextIsNull = (toolbarText != null ? (String) toolbarText.getValue() : null) == null;
    }
    else {
      headerToolbarTextIsNull = false;
    }
    // showLoading starts true, so any loading state keeps it true; otherwise it equals the
    // toolbar-text check. Example: header shown, items present, nothing loading and a non-null
    // toolbar text give false, which hides the container.
    if ((dirtyFlags & 0x40000L) != 0) {
      if (!categoryLoading) {
        showLoading = headerToolbarTextIsNull;
      }
    }
    else {
      showLoading = false;
    }
    long visibilityFlags = dirtyFlags & 0x7ffL;
    // This groups as (visibilityFlags != 0 && headerShowHeader) ? showLoading : false, so a hidden
    // header always hides the container.
    boolean mboundView0Visible = visibilityFlags != 0 && headerShowHeader ? showLoading : false;
    if (visibilityFlags != 0) {
      ViewVisibilityBindingsKt.setVisibility(this.mboundView0, mboundView0Visible);
    }
    // The included rows are rebound after the container on every pass, each according to its own
    // pending state.
    ViewDataBinding.executeBindingsOn(mboundView1);
    ViewDataBinding.executeBindingsOn(mboundView2);
    ViewDataBinding.executeBindingsOn(mboundView3);
    ViewDataBinding.executeBindingsOn(mboundView4);
    ViewDataBinding.executeBindingsOn(mboundView5);
    ViewDataBinding.executeBindingsOn(mboundView6);
    ViewDataBinding.executeBindingsOn(mboundView7);
  }
}
