/*
 * Binds a FeatureItem and a DebugViewModel to a LinearLayout row with two TextViews. Each setter
 * stores its value, sets a bit in dirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock, then updates only the views whose inputs are
 * marked. The item supplies the title and subtitle text. The view model's result callback is
 * passed, together with the item, to setClickAction on the root layout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.DebugViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.feature.FeatureItem;

public class DebugPageBinding2 extends  DebugBinding {
    /**
     * Both are null because the layout has no included layouts and no views bound only by id, so
     * mapBindings collects just the three tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.TextView titleText;
    // variables
    @Nullable
    private FeatureItem mDebugOptions;
    @Nullable
    private DebugViewModel mDebugPageOptions;

    /**
     * Bit 0x1 marks a new item, 0x2 a new view model and 0x4 a full refresh. The starting value of
     * -1 marks everything until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;
    public DebugPageBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DebugPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable is ever registered in this class, so the empty switch always falls through to
     * false and field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without touching state. A value of the wrong type for id 13 or
        // 42 fails the cast with a ClassCastException.
        if (13 == variableId) {
            setDebugItem((FeatureItem) variable);
        }
        else if (42 == variableId) {
            setDebugPageItem((DebugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDebugItem(@Nullable FeatureItem DebugItem) {
        this.mDebugOptions = DebugItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setDebugPageItem(@Nullable DebugViewModel DebugPageItem) {
        this.mDebugPageOptions = DebugPageItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter racing with this pass
        // sets a fresh bit and gets its own later rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // debugOptions.description
        java.lang.String debugOptionsDescription = null;
        // debugOptions.title
        java.lang.String debugOptionsTitle = null;
        // debugOptions
        FeatureItem debugOptions = mDebugOptions;
        // debugPageOptions
        DebugViewModel debugPageOptions = mDebugPageOptions;
        // debugOptions != null
        boolean debugOptionsJavaLangObjectNull1 = false;
        // debugPageOptions.resultCallback()
        app.click.ClickAction debugbuttonResultCallback = null;



        if ((dirtyFlags & 0x7L) != 0) {

                // Text is rebuilt only for a new item or a full refresh. After setDebugPageItem
                // alone the flags are 0x2: 0x2 & 0x5 is 0, so the titles stay, while 0x2 & 0x7
                // still re-reads the callback.
                if ((dirtyFlags & 0x5L) != 0) {

                    // A null item leaves both strings null, so both TextViews are given null text.
                    debugOptionsJavaLangObjectNull1 = (debugOptions) != (null);
                    if (debugOptionsJavaLangObjectNull1) {


                        // read debugOptions.title
                        debugOptionsTitle = debugOptions.getTitle();


                        // read debugOptions.description
                        debugOptionsDescription = debugOptions.getDescription();
                    }
                }

                if (debugPageOptions != null) {
                    // read debugPageOptions.resultCallback()
                    debugbuttonResultCallback = debugPageOptions.getResultCallback();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for any dirty bit, so the click action is reapplied even when only the
            // item changed. A missing view model or item reaches it as null.
            app.click.ClickBindingsKt.setClickAction(this.rootLayout, debugbuttonResultCallback, debugOptions);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, debugOptionsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, debugOptionsTitle);
        }
    }
}
