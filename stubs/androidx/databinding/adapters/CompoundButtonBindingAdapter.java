// Stands in for androidx.databinding.adapters.CompoundButtonBindingAdapter of the data-binding
// adapters library (not served here). Only the members the app's bindings call.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

/** The android:checked adapter. */
public class CompoundButtonBindingAdapter {
    /** Sets the checked state only when it differs, so no change listener fires for nothing. */
    @BindingAdapter("android:checked")
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
