/*
 * Binds a TncViewModel to a layout with a status bar, a title, four included tnc_content_item rows
 * and two buttons. A full rebind (bit 0x2, set by invalidateAll) applies the fixed colour, insets,
 * fonts, row texts and accessibility labels. Setting the model (bit 0x1) only reads the model's
 * two click actions again and attaches them to the buttons. Nothing observable is watched, so
 * changes inside the model reach the views only through another setModel or invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.click.ClickAction;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.binding.BindingAdaptersKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.tnc.TncViewModel;
import au.gov.belleren.ffm.mte.android.R;

public class TncBinding extends OnboardingBinding4 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are eleven slots; the view in slot 3, passed to the superclass as the first
        // container, includes four rows whose bindings fill slots 6 to 9.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(3, new String[] {"tnc_content_item", "tnc_content_item", "tnc_content_item", "tnc_content_item"},
                new int[] {6,7,8,9}, new int[] {R.layout.tnc_content_item,
                        R.layout.tnc_content_item, R.layout.tnc_content_item, R.layout.tnc_content_item});
        viewsWithIds = new SparseIntArray();
        // The header container has an id but no expressions, so it only gets slot 10, which goes
        // to the superclass.
        viewsWithIds.put(R.id.header_container, 10);
    }
    // views
    private final CoordinatorLayout rootLayout;
    private final View statusBar;
    private final TextView titleText;
    private final TextPairBinding liabilityItem;
    private final TextPairBinding accuracyItem;
    private final TextPairBinding roadItem;
    private final TextPairBinding hintItem;
    private final Button readButton;
    private final Button acceptButton;

    // 0x1: model changed, 0x2: full rebind
    private long dirtyFlags = -1L;

    public TncBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private TncBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered; the second
        // container argument is null in this layout.
        super(bindingComponent, root, 0
              , (LinearLayout) bindings[3]
              , null
              , (LinearLayout) bindings[10]
              );
        this.contentContainer.setTag(null);
        // Slots 0 to 5 are views bound by expressions; each one's mapping tag is cleared once it
        // is stored.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusBar = (View) bindings[1];
        this.statusBar.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.liabilityItem = (TextPairBinding) bindings[6];
        // Each of the four row bindings becomes a child of this binding, so it shares the
        // invalidation, lifecycle owner and execution below.
        setContainedBinding(this.liabilityItem);

        this.accuracyItem = (TextPairBinding) bindings[7];
        setContainedBinding(this.accuracyItem);

        this.roadItem = (TextPairBinding) bindings[8];
        setContainedBinding(this.roadItem);

        this.hintItem = (TextPairBinding) bindings[9];
        setContainedBinding(this.hintItem);

        this.readButton = (Button) bindings[4];
        this.readButton.setTag(null);
        this.acceptButton = (Button) bindings[5];
        this.acceptButton.setTag(null);
        setRootTag(root);
        // Starts the first bind with dirtyFlags 0x2, which both masks in executeBindings accept.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock, then each row in order, and returns true
        // at the first pending one.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (liabilityItem.hasPendingBindings()) {
            return true;
        }
        if (accuracyItem.hasPendingBindings()) {
            return true;
        }
        if (roadItem.hasPendingBindings()) {
            return true;
        }
        if (hintItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with the full-rebind bit rather than ORed; 0x2 lies inside
            // both masks, so no block is skipped.
            dirtyFlags = 2L;
        }
        liabilityItem.invalidateAll();
        accuracyItem.invalidateAll();
        roadItem.invalidateAll();
        hintItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        liabilityItem.setLifecycleOwner(lifecycleOwner);
        accuracyItem.setLifecycleOwner(lifecycleOwner);
        roadItem.setLifecycleOwner(lifecycleOwner);
        hintItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is handled; other ids return false without touching the model.
        if (42 == variableId) {
            setModel((TncViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(TncViewModel model) {
        // The inherited viewModel is written before bit 0x1 is set, so the next executeBindings
        // reads the new model.
        this.viewModel = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with zero local fields no observable can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so updates made during the pass set
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TncViewModel model = viewModel;
        ClickAction modelContinueAction0 = null;
        ClickAction modelOpenTncAction1 = null;

        // Either bit causes the actions to be read again; with a null model they stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.continueAction
                    modelContinueAction0 = model.getContinueAction();
                    // read model.openTncAction
                    modelOpenTncAction1 = model.getOpenTncAction();
                }
        }
        // Only fixed values are set here. After setModel alone the flags are 0x1, and 0x1 & 0x2 =
        // 0, so this block is skipped; after invalidateAll they are 0x2 and it runs.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setBackgroundColor(this.statusBar, ViewDataBinding.getColorFromResource(statusBar, R.color.tnc_statusbar_color));
            app.miledex.ViewBindingAdaptersKt.applyInsetsHeight(this.statusBar, Boolean.TRUE);
            app.ui.binding.TextViewBindingsKt.setFont(this.titleText, R.font.vic_regular);
            liabilityItem.setSubtitle(getRoot().getResources().getString(R.string.tnc_item_liability_text));
            liabilityItem.setTitle(getRoot().getResources().getString(R.string.tnc_item_liability_title));
            accuracyItem.setSubtitle(getRoot().getResources().getString(R.string.tnc_item_accuracy_text));
            accuracyItem.setTitle(getRoot().getResources().getString(R.string.tnc_item_accuracy_title));
            roadItem.setSubtitle(getRoot().getResources().getString(R.string.tnc_item_road_text));
            roadItem.setTitle(getRoot().getResources().getString(R.string.tnc_item_road_title));
            // The hint row gets only a title, with no subtitle.
            hintItem.setTitle(getRoot().getResources().getString(R.string.tnc_item_hint_text));
            app.ui.binding.TextViewBindingsKt.setFont(this.readButton, R.font.vic_bold);
            app.ui.binding.AccessibilityActionsKt.setAccessibilityActionsRes(this.readButton, R.string.tnc_button_read_tnc_text, null);
            app.ui.binding.TextViewBindingsKt.setFont(this.acceptButton, R.font.vic_bold);
            app.ui.binding.AccessibilityActionsKt.setAccessibilityActionsRes(this.acceptButton, R.string.tnc_button_accept_tnc_text, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The open-terms action goes to the read button and the continue action to the
                // accept button; either may be null.
                app.click.ClickBindingsKt.setClickAction(this.readButton, modelOpenTncAction1, null);
                app.click.ClickBindingsKt.setClickAction(this.acceptButton, modelContinueAction0, null);
        }
        // The rows run after their texts were set above, so they show the new values in the same
        // pass.
        ViewDataBinding.executeBindingsOn(liabilityItem);
        ViewDataBinding.executeBindingsOn(accuracyItem);
        ViewDataBinding.executeBindingsOn(roadItem);
        ViewDataBinding.executeBindingsOn(hintItem);
    }
}
