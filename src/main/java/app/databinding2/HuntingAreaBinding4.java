/*
 * Binds the hunting-area detail screen: a root LinearLayout holding three included child bindings
 * and a reference frame. A single FeatureDetailHuntingAreaViewModel drives it; its feature-detail
 * LiveData goes to the preview panel, and the view model itself goes to the info and closure
 * boxes, whose own bindings are flushed at the end of every pass. Invalidation, pending checks and
 * the lifecycle owner are forwarded to the three children so the parent and its includes behave as
 * one unit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.item.HuntingAreaHeaderItem;
import au.gov.belleren.ffm.mte.android.R;

public class HuntingAreaBinding4 extends HuntingAreaBinding3  {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        // The three included layouts sit inside slot 0, the root, and land in binding slots 2, 3
        // and 4 in the order their names are listed.
        sIncludes.setIncludes(0, new String[]{"feature_detail_huntingarea_top_preview_panel", "feature_detail_huntingarea_info_box", "feature_detail_huntingarea_clousure_box"},
                new int[]{2, 3, 4},
                new int[]{R.layout.feature_detail_huntingarea_top_preview_panel,
                        R.layout.feature_detail_huntingarea_info_box,
                        R.layout.feature_detail_huntingarea_clousure_box});
        sViewsWithIds = new SparseIntArray();
        // The scrollbar reference view takes slot 5 and is passed to the superclass constructor.
        sViewsWithIds.put(R.id.scrollbar_reference_view, 5);
    }
    // views
    private final HuntingAreaBinding closureBox;
    private final DetailBinding previewPanel;
    private final LinearLayout root;
    private final FrameLayout referenceView;
    private final HuntingAreaBinding5 infoBox;
    // state
    private long dirtyFlags = -1;
    public HuntingAreaBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HuntingAreaBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the feature-detail LiveData.
        super(bindingComponent, root, 1, (View) bindings[5]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.previewPanel = (DetailBinding) bindings[2];
        setContainedBinding(this.previewPanel);
        this.infoBox = (HuntingAreaBinding5) bindings[3];
        setContainedBinding(this.infoBox);
        this.closureBox = (HuntingAreaBinding) bindings[4];
        setContainedBinding(this.closureBox);
        this.referenceView = (FrameLayout) bindings[1];
        this.referenceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any include counts as pending for the whole screen, even when this
        // binding's own flags are clear.
        if (previewPanel.hasPendingBindings()) {
            return true;
        }
        if (infoBox.hasPendingBindings()) {
            return true;
        }
        if (closureBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-rebind bit; 0x1 marks a feature-detail change and 0x2 a new view
            // model.
            dirtyFlags = 0x4L;
        }
        previewPanel.invalidateAll();
        infoBox.invalidateAll();
        closureBox.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children need the same owner, otherwise LiveData they register would not be observed.
        previewPanel.setLifecycleOwner(lifecycleOwner);
        infoBox.setLifecycleOwner(lifecycleOwner);
        closureBox.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered from viewModel.getFeatureDetail() in
                // executeBindings.
                return onChangeHuntingAreaState((androidx.lifecycle.MutableLiveData<HuntingAreaHeaderItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHuntingAreaState(androidx.lifecycle.MutableLiveData<HuntingAreaHeaderItem> HuntingAreaState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setHuntingArea((FeatureDetailHuntingAreaViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setHuntingArea(FeatureDetailHuntingAreaViewModel viewModel) {
        // mHuntingArea is declared in the superclass; setting it marks bit 0x2 and schedules a
        // rebind, with the actual reads deferred to executeBindings.
        this.mHuntingArea = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeatureDetailHuntingAreaViewModel viewModel = this.mHuntingArea;
        LiveData<HuntingAreaHeaderItem> huntingAreaState = null;
        HuntingAreaHeaderItem huntingAreaStateItems = null;
        ClickAction viewModelCloseAction = null;



        // Every bit falls in 0x7, so the feature-detail LiveData is re-read on each pass; calling
        // updateLiveDataRegistration with null when no view model is set drops the previous
        // registration.
        if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getFeatureDetail()
                            huntingAreaState = viewModel.getFeatureDetail();
                        }
                        updateLiveDataRegistration(0, huntingAreaState);


                        if (huntingAreaState != null) {
                            // read viewModel.getFeatureDetail().getValue()
                            huntingAreaStateItems = huntingAreaState.getValue();
                        }

                    // For example, when the detail LiveData alone emits, the flags are 0x1: the
                    // preview panel gets the new value, while the close action and the two boxes
                    // are left as they were because 0x1 & 0x6 is zero.
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCloseAction()
                            viewModelCloseAction = viewModel.getCloseAction();
                        }
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.previewPanel.setDetail(huntingAreaStateItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The boxes receive the view model itself and read from it in their own bindings.
            this.infoBox.setHuntingArea(viewModel);
            this.closureBox.setViewModel(viewModel);
            ClickBindingsKt.setClickAction(this.referenceView, viewModelCloseAction, null);
        }
        // Children are executed after their variables are set above, so each include applies the
        // values set in this pass right away.
        executeBindingsOn(this.previewPanel);
        executeBindingsOn(this.infoBox);
        executeBindingsOn(this.closureBox);
    }
}
