/*
 * Binds a hunting-area detail block: a title, a subtitle and a website button inside a container
 * that is shown unless the hunting area is marked closed. setHuntingArea sets 0x2, the hunting
 * area LiveData callback sets 0x1 and a full invalidation sets 0x4; each then requests a rebind.
 * executeBindings snapshots the bits, re-reads the model's hunting area LiveData and website
 * action, and applies only the updates whose masks the bits hit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.click.ClickAction;
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea;
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingAreaProperties;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel;
import au.gov.belleren.ffm.mte.android.R;

public class HuntingAreaBinding6 extends HuntingAreaBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views

    @NonNull
    private final FrameLayout mContainer;
    @NonNull
    private final TextView mTitle;
    @NonNull
    private final TextView mSubtitle;
    @NonNull
    private final Button mWebsiteButton;

    /**
     * All-ones until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public HuntingAreaBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HuntingAreaBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                @NonNull Object[] bindings) {
        // One observed LiveData field, the hunting area, registered under local id 0.
        super(bindingComponent, root, 1);
        mContainer = (FrameLayout) bindings[0];
        mContainer.setTag(null);
        mTitle = (TextView) bindings[1];
        mTitle.setTag(null);
        mSubtitle = (TextView) bindings[2];
        mSubtitle.setTag(null);
        mWebsiteButton = (Button) bindings[3];
        mWebsiteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside every mask executeBindings checks (0x7, 0x4 and 0x6), so every view
            // is reset, including the fonts that only a full pass sets.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 42 is taken, cast to the hunting area view model; any other id returns false.
        if (42 == variableId) {
            setHuntingArea((FeatureDetailHuntingAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHuntingArea(@Nullable FeatureDetailHuntingAreaViewModel huntingArea) {
        this.huntingArea = huntingArea;
        synchronized (this) {
            // 0x2 reruns both the LiveData branch and the website action branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHuntingArea(((androidx.lifecycle.MutableLiveData<HuntingArea>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeHuntingArea(androidx.lifecycle.MutableLiveData<HuntingArea> HuntingArea, int fieldId) {
        // Only field id 0 marks the hunting area dirty (0x1). That refreshes visibility but not
        // the website action.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        HuntingAreaProperties huntingAreaGetValueProperties = null;
        boolean huntingAreaGetValuePropertiesClosed = false;
        ClickAction websiteAction = null;
        LiveData<HuntingArea> huntingAreaLiveData = null;
        Boolean huntingAreaGetValuePropertiesClosed1 = null;
        HuntingArea huntingAreaGetValue = null;
        FeatureDetailHuntingAreaViewModel huntingArea = this.huntingArea;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {



                if (huntingArea != null) {
                    // The website action is read only for a new model or a full pass (mask 0x6).
                    // When just the LiveData emits (0x1), it stays null, but the click binding
                    // below is skipped under that mask too.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read huntingArea::websiteAction
                        websiteAction = huntingArea.getWebsiteAction();
                    }
                    // read huntingArea.huntingArea
                    huntingAreaLiveData = huntingArea.getHuntingArea();
                }
                // Observes the model's hunting area under local id 0; a null model or LiveData
                // drops the previous observation.
                updateLiveDataRegistration(0, huntingAreaLiveData);


                if (huntingAreaLiveData != null) {
                    // read huntingArea.huntingArea.getValue()
                    huntingAreaGetValue = huntingAreaLiveData.getValue();
                }


                if (huntingAreaGetValue != null) {
                    // read huntingArea.huntingArea.getValue().properties
                    huntingAreaGetValueProperties = huntingAreaGetValue.getProperties();
                }


                // Any missing link (model, LiveData, value or properties) leaves closed null.
                // safeUnbox turns null into false, so the container counts as open. Example:
                // closed = TRUE gives false visibility, while closed = FALSE or no properties
                // gives true.
                if (huntingAreaGetValueProperties != null) {
                    // read huntingArea.huntingArea.getValue().properties.closed
                    huntingAreaGetValuePropertiesClosed1 = huntingAreaGetValueProperties.getClosed();
                }


                // read !huntingArea.huntingArea.getValue().properties.closed
                huntingAreaGetValuePropertiesClosed = !safeUnbox(huntingAreaGetValuePropertiesClosed1);
        }
        // Visibility is refreshed on any change bit, since it depends on the model, its LiveData
        // value and the full pass.
        if ((dirtyFlags & 0x7L) != 0) {

            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.mContainer, huntingAreaGetValuePropertiesClosed);
        }
        // Fonts are fixed resources, so they are applied only on a full invalidation, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {

            app.ui.binding.TextViewBindingsKt.setFont(this.mTitle, R.font.vic_semi_bold);
            app.ui.binding.TextViewBindingsKt.setFont(this.mSubtitle, R.font.vic_regular);
            app.ui.binding.TextViewBindingsKt.setFont(this.mWebsiteButton, R.font.vic_bold);
        }
        // The button is rebound with the website string resource as its extra argument, loaded
        // from the button's own resources.
        if ((dirtyFlags & 0x6L) != 0) {

            app.click.ClickBindingsKt.setClickAction(this.mWebsiteButton, websiteAction, this.mWebsiteButton.getResources().getString(R.string.feature_detail_huntingarea_resource_game_management_authority_website));
        }
    }
}
