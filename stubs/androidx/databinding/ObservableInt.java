// Stands in for androidx.databinding.ObservableInt of the data-binding runtime (not served here).
package androidx.databinding;

import java.io.Serializable;

/** An observable int; setting another value notifies the callbacks. */
public class ObservableInt extends BaseObservable implements Serializable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
