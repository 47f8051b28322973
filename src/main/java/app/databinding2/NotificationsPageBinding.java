/*
 * Binds the notifications page layout to a NotificationsPreferenceViewModel. It shows one of two
 * content containers depending on the filter tab, shows a header while loading, and drives a
 * StateViewLayout with the current view state and a retry action. Setters and observed changes
 * each OR a bit into dirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the object lock and reapplies only the view updates whose masks they match. The view
 * model's LiveData are registered inside executeBindings, and the included top-navigation binding
 * gets the view model, the owner and its own flush from this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.click.ClickAction;
import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.TabType;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.StateViewLayout;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.model.ViewState;
import au.gov.belleren.ffm.mte.android.R;

public class NotificationsPageBinding extends NotificationsBinding {
    /**
     * Mapped view 1, the header, contains the included top-navigation layout, which mapBindings
     * places at index 5 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * The toolbar and the about-notification image have ids but no binding expressions; they are
     * mapped to array indexes 6 and 7.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Bits 1, 2, 4 and 8 mark changes in observable slots 0 to 3, 16 the lifecycle owner, 64 the
     * view model and 128 a full invalidation. Bits 256 and 512 appear only in the local copy
     * inside executeBindings. Guarded by this object's lock.
     */
    private long dirtyFlags;
    private final StateViewLayout stateView;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"view_top_navigation_main"}, new int[]{5}, new int[]{R.layout.view_top_navigation_main});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.notification_page_toolbar, 6);
        sparseIntArray.put(R.id.aboutNotification, 7);
    }

    public NotificationsPageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into an 8-entry array, one entry per indexed view, which
        // the private constructor then casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private NotificationsPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching the ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4, (ImageView) bindings[7], (FrameLayout) bindings[2], (LinearLayout) bindings[0], (Toolbar) bindings[6], (RelativeLayout) bindings[1], (NotificationsBinding3) bindings[5], (FrameLayout) bindings[3]);
        this.dirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings matched on.
        this.container.setTag(null);
        StateViewLayout stateViewLayout = (StateViewLayout) bindings[4];
        this.stateView = stateViewLayout;
        stateViewLayout.setTag(null);
        this.footer.setTag(null);
        this.header.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass, so every view gets its
        // initial values.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of every mask tested in executeBindings except the internal 256/512
            // branch bits, so the next pass refreshes every view.
            this.dirtyFlags = 128L;
        }
        // The included toolbar is invalidated too, because it tracks its own dirty state.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Routes a change from observable slot localFieldId to its handler. Returning true makes
        // the base class schedule a rebind; false ignores the event.
        if (localFieldId == 0) {
            return onChangeViewState((androidx.lifecycle.MutableLiveData) observable, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeTopNavigation((NotificationsBinding3) observable, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeEmptyState((LiveData) observable, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeNotificationFilter((LiveData) observable, fieldId);
    }

    private boolean onChangeViewState(androidx.lifecycle.MutableLiveData<ViewState> viewState, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the slot dirty; other property ids
        // are ignored. The three handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTopNavigation(NotificationsBinding3 topNavigation, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 is filled with the LiveData returned by getLoading, so bit 4 tracks the loading flag.
     */
    private boolean onChangeEmptyState(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeNotificationFilter(LiveData<TabType> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included toolbar so its LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // 16 routes to setOwner, 42 to setViewModel and 39 to setNotificationFilter. Any other id
        // returns false so the caller knows this layout has no such variable.
        if (16 == variableId) {
            setOwner((LifecycleOwner) value);
        } else if (42 == variableId) {
            setViewModel((NotificationsPreferenceViewModel) value);
        } else if (39 != variableId) {
            return false;
        } else {
            setNotificationFilter((TabType) value);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        ViewState viewStateValue;
        boolean hasViewState;
        Boolean loadingValue;
        boolean isNotificationFilterTopic;
        boolean isNotificationFilterLocation;
        ClickAction clickActionButtonAction;
        LiveData<Boolean> loading;
        boolean isLoading;
        // Takes the dirty bits and clears them under the lock. A change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LifecycleOwner lifecycleOwner = this.owner;
        NotificationsPreferenceViewModel notificationsPreferenceViewModel = this.mNotificationsModel;
        // 205 is 128|64|8|4|1: a full invalidation, a new view model, or a change in the
        // view-state, loading or filter LiveData. Values not refreshed here stay null or false but
        // are not pushed to views, because each later write is gated by its own mask.
        if ((dirtyFlags & 205) != 0) {
            // 197 includes the loading bit along with the view-state bits, because the state
            // view's visibility depends on both values.
            long viewStateDirty = dirtyFlags & 197;
            if (viewStateDirty != 0) {
                LiveData<ViewState> viewState;
                if (notificationsPreferenceViewModel != null) {
                    viewState = notificationsPreferenceViewModel.getStateLiveData();
                } else {
                    viewState = null;
                }
                // Re-registers slot 0 on the current LiveData and drops the observer on any
                // previous one; a null view model leaves the slot unregistered.
                updateLiveDataRegistration(0, viewState);
                if (viewState != null) {
                    viewStateValue = viewState.getValue();
                } else {
                    viewStateValue = null;
                }
                hasViewState = viewStateValue != null;
                if (viewStateDirty != 0) {
                    if (hasViewState) {
                        // 512 asks for the loading lookup further down, which decides visibility;
                        // 256 records that no view state is set.
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
            } else {
                hasViewState = false;
                viewStateValue = null;
            }
            if ((dirtyFlags & 196) != 0) {
                if (notificationsPreferenceViewModel != null) {
                    loading = notificationsPreferenceViewModel.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(2, loading);
                if (loading != null) {
                    loadingValue = loading.getValue();
                } else {
                    loadingValue = null;
                }
                // safeUnbox turns a null Boolean into false, so an unset loading value counts as
                // not loading.
                isLoading = ViewDataBinding.safeUnbox(loadingValue);
            } else {
                loading = null;
                isLoading = false;
                loadingValue = null;
            }
            if ((dirtyFlags & 200) != 0) {
                LiveData<TabType> filter;
                if (notificationsPreferenceViewModel != null) {
                    filter = notificationsPreferenceViewModel.getFilter();
                } else {
                    filter = null;
                }
                updateLiveDataRegistration(3, filter);
                TabType notificationFilter;
                if (filter != null) {
                    notificationFilter = filter.getValue();
                } else {
                    notificationFilter = null;
                }
                // Each flag compares against one tab; a null filter makes both false and hides
                // both containers.
                isNotificationFilterTopic = notificationFilter == TabType.TOPIC;
                isNotificationFilterLocation = notificationFilter == TabType.LOCATION;
            } else {
                isNotificationFilterLocation = false;
                isNotificationFilterTopic = false;
            }
            // 192 is a full invalidation or a new view model. The retry action is read from the
            // view model at that point and is not observed.
            clickActionButtonAction = (dirtyFlags & 192) != 0 && notificationsPreferenceViewModel != null ? notificationsPreferenceViewModel.getRetryEvent() : null;
        } else {
            isLoading = false;
            loading = null;
            isNotificationFilterLocation = false;
            clickActionButtonAction = null;
            isNotificationFilterTopic = false;
            viewStateValue = null;
            hasViewState = false;
            loadingValue = null;
        }
        // The state view is only shown while a view state is set and nothing is loading.
        boolean stateViewVisible;
        // Example: with a view state set and loading true, 512 is set and visibility becomes
        // !true, which is false. With loading false or null, the state view is shown.
        if ((dirtyFlags & 512) != 0) {
            if (notificationsPreferenceViewModel != null) {
                // The loading LiveData is fetched again here because the block above leaves it
                // null when bit 4 was not in the dirty set, for example when only the view state
                // changed.
                loading = notificationsPreferenceViewModel.getLoading();
            }
            updateLiveDataRegistration(2, loading);
            stateViewVisible = !ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : loadingValue);
        } else {
            stateViewVisible = false;
        }
        long viewStateDirty = dirtyFlags & 197;
        // With no view-state bits dirty, the state view's visibility is left untouched; with no
        // view state, it is hidden.
        if (viewStateDirty == 0 || !hasViewState) {
            stateViewVisible = false;
        }
        if ((dirtyFlags & 200) != 0) {
            // The location tab shows container and the topic tab shows content, so at most one of
            // them is visible.
            ViewVisibilityBindingsKt.setVisibility(this.container, isNotificationFilterLocation);
            ViewVisibilityBindingsKt.setVisibility(this.content, isNotificationFilterTopic);
        }
        if (viewStateDirty != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.stateView, stateViewVisible);
        }
        if ((dirtyFlags & 192) != 0) {
            this.stateView.setButtonAction(clickActionButtonAction);
            // The included toolbar receives the same view model whenever it is replaced or
            // everything is invalidated.
            this.toolbar.setNotificationsViewModel(notificationsPreferenceViewModel);
        }
        if ((dirtyFlags & 193) != 0) {
            // 193: the view type follows the view-state LiveData and becomes null when no view
            // model is bound.
            this.stateView.setViewType(viewStateValue);
        }
        if ((dirtyFlags & 196) != 0) {
            // The header is visible only while loading is true.
            ViewVisibilityBindingsKt.setVisibility(this.header, isLoading);
        }
        if ((dirtyFlags & 144) != 0) {
            // 144 is a full invalidation or setOwner. The owner reaches the toolbar only through
            // this call.
            this.toolbar.setOwner(lifecycleOwner);
        }
        // Runs the toolbar's pending bindings in this same pass so it updates together with this
        // layout.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    public void setOwner(LifecycleOwner lifecycleOwner) {
        // Stores the owner for the next pass, where only the toolbar's setOwner uses it; this
        // setter does not call setLifecycleOwner.
        this.owner = lifecycleOwner;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setViewModel(NotificationsPreferenceViewModel viewModel) {
        // Bit 64 is in every data mask except the owner's 144, so all LiveData are re-registered
        // against the new view model on the next pass.
        this.mNotificationsModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public void setNotificationFilter(TabType notificationFilter) {
    }
}
