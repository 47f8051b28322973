// Stands in for androidx.databinding.ObservableBoolean of the data-binding runtime (not served here).
package androidx.databinding;

import java.io.Serializable;

/** An observable boolean; setting another value notifies the callbacks. */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
