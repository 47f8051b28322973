/*
 * Binds a map feature's about text into a container and a text view. Setting the feature marks a
 * dirty bit and schedules a rebind; executeBindings then reads the about string, hides the
 * container when that string is null and shows the text as HTML. The dirty state is one long
 * guarded by the instance lock, so the setter and the rebind pass may run on different threads.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;

public class FeatureDetailAboutBinding extends FeatureMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final TextView aboutText;

    /**
     * Starts at -1 (all bits set) so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2. Bit 0x1 marks a newly set map feature and bit 0x2 a full
     * invalidation.
     */
    private long dirtyFlags = -1L;

    public FeatureDetailAboutBinding(@Nullable DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects 2 views from the root into an array, and the private constructor
        // reads them in that order: index 0 is the container and index 1 is the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FeatureDetailAboutBinding(DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.aboutText = (TextView) bindings[1];
        this.aboutText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to fill both views, even if no feature is ever
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int __fieldId, @Nullable Object __variable) {
        boolean __variable_processed = false;
        // Only variable id 13 is accepted. Any other id returns false so the caller can tell the
        // variable was not handled, and a value of the wrong type throws ClassCastException on the
        // cast.
        if (13 == __fieldId) {

            setMapFeature((FeatureDetailMapFeature) __variable);
            __variable_processed = true;
        }
        return __variable_processed;
    }

    @Override
    protected boolean onFieldChange(int __field_id,
                        Object __observable,
                        int __field_index) {
        // No observables are registered here, so a field change can never mark this binding dirty.
        return false;
    }

    @Override
    public void setMapFeature(@Nullable FeatureDetailMapFeature MapFeature) {
        this.mapFeature = MapFeature;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told the feature changed, and the rebind is then scheduled
        // rather than run inline.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long __dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets its bit again for the next pass, so the change is not lost.
            __dirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        FeatureDetailMapFeature feature = mapFeature;

        String about = null;
        boolean aboutPresent = false;
        // Only re-read the feature when it or the whole binding was invalidated.
        if ((__dirtyFlags & 0x3L) != 0) {

            about = (feature != null) ? feature.getAbout() : null;
            aboutPresent = about != null;
        }

        // Mask 0x3 covers both the feature bit and the full-invalidation bit. For example, after
        // setMapFeature alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views update.
        // With a null feature, about is null, so the container is hidden and null is passed as the
        // HTML.
        if ((__dirtyFlags & 0x3L) != 0) {

            ViewVisibilityBindingsKt.setVisibility(this.container, aboutPresent);
            TextViewBindingsKt.setHtml(this.aboutText, about, null);
        }
    }

}
