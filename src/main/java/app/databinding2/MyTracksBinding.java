/*
 * Binds the my-tracks screen: a tracks list with an empty-state message, a record button shown
 * only while recording is stopped, and a scroll view whose position is kept in step with the view
 * model's tab index in both directions. The view model variable is bit 0x8 and invalidateAll sets
 * 0x10. The record state, tab index and track list are LiveData registered as local fields 0, 1
 * and 2, whose changes set bits 0x1, 0x2 and 0x4. executeBindings snapshots and clears these bits,
 * then recomputes only the groups whose mask contains a set bit. Scrolling writes back through
 * mTrackCountCallback, which updates the tab index LiveData and so leads to a new bind of the
 * scroll position.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import obdelio.list.BindableRecyclerViewLayout;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import app.miledex.ViewBindingAdaptersKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.TrackRecordState;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.MyTracksListViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.item.MyTrackListItem;
import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

public class MyTracksBinding extends TracksListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The content layout is matched by id and put in slot 5, which the constructor hands to the
    // superclass as a FrameLayout.
    sViewsWithIds.put(R.id.my_tracks_content_layout, 5);
  }
  // views
  private final RelativeLayout rootLayout;
  private final NestedScrollView scrollView;
  private final TextView titleText;

  // values
  private long mDirtyFlags = -1L;


  public MyTracksBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 root, 1 scroll view, 2 tracks list, 3 message text, 4 record button, 5 content
    // layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MyTracksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed LiveData fields; the content layout, list and record button become superclass
    // fields.
    super(bindingComponent, root, 3
        , (FrameLayout) bindings[5]
        , (BindableRecyclerViewLayout) bindings[2]
        , (Button) bindings[4]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scrollView = (NestedScrollView) bindings[1];
    this.scrollView.setTag(null);
    this.titleText = (TextView) bindings[3];
    this.titleText.setTag(null);
    // tracksList and recordButton are the superclass fields filled by the call above.
    this.tracksList.setTag(null);
    this.recordButton.setTag(null);
    setRootTag(root);
    // This runs after the field initializers, so the initial -1 is replaced by 0x10 and
    // mTrackCountCallback already exists when the first bind runs.
    invalidateAll();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the record state, 1 the tab index, 2 the track list; each handler reacts
    // only to field id 0.
    switch (localFieldId) {
      case 0:
        return onChangeTrackState((LiveData<TrackRecordState>) object, fieldId);
      case 1:
        return onChangeTrackCount((MutableLiveData<Integer>) object, fieldId);
      case 2:
        return onChangeTrackList((LiveData<List<MyTrackListItem>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTrackState(LiveData<TrackRecordState> trackState, int fieldId) {
    switch (fieldId) {

      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }

    }
    return false;
  }

  private boolean onChangeTrackCount(MutableLiveData<Integer> trackCount, int fieldId) {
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

  private boolean onChangeTrackList(LiveData<List<MyTrackListItem>> trackList, int fieldId) {
    switch (fieldId) {

      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }

    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    if (42 == variableId) {

      setViewModel((MyTracksListViewModel) object);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MyTracksListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x8 appears in masks 0x19, 0x1a and 0x1c, so a new view model re-reads every LiveData.
      mDirtyFlags |= 0x8L;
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
      mDirtyFlags = 0x10L;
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

    boolean flagShowList = false;
    boolean flagShowEmptyMessage = false;
    Integer index = null;
    List<MyTrackListItem> listData = null;
    boolean flagIsRecordingStopped = false;
    MyTracksListViewModel viewModel = this.viewModel;
    TrackRecordState recordState = null;
    ClickAction recordClick = null;
    boolean dataNotNull = false;
    boolean dataIsNull = false;

    if ((dirtyFlags & 0x1f) != 0) {
      // 0x19 is record state, view model or full refresh.
      if ((dirtyFlags & 0x19) != 0) {

        LiveData<TrackRecordState> liveRecordState = null;
        if (viewModel != null) {
          liveRecordState = viewModel.getCurrentTrackRecord();

          // The click action is read here, so it is only refreshed with the record-state group.
          recordClick = viewModel.getCurrentTrackRecordObserver();
        }
        updateLiveDataRegistration(0, liveRecordState);

        if (liveRecordState != null) {
          recordState = liveRecordState.getValue();
        }
        // A null view model or state gives false, so the record button is hidden unless the state
        // is exactly RECORD_TRACK_STOPPED.
        flagIsRecordingStopped = recordState == TrackRecordState.RECORD_TRACK_STOPPED;
      }

      // 0x1a is tab index, view model or full refresh.
      if ((dirtyFlags & 0x1a) != 0) {
          LiveData<Integer> tabIndex = null;
          if (viewModel != null) {
            tabIndex = viewModel.getTabIndex();
          }
          updateLiveDataRegistration(1, tabIndex);

          if (tabIndex != null) {
            index = tabIndex.getValue();
          }
      }
      if ((dirtyFlags & 0x1c) != 0) {
          LiveData<List<MyTrackListItem>> tracks = null;
          if (viewModel != null) {
            tracks = viewModel.getMyTracks();
          }
          updateLiveDataRegistration(2, tracks);

          if (tracks != null) {
            listData = tracks.getValue();
          }

          // Bits 0x20 to 0x100 live only in the local copy of dirtyFlags and are never stored;
          // they choose which empty checks below run. A non-null list sets 0x40 and 0x80, a null
          // list sets 0x20 and 0x100.
          dataNotNull = listData != null;

          dataIsNull = listData == null;
          // mark which of the list's empty checks below are needed
          if ((dirtyFlags & 0x1c) != 0) {
            if (dataNotNull) {
                  dirtyFlags |= 0x40L;
            }
            else {
                  dirtyFlags |= 0x20L;
            }
          }
          if ((dirtyFlags & 0x1c) != 0) {
            if (dataIsNull) {
                  dirtyFlags |= 0x100L;
            }
            else {
                  dirtyFlags |= 0x80L;
            }
          }
      }
  }

    // Entered only for a non-null list. Example: an empty list gives listIsEmpty true, so
    // flagShowList is false and flagShowEmptyMessage is true.
    if ((dirtyFlags & 0xc0) != 0) {

        boolean listIsEmpty = listData != null && listData.isEmpty();

        if ((dirtyFlags & 0x40) != 0) {

          flagShowList = !listIsEmpty;
        }
        if ((dirtyFlags & 0x80) != 0) {

          flagShowEmptyMessage = listIsEmpty;
        }
      }
    boolean showEmptyMessage = false;
    boolean showList = false;
    if ((dirtyFlags & 0x1c) != 0) {
      // without a list the empty message shows, otherwise it shows for an empty list
      showEmptyMessage = dataIsNull ? true : flagShowEmptyMessage;
      // Example: a list of three tracks shows the list and hides the message; a null list hides
      // the list.
      showList = dataNotNull ? flagShowList : false;
    }
    // apply content
    if ((dirtyFlags & 0x1a) != 0) {

      // index is null when there is no view model or the LiveData holds no value, and goes to the
      // adapter as is.
      ViewBindingAdaptersKt.setScrollPosition(this.scrollView, index);
    }
    if ((dirtyFlags & 0x10) != 0) {

      // The inverse listener is attached only on a full refresh; after that each scroll change
      // runs mTrackCountCallback.
      ViewBindingAdaptersKt.setOnScrollListener(this.scrollView, null, mTrackCountCallback);
    }
    if ((dirtyFlags & 0x1c) != 0) {
        // titleText serves as the empty-state message; it and the list come from the same snapshot
        // and always get opposite visibility.
        ViewVisibilityBindingsKt.setVisibility(this.titleText, showEmptyMessage);
        ViewVisibilityBindingsKt.setVisibility(this.tracksList, showList);
        // Rows are inflated from my_tracks_manage_card_view and receive the view model.
        obdelio.list.BindableRecyclerViewLayoutKt.setItems(this.tracksList, listData, R.layout.my_tracks_manage_card_view, viewModel, null, null, null, null);
    }
    if ((dirtyFlags & 0x19) != 0) {

      ViewVisibilityBindingsKt.setVisibility(this.recordButton, flagIsRecordingStopped);
      // The current record state is passed along with the click action.
      ClickBindingsKt.setClickAction(this.recordButton, recordClick, recordState);
    }
  }
  // Listener Stub Implementations
  private InverseBindingListener mTrackCountCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
          // write the scroll position back to viewModel.getTabIndex()
          int scrollPosition = ViewBindingAdaptersKt.getScrollPosition(scrollView);
          // The view model is read at call time, so the callback follows any later setViewModel.
          MyTracksListViewModel viewModel = MyTracksBinding.this.viewModel;
          if (viewModel != null) {
            MutableLiveData<Integer> viewModelTabIndex = viewModel.getTabIndex();
            if (viewModelTabIndex != null) {
              // Setting the value changes local field 1, which sets bit 0x2 and rebinds the scroll
              // position from the stored value.
              viewModelTabIndex.setValue(scrollPosition);
            }
          }
        }
    };

}
