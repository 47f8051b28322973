/*
 * Binds one activity section of a map feature page: the section container's visibility, a
 * formatted title, an HTML tag line and an included difficulty layout. It takes two variables, a
 * TrackItem (id 13, bit 0x1) and a MapFeatureDetailViewModel (id 42, bit 0x2). It observes nothing
 * itself, so it rebinds only when a setter runs or invalidateAll sets bit 0x4. The TrackItem
 * drives the views directly, and both values are passed on to the difficulty binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.TrackItem;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.binding.FeatureDetailBindings;
import au.gov.belleren.ffm.mte.android.R;
import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;

public class MapFeatureActivitiesBinding2 extends MapFeatureBinding3 {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(0,
                new String[] { "feature_detail_mapfeature_activities_item_difficulty" },
                new int[] { 3 },
                new int[] { R.layout.feature_detail_mapfeature_activities_item_difficulty });
        VIEW_ID_MAP = null;
    }


    private final LinearLayout container;
    private final MapFeatureBinding4 difficultyBinding;
    private final TextView titleView;
    private final TextView tagView;


    private long dirtyFlags = -1L;

    public MapFeatureActivitiesBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root container, the title and tag views, and the included difficulty
        // binding in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private MapFeatureActivitiesBinding2(DataBindingComponent bindingComponent, View root, Object[] data) {
        // Zero observer slots, since no LiveData or observable is registered; onFieldChange
        // therefore always returns false.
        super(bindingComponent, root, 0);

        this.container = (LinearLayout) data[0];
        this.container.setTag(null);

        this.difficultyBinding = (MapFeatureBinding4) data[3];
        setContainedBinding(this.difficultyBinding);

        this.titleView = (TextView) data[1];
        this.titleView.setTag(null);

        this.tagView = (TextView) data[2];
        this.tagView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.difficultyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 belongs to both masks used in executeBindings (5 and 6), so it alone
            // refreshes every view and both child inputs.
            dirtyFlags = 4;
        }
        this.difficultyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.difficultyBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 13 expects a TrackItem and id 42 a MapFeatureDetailViewModel; the casts throw on any
     * other type, and unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setFeatureDetailViewModel((TrackItem) variable);
        }
        else if (42 == variableId) {
            setPageViewModel((MapFeatureDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeatureDetailViewModel(TrackItem featureDetailViewModel) {
        this.featureState = featureDetailViewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setPageViewModel(MapFeatureDetailViewModel pageViewModel) {
        this.mapFeature = pageViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock keeps changes made during this pass for the
        // next one. Mask 5 means the TrackItem changed or a full refresh, and mask 6 means the
        // page view model changed or a full refresh.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrackItem featureDetailTrackModel = this.featureState;
        MapFeatureDetailViewModel pageViewModel = this.mapFeature;

        String featureDetailTrackModelName = null;
        String featureDetailTrackModelTags = null;
        String pageViewModel1 = null;
        boolean featureDetailTrackModelNameJavaLangStringNull = false;
        String featureDetailTrackModelNameJavaLangStringNullString0 = null;
        boolean boxTagNameJavaLangStringNull = false;

        if ((dirtyFlags & 5) != 0) {

            // A null TrackItem leaves both the name and getTitle() values null, which yields an
            // empty title and a hidden tag view.
            if (featureDetailTrackModel != null) {
                // read feature_state.name
                featureDetailTrackModelName = featureDetailTrackModel.getName();
                // read feature_state.tags
                featureDetailTrackModelTags = featureDetailTrackModel.getTitle();
            }

            featureDetailTrackModelNameJavaLangStringNull = (featureDetailTrackModelName) == (null);
            // The tag view is shown only when getTitle() returned a value, and its HTML is set
            // from that same value.
            boxTagNameJavaLangStringNull = (featureDetailTrackModelTags) != (null);
            // Bits 0x8 and 0x10 exist only in this local copy and record which branch of the name
            // fallback applies.
            if ((dirtyFlags & 5) != 0) {
                if (featureDetailTrackModelNameJavaLangStringNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // A null name becomes an empty string before formatting, so the title never shows the text
        // null that String.format would print for a null argument. Example: a name "Loop" is
        // substituted into the resource string; a null name substitutes "".
        if ((dirtyFlags & 5) != 0) {
            if (featureDetailTrackModelNameJavaLangStringNull) {
                featureDetailTrackModelNameJavaLangStringNullString0 = "";
            }
            else {
                featureDetailTrackModelNameJavaLangStringNullString0 = featureDetailTrackModelName;
            }
            // read String.format(@string/feature_detail_mapfeature_activities_item_title, feature_state.name ?? "")
            pageViewModel1 = String.format(titleView.getResources().getString(R.string.feature_detail_mapfeature_activities_item_title), (featureDetailTrackModelNameJavaLangStringNullString0));
        }

        if ((dirtyFlags & 5) != 0) {
            // The helper decides section visibility from the whole TrackItem, which may be null.
            FeatureDetailBindings.setFeatureActivitySectionVisibility(this.container, featureDetailTrackModel);
            this.difficultyBinding.setFeatureDetail(featureDetailTrackModel);
            TextViewBindingAdapter.setText(this.titleView, pageViewModel1);
            ViewVisibilityBindingsKt.setVisibility(this.tagView, boxTagNameJavaLangStringNull);
            TextViewBindingsKt.setHtml(this.tagView, featureDetailTrackModelTags, null);
        }
        if ((dirtyFlags & 6) != 0) {
            // The page view model only reaches the difficulty binding; none of this layout's own
            // views depend on it.
            this.difficultyBinding.setMapFeature(pageViewModel);
        }
        // The child is flushed on every pass, so its pending changes are applied together with
        // this binding's.
        executeBindingsOn(this.difficultyBinding);
    }
}
