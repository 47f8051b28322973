/*
 * Binds one track card in a list. A track item supplies the snapshot image, elapsed time,
 * distance, elevation, date and title, and a presenter supplies the action run when the card
 * content is clicked. setTrackItem and setPresenter store their values on the base class, set bits
 * 0x1 and 0x2 and request a rebind; invalidateAll sets 0x4 to rebuild everything. executeBindings
 * reads the nested MyTracks object once, falls back to null strings and zero longs when the item
 * or its track is missing, then applies only the groups whose bits are set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.ClickAction;
import app.click.ClickBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.display.TrackViewBinder;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.MyTracksListViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.item.MyTrackListItem;
import au.gov.belleren.ffm.mte.android.R;

public class MyTracksCardBindingImpl extends TrackListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The card view, header and footer are addressed by id only and land in slots 8, 9 and 10
        // of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_tracks_card_view, 8);
        sViewsWithIds.put(R.id.my_tracks_card_view_header_layout, 9);
        sViewsWithIds.put(R.id.footer_layout, 10);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    @NonNull
    private final android.widget.LinearLayout content;
    @NonNull
    private final android.widget.ImageView snapshot;
    @NonNull
    private final android.widget.TextView timeTrackedView;
    @NonNull
    private final android.widget.TextView distanceView;
    @NonNull
    private final android.widget.TextView elevationView;

    public MyTracksCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 7 for the tagged views, 8 to 10 for the id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MyTracksCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 2, 3, 8 and 9 are handed to the base class; the remaining slots are kept as
        // fields here.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
        );
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.content = (android.widget.LinearLayout) bindings[1];
        this.content.setTag(null);
        this.snapshot = (android.widget.ImageView) bindings[4];
        this.snapshot.setTag(null);
        this.timeTrackedView = (android.widget.TextView) bindings[5];
        this.timeTrackedView.setTag(null);
        this.distanceView = (android.widget.TextView) bindings[6];
        this.distanceView.setTag(null);
        this.elevationView = (android.widget.TextView) bindings[7];
        this.elevationView.setTag(null);
        // dateView and titleView are inherited fields; their tags are cleared here because this
        // class writes to them.
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x4 is the full-refresh bit and matches both the 0x7 and 0x5 masks used in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids line up with notifyPropertyChanged in the setters; any other id returns false.
        if (13 == variableId) {
            setTrackItem((MyTrackListItem) variable);
        } else if (42 == variableId) {
            setPresenter((MyTracksListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTrackItem(@Nullable MyTrackListItem TrackItem) {
        this.trackItem = TrackItem;
        synchronized (this) {
            // 0x1 matches both masks, so a new item refreshes the click binding and every text and
            // image view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setPresenter(@Nullable MyTracksListViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x2 matches only the 0x7 mask, so a new presenter rebinds the click action alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so updates arriving during this pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fields
        MyTrackListItem trackItem = this.trackItem;
        MyTracksListViewModel presenter = this.presenter;
        // trackItem != null ? trackItem.myTracks : null
        au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTracks trackItemMyTracks = null;
        // trackItem.myTracks.trackSnapShotPath
        java.lang.String trackItemMyTracksTrackSnapShotPath = null;
        // trackItem.myTracks.timeTracked
        long trackItemMyTracksTimeTracked = 0;
        // trackItem.myTracks.distance
        java.lang.String trackItemMyTracksDistance = null;
        // trackItem.myTracks.title
        java.lang.String trackItemMyTracksTitle = null;
        // trackItem.myTracks.maxElevation
        java.lang.String trackItemMyTracksMaxElevation = null;
        // presenter.myTracksObserver
        ClickAction presenterMyTracksObserver = null;
        // trackItem.myTracks.currentTimeStamp
        long trackItemMyTracksCurrentTimeStamp = 0;

        // Example: only setPresenter was called, so the flags are 0x2. This block still reads
        // myTracks because the click binding passes it as an argument, but the inner 0x5 block is
        // skipped and the detail locals stay at null and 0, unused.
        if ((dirtyFlags & 0x7L) != 0) {
            if (trackItem != null) {
                // read trackItem.myTracks
                trackItemMyTracks = trackItem.getMyTracks();
            }
            // read presenter.myTracksObserver
            if (presenter != null) {
                presenterMyTracksObserver = presenter.getMyTracksObserver();
            }


            if ((dirtyFlags & 0x5L) != 0) {
                // With no item or no MyTracks, every detail stays null or 0, so the views below
                // are written from those defaults rather than keeping earlier values.
                if (trackItemMyTracks != null) {
                    // read trackItem.myTracks.trackSnapShotPath
                    trackItemMyTracksTrackSnapShotPath = trackItemMyTracks.getTrackSnapShotPath();
                    // read trackItem.myTracks.timeTracked
                    trackItemMyTracksTimeTracked = trackItemMyTracks.getTimeTracked();
                    // read trackItem.myTracks.distance
                    trackItemMyTracksDistance = trackItemMyTracks.getDistance();
                    // read trackItem.myTracks.title
                    trackItemMyTracksTitle = trackItemMyTracks.title;
                    // read trackItem.myTracks.maxElevation
                    trackItemMyTracksMaxElevation = trackItemMyTracks.getMaxElevation();
                    // read trackItem.myTracks.currentTimeStamp
                    trackItemMyTracksCurrentTimeStamp = trackItemMyTracks.getCurrentTimeStamp();
                }
            }
        }
        // calculations
        // void setClickAction( android.widget.LinearLayout, ClickAction, Object)
        if ((dirtyFlags & 0x7L) != 0) {
            // The presenter's observer becomes the content layout's click action, with the
            // MyTracks object as its argument; either may be null here.
            ClickBindingsKt.setClickAction(content, presenterMyTracksObserver, trackItemMyTracks);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TrackViewBinder.setSnapShotImage(snapshot, trackItemMyTracksTrackSnapShotPath);
            // setElapsedText( android.widget.TextView, long)
            TrackViewBinder.setElapsedText(timeTrackedView, trackItemMyTracksTimeTracked);
            // android:text
            TextViewBindingAdapter.setText(distanceView, trackItemMyTracksDistance);
            // android:text
            TextViewBindingAdapter.setText(elevationView, trackItemMyTracksMaxElevation);
            TrackViewBinder.setDateText(dateView, trackItemMyTracksCurrentTimeStamp);
            // android:text
            TextViewBindingAdapter.setText(titleView, trackItemMyTracksTitle);
        }
    }
}
