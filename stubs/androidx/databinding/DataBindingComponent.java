// Stands in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates
// for each app with a getter per class of instance binding adapters. The app has one such class,
// app.miledex.ImageAdapter (supplied by app.miledex.ImageAdapterHolder).
package androidx.databinding;

/** Hands bindings the instances of the app's non-static binding adapters. */
public interface DataBindingComponent {
    app.miledex.ImageAdapter getImageAdapter();
}
