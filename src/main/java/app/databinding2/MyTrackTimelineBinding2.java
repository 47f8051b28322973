/*
 * Binds a timeline screen that wraps an included timeline content layout under an app bar and
 * toolbar. The MyTrackTimeLineViewModel is passed down to the included binding, and its
 * selectedPosition LiveData drives the app bar's elevation. Invalidation, pending-work checks, the
 * lifecycle owner and each binding pass are all forwarded to the included binding, so the two stay
 * in step. The included binding's bindings run at the end of this binding's executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.viewmodel.MyTrackTimeLineViewModel;
import au.gov.belleren.ffm.mte.android.R;

import app.miledex.ViewBindingAdaptersKt;

import com.google.android.material.appbar.AppBarLayout;

public class MyTrackTimelineBinding2 extends TimelineToolbarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots in total. The root at index 0 includes the content layout at index
        // 2, and the toolbar and separator are looked up by id into indexes 3 and 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"my_track_time_line_content_view"},
            new int[] {2},
            new int[] {R.layout.my_track_time_line_content_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_separator, 4);
    }
    
    // views
    private final MyTracksTimelineBinding timelineContent;
    private final CoordinatorLayout mboundView0;
    private final AppBarLayout mboundView1;

    public MyTrackTimelineBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyTrackTimelineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved for selectedPosition, and the toolbar and separator are
        // handed to the base class.
        super(bindingComponent, root, 1
            , (Toolbar) bindings[3]
            , (View) bindings[4]
            );
        this.timelineContent = (MyTracksTimelineBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.timelineContent);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The child is invalidated as well, so its views are
                // refilled in the same pass.
                mDirtyFlags = 0x4L;
        }
        timelineContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (timelineContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (42 == variableId) {
                setTimeline((MyTrackTimeLineViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setTimeline(@Nullable MyTrackTimeLineViewModel Timeline) {
        // The model is stored in viewModel. Bit 0x2 both passes the model to the child again and
        // reads selectedPosition again.
        this.viewModel = Timeline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so both bindings observe under one lifecycle.
        this.timelineContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selectedPosition LiveData registered in executeBindings.
                return onChangeTimelineSelectedPosition((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimelineSelectedPosition(androidx.lifecycle.MutableLiveData<Integer> TimelineSelectedPosition, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the position dirty; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyTrackTimeLineViewModel timeline = viewModel;
        Integer selectedPosition = null;
        LiveData<Integer> timelineSelectedPosition = null;

        // 0x7 covers the position bit, the timeline bit and the full bit. With a null timeline the
        // registration is cleared and the position stays null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (timeline != null) {
                    // read timeline.selectedPosition
                    timelineSelectedPosition = timeline.getSelectedPosition();
                }
                updateLiveDataRegistration(0, timelineSelectedPosition);

                if (timelineSelectedPosition != null) {
                    // read timeline.selectedPosition.getValue()
                    selectedPosition = timelineSelectedPosition.getValue();
                }
        }
        // 0x6 leaves out the position bit, so a new selected position alone does not pass the
        // model to the child again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.timelineContent.setTimelineModel(timeline);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Integer is passed as is; it is null when the timeline is null or its LiveData
            // holds no value.
            ViewBindingAdaptersKt.setToolbarElevation(this.mboundView1, selectedPosition);
        }
        // Runs the child's pending bindings after its model has been set above.
        executeBindingsOn(timelineContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeline.selectedPosition
        flag 1 (0x2L): timeline
        flag 2 (0x4L): null
    flag mapping end*/
}
