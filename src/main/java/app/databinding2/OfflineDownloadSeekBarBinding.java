/*
 * Binds an offline download view model to a zoom label, a size label and a seek bar, in both
 * directions. The view model's seek bar progress LiveData is observed in local field slot 0. A
 * change to it marks bit 0x1, and executeBindings then rewrites both labels and the seek bar from
 * its value. Moving the seek bar runs seekBarListener, which writes the new progress back into the
 * same LiveData. The downloadItem field it reads is inherited and is set through setDownloadItem
 * or variable id 42.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.TextViewBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.binding.OfflineDownloadBindings;
import au.gov.belleren.ffm.mte.android.R;

public class OfflineDownloadSeekBarBinding extends OfflineDownloadBinding6  {

  private static final ViewDataBinding.IncludedLayouts sIncludes =
  null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  private final LinearLayout rootLayout;
  private final TextView zoomLabel;
  private final TextView sizeLabel;
  private final SeekBar seekBar;
    // writes the seek bar progress back into the view model
    private InverseBindingListener seekBarListener = new InverseBindingListener(){
        @Override
        public void onChange(){
            // Does nothing when the view model or its LiveData is null, so seek bar input made
            // before a view model is bound is dropped.
            int value = OfflineDownloadBindings.getProgress(seekBar);
            OfflineDownloadViewModel viewModel = downloadItem;
            final boolean viewModelJavaLangObjectNull = (viewModel)!= null;
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<Integer> javaUtilMapGetItem = null;
                javaUtilMapGetItem = viewModel.getSeekBarProgress();
                final boolean javaUtilMapGetItemJavaLangObjectNull = (javaUtilMapGetItem)!= null;
                if (javaUtilMapGetItemJavaLangObjectNull) {
                    javaUtilMapGetItem.setValue((Integer)(value));
                }
            }
        }
    };

  // 0x1: seek bar progress, 0x2: downloadItem, 0x4: first binding
  private long mDirtyFlags = 0xffffffffffffffffL;

  public OfflineDownloadSeekBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Maps four views at indexes 0 to 3: root layout, zoom label, size label and seek bar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private OfflineDownloadSeekBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves slot 0 for the progress LiveData registered in executeBindings.
    super(bindingComponent, root, 1
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.zoomLabel = (TextView) bindings[1];
    this.zoomLabel.setTag(null);
    this.sizeLabel = (TextView) bindings[2];
    this.sizeLabel.setTag(null);
    this.seekBar = (SeekBar) bindings[3];
    this.seekBar.setTag(null);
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
      // Replaces all bits with 0x4, which lies inside the 0x7 mask, so a full pass recomputes the
      // labels and also reinstalls the fonts and the progress listener.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (42 == variableId) {
      setDownloadItem((OfflineDownloadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDownloadItem(OfflineDownloadViewModel DownloadItem) {
      // Marks 0x2. The next pass reads the LiveData from the new view model and moves the slot 0
      // registration to it.
      downloadItem = DownloadItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Slot 0 is the only registered field; changes reported for any other slot are ignored.
        case 0 :
            return onChangeZoomLiveData((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeZoomLiveData(MutableLiveData<Integer> ZoomLiveData, int fieldId) {
    // Only fieldId 0 counts as a value change. Returning true tells the base class to schedule a
    // rebind.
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
    OfflineDownloadViewModel downloadItem = this.downloadItem;
    String zoomText = null;
    MutableLiveData<Integer> viewModelZoomLiveData = null;
    Integer viewModelZoomLiveDataGetValue = null;
    int viewModelZoomLiveDataGetValueJavaLangObjectNull = 0;
    int integerGetValueResourcesGetInteger = 0;

    if ((dirtyFlags & 0x7L) != 0) {


        if (downloadItem != null) {
            viewModelZoomLiveData = downloadItem.getSeekBarProgress();
        }
        // Called even with null, so the previous view model's LiveData stops being observed once
        // the view model is cleared.
        updateLiveDataRegistration(0, viewModelZoomLiveData);


        if (viewModelZoomLiveData != null) {
            viewModelZoomLiveDataGetValue = viewModelZoomLiveData.getValue();
        }

        // the shown zoom level is the seek bar progress plus the configured minimum
        viewModelZoomLiveDataGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelZoomLiveDataGetValue);
        // A null value unboxes to 0, so with no progress the label shows just the minimum. A
        // progress of 3 over a minimum of 10 would show 13.
        integerGetValueResourcesGetInteger = (viewModelZoomLiveDataGetValueJavaLangObjectNull) + (zoomLabel.getResources().getInteger(R.integer.offline_download_seek_bar_min_value));

        // The sum is formatted into the zoom text string resource.
        zoomText = zoomLabel.getResources().getString(R.string.offline_download_current_zoom_text, integerGetValueResourcesGetInteger);
    }
    if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingsKt.setFont(this.zoomLabel, R.font.vic_semi_bold);
            TextViewBindingsKt.setFont(this.sizeLabel, R.font.vic_semi_bold);
            // Installed only on the first binding, with null as the first listener argument and
            // seekBarListener as the inverse listener.
            OfflineDownloadBindings.setProgressListener(this.seekBar, null, seekBarListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoomLabel, zoomText);
            // The size text and the seek bar position take the raw, possibly null, progress rather
            // than the offset zoom level.
            OfflineDownloadBindings.setSizeText(this.sizeLabel, viewModelZoomLiveDataGetValue);
            OfflineDownloadBindings.setProgress(this.seekBar, viewModelZoomLiveDataGetValue);
    }
  }
}
