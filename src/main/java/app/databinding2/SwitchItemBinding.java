/*
 * Binds one option row holding an icon, a title, an optional subtitle and a switch that updates
 * its item both ways. An option item supplies the icon, tint, title and row visibility, plus two
 * observable fields: checked, which the switch mirrors and writes back, and subtitle, whose
 * presence also decides whether the subtitle line shows. A view model supplies the row's click
 * action, which is given the item's option as its argument. Setters and observable callbacks each
 * set one dirty bit (0x4 item, 0x8 view model, 0x1 checked, 0x2 subtitle, 0x10 full invalidation)
 * and request a rebind; executeBindings then updates only the views whose masks match those bits.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.ui.binding.AccessibilityActionsKt;
import app.ui.binding.ImageBindingsKt;
import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import app.miledex.ViewBindingAdaptersKt;
import app.ui.more.factory.MoreViewModel;
import app.more.items.MoreListItem;
import app.options.list.OptionItem;
import au.gov.belleren.ffm.mte.android.R;

public class SwitchItemBinding extends FrameLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container2;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.Switch toggle;
    /**
     * Called when the user toggles the switch: the switch's new state is written into
     * item.checked. Nothing happens when the item or its checked field is null. Writing the field
     * notifies slot 0, which marks 0x1 and rebinds the switch from that same value.
     */
    private androidx.databinding.InverseBindingListener switchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.checked
            //         is item.checked = callbackArg_0
            boolean callbackArg_0 = ViewBindingAdaptersKt.isSwitchChecked(toggle);
            // item.checked != null
            boolean itemCheckedJavaLangObjectNull = false;
            // item
            OptionItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.checked
            ObservableField<java.lang.Boolean> itemChecked = null;



            // Despite its name, this flag is true when the item is non-null.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemChecked = item.getChecked();

                // As above, true when the checked field exists.
                itemCheckedJavaLangObjectNull = (itemChecked) != (null);
                if (itemCheckedJavaLangObjectNull) {




                    itemChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public SwitchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for item.checked and 1 for item.subtitle.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            );
        // bindings[4] is the outer frame handed to the base constructor; the other views take
        // slots 0 to 3 and 5, and the frame's tag is cleared below through container.
        this.container2 = (android.widget.LinearLayout) bindings[0];
        this.container2.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.toggle = (android.widget.Switch) bindings[5];
        this.toggle.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any left over data bindings when
     * the old binding was replaced by a new one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every mask in executeBindings (0x1f, 0x14, 0x15, 0x16, 0x1c
                // and 0x10), so a full invalidation rebinds every view and reinstalls the one-time
                // setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * @return true if the old binding has pending updates, false otherwise.
     */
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
    public boolean setVariable (int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 takes the option item and id 42 the view model; any other id returns false.
        if (13 == variableId) {
            setItemModel((OptionItem) variable);
        }
        else if (42 == variableId) {
            setActionModel((MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable OptionItem ItemModel) {
        this.mItem = ItemModel;
        synchronized(this) {
            // 0x4 refreshes the item's plain properties and, through masks 0x15 and 0x16,
            // re-registers both of its observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setActionModel(@Nullable MoreViewModel ActionModel) {
        this.mViewModel = ActionModel;
        synchronized(this) {
            // 0x8 affects only the click action, through mask 0x1c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers must match the updateRegistration calls: 0 is checked and 1 is subtitle.
            case 0 :
                // Objects arrive here only through the updateRegistration calls in
                // executeBindings, which fix what each slot holds.
                return onCheckedObservableChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTextObservableChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCheckedObservableChanged(ObservableField<java.lang.Boolean> Checked, int fieldId) {
        // Field id 0 is the whole-object notification that ObservableField.set sends; any other id
        // returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onTextObservableChanged(ObservableField<java.lang.String> Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                    synchronized(this) {
                            // Only the subtitle views depend on this bit, through mask 0x16.
                            mDirtyFlags |= 0x2L;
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
        // localize variables for thread safety
        // item
        OptionItem item = mItem;
        // viewModel
        MoreViewModel viewModel = mViewModel;
        // item.iconColor
        int itemIconColor;
        // item.visible
        boolean itemVisible;
        // item.titleRes
        int itemTitleRes;
        // item.checked.get()
        java.lang.Boolean itemCheckedGet;
        // item.option
        MoreListItem itemOption;
        // item.subtitle.get()
        java.lang.String itemSubtitleGet;
        // item.subtitle.get() != null
        boolean itemSubtitleGetNotNull;
        // item.iconRes
        int itemIconRes;

        // 0x1f covers all five bits; inside, each value is read only when its own mask is dirty
        // and is otherwise left at 0, false or null.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Plain item properties are refreshed only on a new item or a full invalidation; a
            // null item gives resource ids 0, tint color 0 and visibility false.
            if ((dirtyFlags & 0x14L) != 0 && item != null) {
                // read item.iconRes
                itemIconRes = item.getIconRes();
                // read item.iconColor
                itemIconColor = item.getIconColor();
                // read item.visible
                itemVisible = item.isVisible();
                // read item.titleRes
                itemTitleRes = item.getTitleRes();
            }
            else {
                itemIconRes = 0;
                itemIconColor = 0;
                itemVisible = false;
                itemTitleRes = 0;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<java.lang.Boolean> itemChecked;
                if (item != null) {
                    // read item.checked
                    itemChecked = item.getChecked();
                }
                else {
                    itemChecked = null;
                }
                // Re-registers slot 0 on the current checked field so later set calls reach
                // onCheckedObservableChanged; passing null drops the listener from the previous
                // field.
                updateRegistration(0, itemChecked);
                if (itemChecked != null) {
                    // read item.checked.get()
                    itemCheckedGet = itemChecked.get();
                }
                else {
                    itemCheckedGet = null;
                }
            }
            else {
                itemCheckedGet = null;
            }
            // read item.option
            itemOption = (dirtyFlags & 0x1cL) != 0 && item != null ? item.getOption() : null;
            // 0x16 adds subtitle-changed (0x2).
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<java.lang.String> itemSubtitle;
                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }
                else {
                    itemSubtitle = null;
                }
                // Same pattern on slot 1 for the subtitle. Example: a subtitle field holding text
                // makes the subtitle line visible with that text; a null field or value sets
                // visibility false and text null.
                updateRegistration(1, itemSubtitle);
                if (itemSubtitle != null) {
                    // read item.subtitle.get()
                    itemSubtitleGet = itemSubtitle.get();
                }
                else {
                    itemSubtitleGet = null;
                }
                // read item.subtitle.get() != null
                itemSubtitleGetNotNull = (itemSubtitleGet) != (null);
            }
            else {
                itemSubtitleGet = null;
                itemSubtitleGetNotNull = false;
            }
        }
        else {
            itemSubtitleGet = null;
            itemCheckedGet = null;
            itemOption = null;
            itemIconRes = 0;
            itemIconColor = 0;
            itemVisible = false;
            itemTitleRes = 0;
            itemSubtitleGetNotNull = false;
        }
        // 0x1c: the click action depends on the view model and, through the item's option, on the
        // item.
        long viewModelDirty = dirtyFlags & 0x1cL;
        // read viewModel.navigationEvents
        ClickAction viewModelNavigationEvents = viewModelDirty != 0 && viewModel != null ? viewModel.getNavigationEvents() : null;
        if (viewModelDirty != 0) {
            // The item's option is handed to the click action as its argument; a null view model
            // or item passes null.
            ClickBindingsKt.setClickAction(this.container2, viewModelNavigationEvents, (java.lang.Object) itemOption);
        }
        // One-time setup on full invalidation: accessibility action text, fonts, and the switch
        // listener that drives the write-back into item.checked.
        if ((dirtyFlags & 0x10L) != 0) {
            AccessibilityActionsKt.setAccessibilityActionsRes(this.container2, R.string.accessibility_more_list_item_action, null);
            TextViewBindingsKt.setFont(this.titleText, R.font.vic_medium);
            TextViewBindingsKt.setFont(this.subtitleText, R.font.vic_medium);
            ViewBindingAdaptersKt.setOnCheckedChangeListener(this.toggle, null, switchListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageBindingsKt.setDrawableRes(this.icon, itemIconRes);
            TextViewBindingsKt.setTextRes(this.titleText, itemTitleRes, null);
            ViewVisibilityBindingsKt.setVisibility(this.container, itemVisible);
            // setImageTintList exists only from API 21, so earlier devices get no tint from this
            // binding.
            if(getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(Converters.convertColorToColorStateList(itemIconColor));
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.subtitleText, itemSubtitleGetNotNull);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitleGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs on a new item, a checked change or a full invalidation; a null item or checked
            // field passes null.
            ViewBindingAdaptersKt.setChecked(this.toggle, itemCheckedGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
