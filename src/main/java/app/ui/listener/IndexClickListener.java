/*
 * Click listener bound to a fixed index: on every click it passes the index given at construction,
 * together with the clicked view, to its callback, so one callback can serve many listeners.
 */
package app.ui.listener;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    final IndexClickCallback callback;
    final int index;

    public IndexClickListener(IndexClickCallback clickCallback, int index) {
        this.callback = clickCallback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(index, view);
    }

    public interface IndexClickCallback {
        void onItemClick(int index, View view);
    }

}
