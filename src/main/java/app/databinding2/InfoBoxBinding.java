/*
 * Binds the map's info box panel and a list of tale previews from a map view model. The view model
 * is a plain variable (bit 0x4), while its tale list and info-box visibility are LiveData that
 * executeBindings registers as local fields 0 and 1. A change in either arrives through
 * onFieldChange, sets bit 0x1 or 0x2 and triggers a rebind. invalidateAll sets 0x8, which forces
 * every view update, including the item-animator removal. The info box and the divider are always
 * given opposite visibility.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import obdelio.list.BindableRecyclerViewLayout;

import app.click.ClickAction;
import app.ui.binding.ViewVisibilityBindingsKt;
import app.di.repository.MapViewModel;
import app.ui.tale.list.TalePreviewItem;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.view.InfoBoxLayout;
import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

public class InfoBoxBinding extends SelectionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final InfoBoxLayout infoBox;

  private final LinearLayout container;
  private final BindableRecyclerViewLayout recyclerView;
  private final View divider;

  // values
  private long mDirtyFlags = -1L;


  public InfoBoxBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 container, 1 info box, 2 divider, 3 recycler.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private InfoBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable fields, matching the two updateLiveDataRegistration slots used in
    // executeBindings.
    super(bindingComponent, root, 2
    );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.infoBox = (InfoBoxLayout) bindings[1];
    this.infoBox.setTag(null);
    this.divider = (View) bindings[2];
    this.divider.setTag(null);
    this.recyclerView = (BindableRecyclerViewLayout) bindings[3];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for the tale list, 1 for the
    // info-box visibility LiveData; anything else is ignored.
    switch (localFieldId) {
      case 0:
        return onChangeTales((LiveData<List<TalePreviewItem>>) object, fieldId);
      case 1:
        return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTales(LiveData<List<TalePreviewItem>> tales, int fieldId) {
    switch (fieldId) {

      // Only field id 0 is handled; it sets the tale bit 0x1 and returns true so the library
      // schedules a rebind.
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }

    }
    return false;
  }

  private boolean onChangeLoading(MutableLiveData<Boolean> loading, int fieldId) {
    switch (fieldId) {

      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }

    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    // Only id 42, the view model, is accepted.
    if (42 == variableId) {

      setViewModel((MapViewModel) object);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MapViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x4 is included in every mask below, so a new view model refreshes all derived values
      // and re-registers both LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    MapViewModel viewModel = this.viewModel;

    ClickAction infoBoxDismissEvent = null;
    LiveData<Boolean> infoBoxVisible = null;
    List<TalePreviewItem> talesRecyclerValue = null;
    LiveData<List<TalePreviewItem>> talesRecycler = null;
    boolean showDivider = false;
    boolean showInfoBox = false;

    if ((dirtyFlags & 0xf) != 0) {
      // 0xd is tale change, view model or full refresh; 0xc below is view model or full refresh
      // only, and 0xe adds the visibility change.
      if ((dirtyFlags & 0xd) != 0) {

        talesRecycler = null;
        if (viewModel != null) {
          talesRecycler = viewModel.getTaleItems();
        }
        // Re-registering with a null LiveData stops observing the previous one in slot 0; a
        // non-null one is observed so its changes reach onFieldChange.
        updateLiveDataRegistration(0, talesRecycler);

        if (talesRecycler != null) {
          talesRecyclerValue = talesRecycler.getValue();
        }
      }
      if ((dirtyFlags & 0xc) != 0) {

        if (viewModel != null) {
          infoBoxDismissEvent = viewModel.getInfoBoxDismissEvent();
        }
      }
      if ((dirtyFlags & 0xe) != 0) {

        infoBoxVisible = null;
        if (viewModel != null) {
          infoBoxVisible = viewModel.getInfoBoxVisible();
        }
        updateLiveDataRegistration(1, infoBoxVisible);

        // safeUnbox turns a missing LiveData or a null value into false, so the info box hides and
        // the divider shows.
        showInfoBox = ViewDataBinding.safeUnbox(infoBoxVisible != null ? infoBoxVisible.getValue() : null);
        showDivider = !showInfoBox;
    }
  }
    // apply content
    if ((dirtyFlags & 0xe) != 0) {

      ViewVisibilityBindingsKt.setVisibility(this.infoBox, showInfoBox);
      ViewVisibilityBindingsKt.setVisibility(this.divider, showDivider);
    }
    if ((dirtyFlags & 0xc) != 0) {

      // The dismiss action is not observed, so it is refreshed only when the view model changes or
      // on a full refresh.
      this.infoBox.setButtonAction(infoBoxDismissEvent);
    }
    if ((dirtyFlags & 0x8) != 0) {

      // The recycler's item animator is set to null once per full refresh.
      obdelio.list.BindableRecyclerViewLayoutKt.setItemAnimator(this.recyclerView, null);
    }
    if ((dirtyFlags & 0xd) != 0) {
        // Rows use the tales_list_item layout and receive the view model; a null list value is
        // passed through as is.
        obdelio.list.BindableRecyclerViewLayoutKt.setItems(this.recyclerView, talesRecyclerValue, R.layout.tales_list_item, viewModel, null, null, null, null);
    }
  }

}
