/*
 * Binds a page whose state view shows a ViewState taken from the presenter's LiveData and whose
 * button runs the presenter's retry action. Setting the presenter sets bit 4. The LiveData is
 * registered as observed field 0, so each new value arrives through onFieldChange and sets bit 1.
 * invalidateAll sets bit 8. executeBindings rebinds the retry action on bits 4 or 8, the view
 * state on bits 1, 4 or 8, and applies the content inset adjustment only on a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.click.ClickAction;
import app.model.switches.BaseStateViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about.AboutNotificationViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.StateViewLayout;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.model.ViewState;
import au.gov.belleren.ffm.mte.android.R;

public class NotificationPageBinding extends AboutActivityBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Gives the toolbar slot 3 in the mapped array, because it is found by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.notification_page_toolbar, 3);
    }

    @NonNull
    private final View contentView;
    @NonNull
    private final StateViewLayout stateView;
    /**
     * Bit 1 marks a state LiveData change, bit 4 the presenter and bit 8 a full rebind. It starts
     * at -1 until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public NotificationPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: 0 container, 1 contentView, 2 stateView, and 3 the toolbar placed by
        // viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    private boolean onChangeState(androidx.lifecycle.MutableLiveData<ViewState> state, int fieldId) {
        // Only field id 0 marks the state dirty. Any other id returns false, so no rebind is
        // requested.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes every mask in executeBindings (0xd, 0xc, 0x8).
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the state LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeState((androidx.lifecycle.MutableLiveData<ViewState>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is routed to bindLifecycleOwner and 42 to the presenter. Any other id returns false.
        if (16 == variableId) {
            bindLifecycleOwner((LifecycleOwner) variable);
        } else if (42 == variableId) {
            setAboutViewModel((AboutNotificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAboutViewModel(@Nullable AboutNotificationViewModel AboutViewModel) {
        // Stored in the inherited presenter field, which executeBindings reads as a
        // BaseStateViewModel.
        this.presenter = AboutViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and reset happen under one lock, so a change that arrives mid-pass sets its bit
        // again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseStateViewModel baseStateViewModel = this.presenter;
        ViewState statePresenterStateLiveDataGetValue = null;
        ClickAction baseStateViewModelRetryEvent = null;
        LiveData<ViewState> statePresenterStateLiveData = null;

        // 0xd covers bits 1, 4 and 8. A bare bit 2 is never set in this class.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc is presenter or full rebind only. A state emission alone (bit 1) leaves the
            // retry action untouched.
            if ((dirtyFlags & 0xcL) != 0) {

                if (baseStateViewModel != null) {
                    // read presenter.retryEvent
                    baseStateViewModelRetryEvent = baseStateViewModel.getRetryEvent();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (baseStateViewModel != null) {
                    // read presenter.stateLiveData
                    statePresenterStateLiveData = baseStateViewModel.getStateLiveData();
                }
                // Runs even when the LiveData is null, so registration follows the current
                // presenter's LiveData and replaces the one in slot 0.
                updateLiveDataRegistration(0, statePresenterStateLiveData);

                // A LiveData with no value yet yields null here, which is passed on to
                // setViewType.
                if (statePresenterStateLiveData != null) {
                    // read presenter.stateLiveData.getValue()
                    statePresenterStateLiveDataGetValue = statePresenterStateLiveData.getValue();
                }
            }
        }
        // Bit 8 is set only by invalidateAll, so this inset adjustment runs once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // read app.miledex.ViewBindingAdaptersKt.applyInsetsHeight(View,Boolean)
            app.miledex.ViewBindingAdaptersKt.applyInsetsHeight(this.contentView, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read stateView.setButtonAction(presenter.retryEvent)
            this.stateView.setButtonAction(baseStateViewModelRetryEvent);
        }
        // For example, a new state emission sets flags to 1. 1 & 0xd = 1, so the view type is
        // updated, while 1 & 0xc = 0 keeps the retry action.
        if ((dirtyFlags & 0xdL) != 0) {
            // read stateView.setViewType(presenter.stateLiveData.getValue())
            this.stateView.setViewType(statePresenterStateLiveDataGetValue);
        }
    }

    private NotificationPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 1 is the count of observed fields, matching slot 0 in onFieldChange. Slots 0 and 3 go to
        // the parent as container and toolbar.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (Toolbar) bindings[3]
        );
        this.contentView = (View) bindings[1];
        this.contentView.setTag(null);
        this.stateView = (StateViewLayout) bindings[2];
        this.stateView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Queues the first full bind with flags set to 8.
        invalidateAll();
    }

    public void bindLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

}
