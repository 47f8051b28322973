/*
 * Binds a hunting-area notice to one view model: a FrameLayout container with name and detail text
 * and a website button. Setting the view model, or a change to its hunting-area LiveData, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the flags, follows
 * the area's properties to its closed flag and shows the container only when that flag is true.
 * Fonts are applied only on a full rebind, and the website click action only when the view model
 * changes or everything is rebound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea;
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingAreaProperties;
import au.gov.belleren.ffm.mte.android.R;
import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import app.ui.binding.TextViewBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel;

public class HuntingAreaDetailBinding extends HuntingAreaBinding  {

    /**
     * No includes and no id-only views, so mapBindings fills the four-slot array with the
     * container, the two texts and the button, which the constructor unpacks by index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout container;
    private final TextView nameText;
    private final TextView detailText;
    private final Button websiteButton;
    // dirty flags: 0x1 hunting area, 0x2 view model, 0x4 rebind everything
    private long mDirtyFlags = -1L;

    public HuntingAreaDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HuntingAreaDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 1 observed-field slot, used by the hunting-area LiveData in onFieldChange case
        // 0.
        super(bindingComponent, root, 1
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.detailText = (TextView) bindings[2];
        this.detailText.setTag(null);
        this.websiteButton = (Button) bindings[3];
        this.websiteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because every mask in
                // executeBindings (0x4, 0x6, 0x7) contains it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 42 is accepted; any other id returns false.
        if (42 == variableId) {
            setViewModel((FeatureDetailHuntingAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FeatureDetailHuntingAreaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers both a fresh hunting-area read and a new website click action.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAreaLiveData((MutableLiveData<HuntingArea>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAreaLiveData(MutableLiveData<HuntingArea> AreaLiveData, int fieldId) {
        // Only fieldId 0 marks 0x1, which reruns the closed-flag chain and the container
        // visibility but not the fonts or the click action.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        Boolean areaLivePropertiesClosed = null;
        FeatureDetailHuntingAreaViewModel viewModel = this.viewModel;
        HuntingAreaProperties areaLiveProperties = null;
        ClickAction areaWebsiteAction = null;
        boolean areaLivePropertiesClosedUnboxed = false;
        LiveData<HuntingArea> areaLive = null;
        HuntingArea areaLiveGetValue = null;

        // Any bit rereads the hunting area and registers the current view model's LiveData in slot
        // 0, so a replaced view model swaps the observed source.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.getWebsiteAction()
                    areaWebsiteAction = viewModel.getWebsiteAction();
                }
                if (viewModel != null) {
                    // read viewModel.getHuntingArea()
                    areaLive = viewModel.getHuntingArea();
                }
                updateLiveDataRegistration(0, areaLive);

                if (areaLive != null) {
                    // read areaLive.getValue()
                    areaLiveGetValue = areaLive.getValue();
                }

                // Every step of the chain checks for null. A missing view model, area, properties
                // or closed value leaves areaLivePropertiesClosed null, which safeUnbox turns into
                // false. Example: closed true shows the container, while closed null or false
                // hides it.
                if (areaLiveGetValue != null) {
                    // read areaLive.getValue().getProperties()
                    areaLiveProperties = areaLiveGetValue.getProperties();
                }
                if (areaLiveProperties != null) {
                    // read areaLive.getValue().getProperties().getClosed()
                    areaLivePropertiesClosed = areaLiveProperties.getClosed();
                }

                areaLivePropertiesClosedUnboxed = ViewDataBinding.safeUnbox(areaLivePropertiesClosed);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.container, areaLivePropertiesClosedUnboxed);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The three fonts are fixed resources, so they are set only on a full rebind.
            TextViewBindingsKt.setFont(this.nameText, R.font.vic_semi_bold);
            TextViewBindingsKt.setFont(this.detailText, R.font.vic_regular);
            TextViewBindingsKt.setFont(this.websiteButton, R.font.vic_bold);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The third argument is the website string from resources; the action stays null when
            // the view model is null.
            ClickBindingsKt.setClickAction(this.websiteButton, areaWebsiteAction, this.websiteButton.getResources().getString(R.string.feature_detail_huntingarea_resource_game_management_authority_website));
        }
    }
}
