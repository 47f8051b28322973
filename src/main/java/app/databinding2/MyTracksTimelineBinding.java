/*
 * Abstract base for a track timeline binding that keeps a nullable MyTrackTimeLineViewModel and
 * exposes the timeline map view; a subclass implements setTimelineModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.MyTrackTimelineMapView;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.viewmodel.MyTrackTimeLineViewModel;

public abstract class MyTracksTimelineBinding extends ViewDataBinding {

    // variables
    @Nullable protected MyTrackTimeLineViewModel timelineModel;
    /**
     * Public and final, assigned once in the constructor, so the host can reach the map view
     * directly.
     */
    public final MyTrackTimelineMapView timelineMap;

    protected MyTracksTimelineBinding(Object bindingComponent,
            View root, int localFieldCount, LinearLayout header,
            MyTrackTimelineMapView timelineMap,
            LinearLayout footer) {
        super(bindingComponent, root, localFieldCount);
        this.timelineMap = timelineMap;
    }

    public abstract void setTimelineModel(@Nullable MyTrackTimeLineViewModel timelineModel);

}
