/*
 * Binds an item with an icon container and a title to a MainViewModel. The icon container's
 * visibility follows the negated connectivityState value, and the title font is set once. The
 * constructor maps two views and invalidates everything for the first pass. Bits 0x1
 * (connectivityState value change), 0x2 (new view model) and 0x4 (full invalidation) are stored in
 * mDirtyFlags. Bits 0x8 and 0x10 exist only inside executeBindings, where they record whether the
 * LiveData value was null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainViewModel;
import au.gov.belleren.ffm.mte.android.R;

public class MainPageItemBinding extends MainPageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view in slot 0; its visibility is the only binding that changes with data.
     */
    private final FrameLayout iconLayout;
    private final TextView titleText;
    private long mDirtyFlags = -1L;

    public MainPageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainPageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which executeBindings fills with connectivityState.
        super(bindingComponent, root, 1);
        this.iconLayout = (FrameLayout) bindings[0];
        this.iconLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 visibility mask and the 0x4 font mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (42 == variableId) {
                setViewModel((MainViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds viewModel.connectivityState; the handler's name does not match the
                // field.
                return onChangeSelectedLiveData((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedLiveData(MutableLiveData<java.lang.Boolean> SelectedLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Set on a value change so that the next pass recomputes visibility.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.connectivityState != null
        boolean viewModelConnectivityStateJavaLangObjectNull = false;
        // viewModel.connectivityState
        MutableLiveData<java.lang.Boolean> viewModelConnectivityState = null;
        // viewModel.connectivityState.getValue()
        java.lang.Boolean viewModelConnectivityStateDJavaLangObjectNull = null;
        // viewModel
        MainViewModel viewModel = this.viewModel;
        // viewModel.connectivityState != null ? !viewModelConnectivityStateDBoolean : false
        boolean viewModelConnectivityStateJavaLangObjectNullViewModelConnectivityStateDBoolean_n = false;

        // Any of the three stored bits means the value must be read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelConnectivityState = viewModel.getConnectivityState();
            }
            // With no view model, null is registered, and the old connectivityState is no longer
            // observed.
            updateLiveDataRegistration(0, viewModelConnectivityState);
            if (viewModelConnectivityState != null) {
                viewModelConnectivityStateDJavaLangObjectNull = viewModelConnectivityState.getValue();
            }

            // The value, not the LiveData, is tested for null; a missing model, LiveData or value
            // all count as null.
            viewModelConnectivityStateJavaLangObjectNull = (viewModelConnectivityStateDJavaLangObjectNull) != (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelConnectivityStateJavaLangObjectNull) {
                        // These bits live only in the local copy and choose the branch below: 0x10
                        // when a Boolean exists, 0x8 when it does not.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // !safeUnbox(viewModel.connectivityState.getValue())
        boolean viewModelConnectivityStateDBoolean_n = (dirtyFlags & 0x10L) != 0 ? !ViewDataBinding.safeUnbox(viewModelConnectivityStateDJavaLangObjectNull) : false;

        // Examples: a value of false gives 0x10, and !false is true, so true is passed on. A value
        // of true passes false. Null takes 0x8, and the default false is passed.
        if ((dirtyFlags & 0x7L) != 0 && viewModelConnectivityStateJavaLangObjectNull) {
            viewModelConnectivityStateJavaLangObjectNullViewModelConnectivityStateDBoolean_n = viewModelConnectivityStateDBoolean_n;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The computed boolean goes to the adapter even when it is the false default left by a
            // null value.
            ViewVisibilityBindingsKt.setVisibility(this.iconLayout, viewModelConnectivityStateJavaLangObjectNullViewModelConnectivityStateDBoolean_n);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only under 0x4, so the font is not reapplied on data changes.
            TextViewBindingsKt.setFont(this.titleText, R.font.vic_semi_bold);
        }
    }


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

}
