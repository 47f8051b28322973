/*
 * Abstract binding base for a track list row, exposing title and date text views, with protected
 * fields for a MyTracksListViewModel and a MyTrackListItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.MyTracksListViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.item.MyTrackListItem;

public abstract class TrackListItemBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView dateView;
    protected MyTracksListViewModel presenter;
    protected MyTrackListItem trackItem;

    /**
     * The argument named subtitleView is exposed as dateView, and titleView is stored under its
     * own name.
     */
    protected TrackListItemBinding(final Object o, final View view, final int n, final LinearLayout linearLayout, final TextView titleView, final TextView subtitleView, final CardView cardView, final LinearLayout linearLayout2) {
        super(o, view, n);
        this.titleView = titleView;
        this.dateView = subtitleView;
    }

}
