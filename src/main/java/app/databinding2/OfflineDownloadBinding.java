/*
 * Keeps an offline download option row in step with an OfflineDownloadViewModel through two
 * observed LiveData: one says whether feature selection is enabled, the other holds the switch
 * state. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind. The
 * switch's inverse listener writes into its LiveData, which then reports a change like any other.
 * executeBindings takes and clears the bits under the lock and recomputes only the chains they
 * touch.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.miledex.ViewBindingAdaptersKt;
import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadViewModel;
import au.gov.belleren.ffm.mte.android.R;

/**
 * Binds a switch two-way to viewModel.featureImageOption. It enables the row and switch and picks
 * one of two frames from viewModel.featureSelectionEnabled. As a binding base it also holds the
 * nullable offline download model, which a subclass binds through setDownloadModel.
 */
public class OfflineDownloadBinding extends OfflineDownloadBinding3 {

    /**
     * Assigned in the static block at the end of the class, which runs at class initialization
     * before any constructor reads these.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views by slot index from mapBindings; slot 3, the switch, is handed to the base constructor
     * instead.
     */
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView2;
    private final FrameLayout mboundView4;
    private final FrameLayout mboundView5;
    private final TitleBinding mboundView6;

    // variables
    @Nullable protected OfflineDownloadViewModel downloadModel;
    // Writes the switch state back into viewModel.featureImageOption
    private InverseBindingListener downloadListener = new InverseBindingListener() {
        // Runs when the switch's checked state changes, through the listener attached on full
        // invalidation. It sets featureImageOption only if both the model and that LiveData are
        // non-null; otherwise the toggle is dropped. The write makes the LiveData emit, which sets
        // 0x2 and re-applies the same checked value.
        @Override
        public void onChange() {
            boolean callbackArg_0 = ViewBindingAdaptersKt.isSwitchChecked(OfflineDownloadBinding.this.offlineSwitch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.featureImageOption != null
            boolean viewModelFeatureImageOptionJavaLangObjectNull = false;
            // viewModel.featureImageOption
            MutableLiveData<java.lang.Boolean> viewModelFeatureImageOption = null;
            // viewModel
            OfflineDownloadViewModel viewModel = OfflineDownloadBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeatureImageOption = viewModel.getFeatureImageOption();

                viewModelFeatureImageOptionJavaLangObjectNull = (viewModelFeatureImageOption) != (null);
                if (viewModelFeatureImageOptionJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, where the switch delivers
                    // this callback.
                    viewModelFeatureImageOption.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 means featureSelectionEnabled emitted, 0x2 featureImageOption emitted, 0x4 model
     * replaced, 0x8 full invalidation. 0x10 to 0x80 are set only on the local copy inside
     * executeBindings. Starts as all ones until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public OfflineDownloadBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: layout views at 0 to 5 plus the hint include at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    protected OfflineDownloadBinding(Object bindingComponent,
            View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount, null);
        // A subclass binds a layout of its own, which has none of these views.
        this.mboundView0 = null;
        this.mboundView1 = null;
        this.mboundView2 = null;
        this.mboundView4 = null;
        this.mboundView5 = null;
        this.mboundView6 = null;
    }

    private OfflineDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local field 0 for featureSelectionEnabled and 1 for
        // featureImageOption.
        super(bindingComponent, root, 2
            , ((Switch) bindings[3])
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TitleBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.offlineSwitch.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough, since every mask in executeBindings contains it; a
                // full invalidation therefore also redoes the one-time font, title and listener.
                mDirtyFlags = 0x8L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 42 goes to setViewModel; other ids return false.
            if (42 == variableId) {
                setViewModel((OfflineDownloadViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(OfflineDownloadViewModel ViewModel) {
        // Marks 0x4, which lies in the 0xd, 0xe and 0xc masks, so both LiveData are re-registered
        // and read and the click action is fetched again.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public void setDownloadModel(@Nullable OfflineDownloadViewModel downloadModel) {
        this.downloadModel = downloadModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is featureSelectionEnabled and 1 is featureImageOption, matching the slots
        // used with updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledLiveData((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCheckedLiveData((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledLiveData(MutableLiveData<java.lang.Boolean> EnabledLiveData, int fieldId) {
        switch (fieldId) {
            // A LiveData emission arrives as fieldId 0; it sets 0x1 and returns true, so a rebind
            // is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:return false;
        }
    }
    private boolean onChangeCheckedLiveData(MutableLiveData<java.lang.Boolean> CheckedLiveData, int fieldId) {
        switch (fieldId) {
            // The same for featureImageOption, setting 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // mboundView6 is null when the object came from the protected constructor, hence the
        // check.
        if (mboundView6 != null) mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock; changes arriving during the pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        OfflineDownloadViewModel viewModel = this.viewModel;
        // viewModel.featureSelectionEnabled.getValue() != null
        boolean viewModelFeatureSelectionEnabledJavaLangObjectNull = false;
        // viewModel.featureSelectionEnabled.getValue() == null
        boolean viewModelFeatureSelectionEnabledIsNull = false;
        // safeUnbox(viewModel.featureSelectionEnabled.getValue())
        boolean viewModelFeatureSelectionEnabledBoolean = false;
        // viewModel.featureImageOption.getValue()
        java.lang.Boolean viewModelFeatureImageOptionDJavaLangObjectNull = null;
        // viewModel.toggleFeatureImageOption
        ClickAction viewModelToggleFeatureImageOption = null;

        // Masks: 0xd (0x1, 0x4, 0x8) covers the enabled chain, 0xe (0x2, 0x4, 0x8) the checked
        // chain and 0xc (0x4, 0x8) the click action, so an emission from one LiveData does not
        // reread the other.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // viewModel.featureSelectionEnabled
                MutableLiveData<java.lang.Boolean> viewModelFeatureSelectionEnabled = null;
                // viewModel.featureSelectionEnabled.getValue()
                java.lang.Boolean viewModelFeatureSelectionEnabledDJavaLangObjectNull = null;

                if (viewModel != null) {
                    viewModelFeatureSelectionEnabled = viewModel.getFeatureSelectionEnabled();
                }
                // Re-points observation of local field 0 at the current LiveData and drops any
                // previous one; with a null model it just stops observing.
                updateLiveDataRegistration(0, viewModelFeatureSelectionEnabled);
                if (viewModelFeatureSelectionEnabled != null) {
                    viewModelFeatureSelectionEnabledDJavaLangObjectNull = viewModelFeatureSelectionEnabled.getValue();
                }

                viewModelFeatureSelectionEnabledJavaLangObjectNull = (viewModelFeatureSelectionEnabledDJavaLangObjectNull) != (null);
                // safeUnbox turns a null value into false, so an unset value disables the row and
                // the switch.
                viewModelFeatureSelectionEnabledBoolean = ViewDataBinding.safeUnbox(viewModelFeatureSelectionEnabledDJavaLangObjectNull);
                viewModelFeatureSelectionEnabledIsNull = (viewModelFeatureSelectionEnabledDJavaLangObjectNull) == (null);
                if ((dirtyFlags & 0xdL) != 0) {
                    // Branch bits on the local copy only: 0x80 means the value is non-null and
                    // 0x40 null; 0x20 means null and 0x10 non-null. The derived flags below read
                    // them.
                    if (viewModelFeatureSelectionEnabledJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelFeatureSelectionEnabledIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // viewModel.featureImageOption
                MutableLiveData<java.lang.Boolean> viewModelFeatureImageOption = null;

                if (viewModel != null) {
                    viewModelFeatureImageOption = viewModel.getFeatureImageOption();
                }
                // The same re-registration for local field 1, the switch state.
                updateLiveDataRegistration(1, viewModelFeatureImageOption);
                if (viewModelFeatureImageOption != null) {
                    viewModelFeatureImageOptionDJavaLangObjectNull = viewModelFeatureImageOption.getValue();
                }
            }
            // Fetched only when the model changed or everything was invalidated, since it is a
            // plain ClickAction rather than a LiveData.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelToggleFeatureImageOption = viewModel.getToggleFeatureImageOption();
            }
        }
        // !viewModelFeatureSelectionEnabledBoolean
        boolean viewModelFeatureSelectionEnabledBoolean_n = (dirtyFlags & 0x80L) != 0 ? !viewModelFeatureSelectionEnabledBoolean : false;
        // viewModelFeatureSelectionEnabledBoolean, once the value is known to be set
        boolean viewModelFeatureSelectionEnabledBooleanIfNotNull = (dirtyFlags & 0x10L) != 0 && viewModelFeatureSelectionEnabledBoolean;
        // shown while the value is unset or enabled
        boolean viewModelFeatureSelectionEnabledIsNullOrBoolean = false;
        // shown while the value is set and disabled
        boolean viewModelFeatureSelectionEnabledJavaLangObjectNullViewModelFeatureSelectionEnabledBoolean_n = false;
        // Worked cases: a null value leaves the row and switch disabled, mboundView4 shown and
        // mboundView5 hidden; false gives disabled, 4 hidden, 5 shown; true gives enabled, 4
        // shown, 5 hidden.
        if ((dirtyFlags & 0xdL) != 0) {
            viewModelFeatureSelectionEnabledIsNullOrBoolean = viewModelFeatureSelectionEnabledIsNull ? true : viewModelFeatureSelectionEnabledBooleanIfNotNull;
            viewModelFeatureSelectionEnabledJavaLangObjectNullViewModelFeatureSelectionEnabledBoolean_n = viewModelFeatureSelectionEnabledJavaLangObjectNull ? viewModelFeatureSelectionEnabledBoolean_n : false;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

                // Enabled state uses the unboxed value, so null counts as false here even though
                // mboundView4 treats null as shown.
                this.mboundView1.setEnabled(viewModelFeatureSelectionEnabledBoolean);
                ViewVisibilityBindingsKt.setVisibility(this.mboundView4, viewModelFeatureSelectionEnabledIsNullOrBoolean);
                ViewVisibilityBindingsKt.setVisibility(this.mboundView5, viewModelFeatureSelectionEnabledJavaLangObjectNullViewModelFeatureSelectionEnabledBoolean_n);
                this.offlineSwitch.setEnabled(viewModelFeatureSelectionEnabledBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null action is passed when the model is null.
                ClickBindingsKt.setClickAction(this.mboundView1, viewModelToggleFeatureImageOption, null);
        }
        // One-time setup on full invalidation: the font, the hint title from resources and the
        // checked-change listener that feeds the inverse binding.
        if ((dirtyFlags & 0x8L) != 0) {

                TextViewBindingsKt.setFont(this.mboundView2, R.font.vic_medium);
                this.mboundView6.setTitle(getRoot().getResources().getString(R.string.offline_download_image_option_hint));

                ViewBindingAdaptersKt.setOnCheckedChangeListener(this.offlineSwitch, null, downloadListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // A null value, from a missing model, LiveData or value, is passed to setChecked
                // unchanged.
                ViewBindingAdaptersKt.setChecked(this.offlineSwitch, viewModelFeatureImageOptionDJavaLangObjectNull);
        }
        // Runs the hint include's pending bindings, including the title set above, in this same
        // pass.
        ViewDataBinding.executeBindingsOn(mboundView6);
    }


    static {
        // Slot 5, a frame, hosts the offline_download_hint include, whose binding lands at slot 6;
        // no id-only views are collected.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            5, new String[] {"offline_download_hint"},
            new int[] {6},
            new int[] {R.layout.offline_download_hint});
        sViewsWithIds = null;
    }

}
