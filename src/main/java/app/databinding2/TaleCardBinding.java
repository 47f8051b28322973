/*
 * Concrete binding for a tale card. It shows a preview's title and item list, sets the card
 * background from the tale's related map feature hero image, and wires a card click to the actions
 * model's show-tale event with the tale as payload. Each setter, called directly or through
 * setVariable, stores a value, sets one dirty bit and requests a rebind. executeBindings updates
 * only the views whose inputs changed, and invalidateAll's bit forces all of them. No variable is
 * observable, so only setter calls trigger rebinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.repository.MapViewModel;
import app.ui.tale.banner.BackgroundImages;
import app.ui.tale.list.TalePreviewItem;

import obdelio.list.BindableLinearLayout;

import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.Tale;
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.TaleRelatedMapFeature;
import au.gov.belleren.ffm.mte.android.R;

import app.click.ClickAction;
import app.click.ClickBindingsKt;

import java.util.ArrayList;

public class TaleCardBinding extends TaleItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The background image view is located by id rather than by layout tag and lands at index
        // 4 of the mapped views.
        sViewsWithIds.put(R.id.card_background_image, 4);
    }
    // views
    private final FrameLayout rootLayout;
    private final TextView titleView;
    private final BindableLinearLayout listView;
    private final CardView cardView;

    public TaleCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: indexes 0 to 3 by layout tag, index 4 by the id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.listView = (obdelio.list.BindableLinearLayout) bindings[3];
        this.listView.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x8 is part of every mask in executeBindings, so any
                // earlier bits are covered anyway.
                mDirtyFlags = 0x8L;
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

    // 13, 34 and 42 are the generated binding variable ids
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setTaleItem((TalePreviewItem) variable);
        }
        else if (34 == variableId) {
            setTale((Tale) variable);
        }
        else if (42 == variableId) {
            setMapItem((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: calling this alone sets 0x1, so the next pass enters only the 0x9 checks and
     * rewrites the title and list, leaving background and click untouched.
     */
    public void setTaleItem(TalePreviewItem TaleItem) {
        this.taleSummary = TaleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Sets 0x2, which falls in both 0xa and 0xe, so a new tale refreshes the background image and
     * rebinds the click with the new tale as payload.
     */
    public void setTale(Tale Tale) {
        this.tale = Tale;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Sets 0x4, which is inside 0xe only: the click action is re-read and rebound, but the
     * background is not.
     */
    public void setMapItem(MapViewModel Item) {
        this.taleActions = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter running during this pass
        // marks new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String taleSummaryTitle = null;
        ClickAction taleActionsShowTaleEvent = null;
        String taleRelatedMapFeatureHeroImageUrl = null;
        TaleRelatedMapFeature relatedMapFeature = null;
        ArrayList taleItems = null;
        TalePreviewItem taleSummary = this.taleSummary;
        Tale tale = this.tale;
        MapViewModel taleActions = this.taleActions;

        // A null taleSummary leaves title and items null, and those nulls are still pushed to the
        // views below.
        if ((dirtyFlags & 0x9L) != 0) {

                if (taleSummary != null) {
                    // read taleSummary.title
                    taleSummaryTitle = taleSummary.getTitle();
                    // read taleSummary.items
                    taleItems = taleSummary.getItems();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                    if (tale != null) {
                        // read tale.relatedMapFeature
                        relatedMapFeature = tale.relatedMapFeature;
                    }

                    // Guards the nested read, so a tale without a related map feature yields a
                    // null image URL rather than an exception.
                    if (relatedMapFeature != null) {
                        // read tale.relatedMapFeature.heroImageUrl
                        taleRelatedMapFeatureHeroImageUrl = relatedMapFeature.getHeroImageUrl();
                    }
            }
                // Runs for any bit in 0xe, so a tale change also re-reads the show-tale event even
                // when taleActions is unchanged.
                if (taleActions != null) {
                    // read taleActions.showTaleEvent
                    taleActionsShowTaleEvent = taleActions.getShowTaleEvent();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BackgroundImages.setBackgroundImage(this.cardView, taleRelatedMapFeatureHeroImageUrl);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both the event and the tale are inputs here, which is why this uses the combined 0xe
            // mask.
            ClickBindingsKt.setClickAction(this.cardView, taleActionsShowTaleEvent, tale);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, taleSummaryTitle);
            // The list gets the tales list item layout; the remaining five arguments are null.
            obdelio.list.BindableLinearLayoutKt.setItems(this.listView, taleItems, R.layout.tales_list_item_activity, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taleItem
        flag 1 (0x2L): tale
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
