/*
 * Abstract data-binding base for a track detail layout that holds a MyTrackDetailViewModel,
 * supplied through the abstract setViewModel, and exposes three text views as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.MyTrackDetailViewModel;

public abstract class MyTrackDetailBinding extends ViewDataBinding {
    public final TextView mDistanceView;
    public final TextView mDurationView;
    public final TextView mNameView;
    protected MyTrackDetailViewModel mViewModel;

    public abstract void setViewModel(MyTrackDetailViewModel myTrackDetailViewModel);

    /**
     * Of the twelve view arguments only distanceView, durationView and nameView are kept; the
     * icons, the layouts and the elevation, speed and time text views are received but not stored.
     */
    protected MyTrackDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, RelativeLayout layout, TextView tvElevation, TextView distanceView, ImageView iconView1, RelativeLayout layout1, TextView tvSpeed, TextView durationView, ImageView iconView2, RelativeLayout layout2, TextView tvTime, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.mDistanceView = distanceView;
        this.mDurationView = durationView;
        this.mNameView = nameView;
    }
}
