// Stands in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates
// with a getter per instance binding adapter. The app's adapters are all static, so it has none.
package androidx.databinding;

/** Handed to bindings so that instance binding adapters can be supplied; carries none here. */
public interface DataBindingComponent {
}
