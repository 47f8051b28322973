/*
 * Binds a hunting area row, a title text and a clickable container, from a name, a description and
 * a FeatureDetailHuntingAreaViewModel. Each setter stores its value, sets its bit and requests a
 * rebind. executeBindings takes and clears the bits and updates only the views whose inputs
 * changed. The bits are 0x1 for the name, 0x2 the description, 0x4 the view model and 0x8 a full
 * invalidate.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.ui.binding.TextViewBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel;
import au.gov.belleren.ffm.mte.android.R;

public class FeatureHuntingAreaBinding extends HuntingAreaBinding9  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // fields
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mRoot;
    @NonNull
    private final LinearLayout mHuntingAreaContainer;
    @NonNull
    private final TextView mTitle;
    // methods

    public FeatureHuntingAreaBinding(@NonNull DataBindingComponent _bindingComponent
            , @NonNull View _root
            ) {
        // Three slots: 0 is the root frame layout, 1 the container and 2 the title. No ids or
        // includes are needed, so both tables are null.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private FeatureHuntingAreaBinding(DataBindingComponent _bindingComponent, View _root
            , Object[] _bindings
            ) {
        // There are 0 observable local fields. The inputs are plain values, so nothing re-marks
        // this binding except its setters.
        super(_bindingComponent, _root, 0
        );
        this.mRoot = (android.widget.FrameLayout) _bindings[0];
        this.mRoot.setTag(null);
        this.mHuntingAreaContainer = (android.widget.LinearLayout) _bindings[1];
        this.mHuntingAreaContainer.setTag(null);
        this.mTitle = (android.widget.TextView) _bindings[2];
        this.mTitle.setTag(null);
        setRootTag(_root);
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
            // 0x8 is in every mask tested by executeBindings, so a full invalidate rebinds all
            // three view updates.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 sets the name, 40 the description and 42 the view model. Any other id returns
        // false.
        if (38 == variableId) {
            setHuntingName((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setHuntingDescription((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setHuntingArea((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHuntingName(@Nullable java.lang.String HuntingName) {
        this.mHuntingName = HuntingName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHuntingDescription(@Nullable java.lang.String HuntingDescription) {
        this.mHuntingDescription = HuntingDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setHuntingArea(@Nullable au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel HuntingArea) {
        this.mHuntingArea = HuntingArea;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String huntingName = this.mHuntingName;
        java.lang.String huntingDescription = this.mHuntingDescription;
        FeatureDetailHuntingAreaViewModel huntingArea = this.mHuntingArea;
        ClickAction huntingAreaClickAction = null;

        // 0xe matches the description, the view model or a full invalidate; the name bit alone
        // skips this. The click action comes from the view model's website action and stays null
        // when the view model is null.
        if ((dirtyFlags & 0xeL) != 0) {
            if (huntingArea != null) {
                // read huntingArea.clickAction
                huntingAreaClickAction = huntingArea.getWebsiteAction();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The description is passed to setClickAction together with the action, so a new
            // description rebinds the click even when the view model is unchanged.
            ClickBindingsKt.setClickAction(this.mHuntingAreaContainer, huntingAreaClickAction, huntingDescription);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The font never changes, so it is set only on a full invalidate.
            TextViewBindingsKt.setFont(this.mTitle, R.font.vic_semi_bold);
        }
        // Example: setHuntingName alone gives 0x1. Both 0x1 & 0xe and 0x1 & 0x8 are 0, so this
        // text update is the only view change that runs.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, huntingName);
        }
    }
}
