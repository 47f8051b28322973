/*
 * Pull-to-refresh listener that stores an index and reports it to its callback whenever a
 * SwipeRefreshLayout refresh fires, so one callback can tell several layouts apart.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final IndexRefreshCallback callback;
    final int index;

    public RefreshListener(IndexRefreshCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onRefresh() {
        callback.onRefreshIndex(index);
    }

    public interface IndexRefreshCallback {
        void onRefreshIndex(int index);
    }
}
