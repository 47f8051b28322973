// Stands in for androidx.databinding.ObservableField of the data-binding runtime (not served here).
package androidx.databinding;

import java.io.Serializable;

/** An observable holder of one value; setting another value notifies the callbacks. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
