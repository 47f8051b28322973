/*
 * Binds a card with an expandable list header, plus two layouts included inside its frame view, to
 * seven view-model variables. Each setter records a bit in mDirtyFlags and asks for a rebind, and
 * changes in observed LiveData add more bits through onFieldChange. executeBindings then copies
 * and clears the flags and updates only the views whose bits are set. The included bindings
 * mboundView8 and mboundView9 receive forwarded variables, invalidation and the lifecycle owner,
 * and run at the end of each pass so they show the same values in that pass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExploreListBinding extends CardFrameBinding {

    /**
     * Describes 12 binding slots. Layouts included under the view in slot 7 (the frame passed to
     * the parent) are mapped into slots 8 and 9 as child bindings, so mboundView8 and mboundView9
     * are bindings rather than views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(7,
                        new String[]{"explore_list_trackstartsite", "explore_list_huntingarea"},
                        new int[]{8, 9},
                        new int[]{au.gov.belleren.ffm.mte.android.R.layout.explore_list_trackstartsite,
                                au.gov.belleren.ffm.mte.android.R.layout.explore_list_huntingarea});
        // Views found by resource id go to slots 10 and 11. They are only handed to the parent
        // constructor and are not bound in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(au.gov.belleren.ffm.mte.android.R.id.toolbar_separator, 10);
        sViewsWithIds.put(au.gov.belleren.ffm.mte.android.R.id.list_separator, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final app.databinding2.DetailBinding3 mboundView8;
    @Nullable
    private final app.databinding2.FeatureFilterBinding mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mImage;
    @NonNull
    private final android.widget.TextView mTitle;

    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of 12 slots holding views and included bindings,
     * which the private constructor unpacks by index.
     */
    public ExploreListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ExploreListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots the base class tracks, matching cases 0 to 3 in
        // onFieldChange. Slot 3 is the image, 4 the title, 7 the frame, and 10 and 11 the
        // separators.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[11]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[10]
        );
        // The parent keeps the same slot objects, and they are also stored here as typed fields.
        // Each mapped view then has its tag reset to null.
        this.mImage = (android.widget.ImageView) bindings[3];
        this.mImage.setTag(null);
        this.frame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (app.databinding2.DetailBinding3) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (app.databinding2.FeatureFilterBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mTitle = (android.widget.TextView) bindings[4];
        this.mTitle.setTag(null);
        // invalidateAll replaces the initial -1 with the full-invalidation bit and schedules the
        // first pass, so the views are filled even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 to 0x8 are the four observed LiveData slots, 0x10
     * footerModel, 0x20 summaryModel, 0x40 stateModel, 0x80 headerModel, 0x100 itemModel, 0x200
     * dataObject, 0x400 cardModel, and 0x800 full invalidation. Setting only 0x800 is enough
     * because every group mask in executeBindings includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2048L;
        }
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding has work waiting. The check of this
     * binding's own flags uses the same lock as the setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any id not listed. A value of
     * the wrong type for a listed id fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setFooterModel((app.explore.filter.ExploreViewModel) variable);
        } else if (25 == variableId) {
            setSummaryModel((app.explore.filter.ExploreFilterViewModel) variable);
        } else if (4 == variableId) {
            setStateModel((app.explore.filter.HuntingFilterViewModel) variable);
        } else if (17 == variableId) {
            setHeaderModel((app.explore.filter.ExploreListViewModel) variable);
        } else if (19 == variableId) {
            setItemModel((app.explore.filter.ListViewViewModel) variable);
        } else if (7 == variableId) {
            setDataObject(variable);
        } else if (1 == variableId) {
            setCardModel((app.explore.filter.AccessibilityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR its bit under the lock, notify
     * listeners of the variable id, then schedule a rebind. Bit 0x400 makes the 0xc01 and 0xc00
     * groups rerun.
     */
    @Override
    public void setCardModel(@Nullable app.explore.filter.AccessibilityViewModel cardModel) {
        this.cardModel = cardModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x40 is read only by the 0x840 group, which forwards stateModel to both included
     * bindings as their filter.
     */
    @Override
    public void setStateModel(@Nullable app.explore.filter.HuntingFilterViewModel stateModel) {
        this.stateModel = stateModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 0x200 is read only by the 0xa00 group, which passes dataObject to mboundView8 alone.
     */
    @Override
    public void setDataObject(@Nullable Object dataObject) {
        this.dataObject = dataObject;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Passes the owner down so LiveData used by the included bindings is observed under the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a LiveData registered in slots 0 to 3 changes. executeBindings assigns the
     * slots: 0 is cardModel's accessibilityEnabled, 1 is itemModel's toolbarText, 2 is itemModel's
     * revealVisible, and 3 is summaryModel's selectedTypeLiveData.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItems((androidx.lifecycle.LiveData<app.map.filter.FilterType>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. The handler then sets the slot's bit and
     * returns true so a rebind follows; any other fieldId returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which reruns the toolbar-text group 0x902.
     */
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> TitleObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which reruns the reveal group 0x904 (caret, background and header title).
     */
    private boolean onChangeExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> ExpandedObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which reruns the description group 0x828.
     */
    private boolean onChangeItems(androidx.lifecycle.LiveData<app.map.filter.FilterType> ItemsObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 feeds only group 0x810, which hands footerModel to mboundView8 as its data
     * container.
     */
    @Override
    public void setFooterModel(@Nullable app.explore.filter.ExploreViewModel footerModel) {
        this.footerModel = footerModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Bit 0x20 triggers both the selected-type lookup (0x828) and the infographic forwarding to
     * both included bindings (0x820).
     */
    @Override
    public void setSummaryModel(@Nullable app.explore.filter.ExploreFilterViewModel summaryModel) {
        this.summaryModel = summaryModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Bit 0x80 feeds only group 0x880, which hands headerModel to mboundView9.
     */
    @Override
    public void setHeaderModel(@Nullable app.explore.filter.ExploreListViewModel headerModel) {
        this.headerModel = headerModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is part of masks 0x902, 0x900 and 0x904. A new itemModel therefore refreshes the
     * toolbar text, click handler, breadcrumbs and reveal state together.
     */
    @Override
    public void setItemModel(@Nullable app.explore.filter.ListViewViewModel itemModel) {
        this.itemModel = itemModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * mDirtyFlags is copied and cleared in one locked step, so a change arriving mid-pass sets
     * fresh bits and schedules another pass instead of being lost. Each group below reads values
     * only when its mask meets the copied flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        app.explore.filter.ExploreViewModel footerModel = this.footerModel;
        app.explore.filter.ExploreFilterViewModel summaryModel = this.summaryModel;
        app.explore.filter.HuntingFilterViewModel stateModel = this.stateModel;
        app.explore.filter.ExploreListViewModel headerModel = this.headerModel;
        app.explore.filter.ListViewViewModel itemModel = this.itemModel;
        java.lang.Object dataObject = this.dataObject;
        app.explore.filter.AccessibilityViewModel cardModel = this.cardModel;
        androidx.lifecycle.LiveData<app.map.filter.FilterType> summaryModelSelectedTypeLiveData = null;
        app.map.filter.FilterType summaryModelSelectedType = null;
        androidx.lifecycle.LiveData<java.lang.String> itemModelToolbarText1 = null;
        java.lang.String itemModelToolbarTextValue = null;
        boolean itemModelToolbarTextNull1 = false;
        boolean itemModelToolbarTextNull2 = false;
        app.click.ClickAction headerModelRevealHandler = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> headerModelRevealVisible1 = null;
        java.lang.Boolean headerModelRevealVisible = null;
        boolean headerModelRevealVisibleBoolean = false;
        android.graphics.drawable.Drawable headerModelCaretIcon = null;
        android.graphics.drawable.Drawable headerModelCaretIconToolbarLayoutAndroidDrawableListViewToolbarCollapsedBackgroundShape = null;
        java.lang.String headerModelLabelGetResourcesGetStringHeaderModelRevealVisibleValueSafeUnboxListViewToolbarTitleExpanded = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> accessibilityEnabled = null;
        boolean accessibilityEnabledValue1 = false;

        // 0x828 = 0x800 | 0x20 | 0x8: this group reruns on full invalidation, a new summaryModel,
        // or a change in the selected-type LiveData.
        if ((dirtyFlags & 0x828L) != 0) {

                if (summaryModel != null) {
                    // read summaryModel.selectedTypeLiveData
                    summaryModelSelectedTypeLiveData = summaryModel.getSelectedTypeLiveData();
                }
                // Moves slot 3 to the current LiveData. When summaryModel is null, the LiveData
                // stays null, the slot is cleared and summaryModelSelectedType stays null.
                updateLiveDataRegistration(3, summaryModelSelectedTypeLiveData);


                if (summaryModelSelectedTypeLiveData != null) {
                    // read summaryModel.selectedTypeLiveData.getValue()
                    summaryModelSelectedType = summaryModelSelectedTypeLiveData.getValue();
                }
        }
        // 0x906 is the union of the three itemModel groups below, so none of them is tested unless
        // at least one can run.
        if ((dirtyFlags & 0x906L) != 0) {


                // 0x902 = 0x800 | 0x100 | 0x2: full invalidation, a new itemModel, or a
                // toolbarText change in slot 1.
                if ((dirtyFlags & 0x902L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.toolbarText
                            itemModelToolbarText1 = itemModel.getToolbarText();
                        }
                        updateLiveDataRegistration(1, itemModelToolbarText1);


                        // The two booleans computed next are always opposites. A null text,
                        // including when itemModel is null, gives true for the progress bar and
                        // false for the text view.
                        if (itemModelToolbarText1 != null) {
                            // read itemModel.toolbarText.getValue()
                            itemModelToolbarTextValue = itemModelToolbarText1.getValue();
                        }


                        // read itemModel.toolbarText.getValue() == null
                        itemModelToolbarTextNull1 = itemModelToolbarTextValue == null;
                        // read itemModel.toolbarText.getValue() != null
                        itemModelToolbarTextNull2 = itemModelToolbarTextValue != null;
                }


                // revealHandler is read as a plain value and is not observed, so only a new
                // itemModel or full invalidation refreshes it.
                if ((dirtyFlags & 0x900L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.revealHandler
                            headerModelRevealHandler = itemModel.getRevealHandler();
                        }
                }


                // 0x904 = 0x800 | 0x100 | 0x4: the reveal state observed through slot 2.
                if ((dirtyFlags & 0x904L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.revealVisible
                            headerModelRevealVisible1 = itemModel.getRevealVisible();
                        }
                        updateLiveDataRegistration(2, headerModelRevealVisible1);


                        // A null itemModel, null LiveData or null value all leave
                        // headerModelRevealVisible null, and safeUnbox turns that into false, the
                        // collapsed state.
                        if (headerModelRevealVisible1 != null) {
                            // read itemModel.revealVisible.getValue()
                            headerModelRevealVisible = headerModelRevealVisible1.getValue();
                        }


                        // read safeUnbox(itemModel.revealVisible.getValue())
                        headerModelRevealVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(headerModelRevealVisible);
                        // Example: a revealVisible value of true gives the caret-down icon, the
                        // expanded background and the expanded title string. A value of false or
                        // null gives caret-up, the collapsed background and the collapsed title.
                        if ((dirtyFlags & 0x904L) != 0) {
                            if(headerModelRevealVisibleBoolean) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        // read safeUnbox(itemModel.revealVisible.getValue()) ? @drawable/ic_caret_down : @drawable/ic_caret_up
                        headerModelCaretIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mImage.getContext(), headerModelRevealVisibleBoolean ? au.gov.belleren.ffm.mte.android.R.drawable.ic_caret_down : au.gov.belleren.ffm.mte.android.R.drawable.ic_caret_up);
                        // read safeUnbox(itemModel.revealVisible.getValue()) ? @drawable/list_view_toolbar_expanded_background_shape : @drawable/list_view_toolbar_collapsed_background_shape
                        if (headerModelRevealVisibleBoolean) {
                            headerModelCaretIconToolbarLayoutAndroidDrawableListViewToolbarCollapsedBackgroundShape = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), au.gov.belleren.ffm.mte.android.R.drawable.list_view_toolbar_expanded_background_shape);
                        }
                        else {
                            headerModelCaretIconToolbarLayoutAndroidDrawableListViewToolbarCollapsedBackgroundShape = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), au.gov.belleren.ffm.mte.android.R.drawable.list_view_toolbar_collapsed_background_shape);
                        }
                        // read safeUnbox(itemModel.revealVisible.getValue()) ? @string/list_view_toolbar_title_expanded : @string/list_view_toolbar_title_collapsed
                        headerModelLabelGetResourcesGetStringHeaderModelRevealVisibleValueSafeUnboxListViewToolbarTitleExpanded = this.mTitle.getResources().getString(headerModelRevealVisibleBoolean ? au.gov.belleren.ffm.mte.android.R.string.list_view_toolbar_title_expanded : au.gov.belleren.ffm.mte.android.R.string.list_view_toolbar_title_collapsed);
                }
        }
        // 0xc01 = 0x800 | 0x400 | 0x1: full invalidation, a new cardModel, or a slot 0 change.
        if ((dirtyFlags & 0xc01L) != 0) {

                if (cardModel != null) {
                    // read cardModel.accessibilityEnabled
                    accessibilityEnabled = cardModel.getAccessibilityEnabled();
                }
                // Slot 0 is re-pointed first, then the value is negated after safeUnbox. A null
                // cardModel, null LiveData, null value or false all give true; only an explicit
                // true gives false.
                updateLiveDataRegistration(0, accessibilityEnabled);


                // read !safeUnbox(cardModel.accessibilityEnabled.getValue())
                accessibilityEnabledValue1 = !androidx.databinding.ViewDataBinding.safeUnbox(accessibilityEnabled != null ? accessibilityEnabled.getValue() : null);
        }
        // The image and the header title always receive the same flag from the 0xc01 group.
        if ((dirtyFlags & 0xc01L) != 0) {
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.mImage, accessibilityEnabledValue1);
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.mTitle, accessibilityEnabledValue1);
        }
        // bindListViewVisibility receives the raw Boolean, which may be null, while the image,
        // background and title use values derived from the unboxed state.
        if ((dirtyFlags & 0x904L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mImage, headerModelCaretIcon);
            app.explore.binding.ListViewBindings.bindListViewVisibility(this.mboundView0, itemModel, headerModelRevealVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, headerModelCaretIconToolbarLayoutAndroidDrawableListViewToolbarCollapsedBackgroundShape);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, headerModelLabelGetResourcesGetStringHeaderModelRevealVisibleValueSafeUnboxListViewToolbarTitleExpanded);
        }
        // The description on mboundView1 is driven by the selected filter type, which is null when
        // summaryModel or its value is absent.
        if ((dirtyFlags & 0x828L) != 0) {
            app.explore.binding.ListViewBindings.setListViewToolbarDescription(this.mboundView1, summaryModelSelectedType);
        }
        // The header click action and the breadcrumb on both included bindings come from the same
        // itemModel.
        if ((dirtyFlags & 0x900L) != 0) {
            app.click.ClickBindingsKt.setClickAction(this.mboundView2, headerModelRevealHandler, null);
            this.mboundView8.setBreadcrumb(itemModel);
            this.mboundView9.setBreadcrumb(itemModel);
        }
        // Exactly one of mboundView5 and mboundView6 receives true. The text is set even when it
        // is null.
        if ((dirtyFlags & 0x902L) != 0) {
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.mboundView5, itemModelToolbarTextNull1);
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.mboundView6, itemModelToolbarTextNull2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemModelToolbarTextValue);
        }
        // The fonts depend on no variable, so they are applied only when 0x800 is set, which is
        // the pass after invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
            app.ui.binding.TextViewBindingsKt.setFont(this.mboundView6, au.gov.belleren.ffm.mte.android.R.font.vic_semi_bold);
            app.ui.binding.TextViewBindingsKt.setFont(this.mTitle, au.gov.belleren.ffm.mte.android.R.font.vic_semi_bold);
        }
        // Forwarding to an included binding calls its setter, which marks its own dirty bits for
        // executeBindingsOn below to process.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.mboundView8.setCardModel(cardModel);
            this.mboundView9.setCardModel(cardModel);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.mboundView8.setFilter(stateModel);
            this.mboundView9.setFilter(stateModel);
        }
        // dataObject and footerModel go to mboundView8 only, while headerModel goes to mboundView9
        // only.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.mboundView8.setDataObject(dataObject);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.mboundView8.setDataContainer(footerModel);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.mboundView8.setInfographic(summaryModel);
            this.mboundView9.setInfographic(summaryModel);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.mboundView9.setListViewModel(headerModel);
        }
        // The included bindings run after all forwarding above, so they show the values set in
        // this pass without waiting for their own scheduled rebind.
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
    }
}
