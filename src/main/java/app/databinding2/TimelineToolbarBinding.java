/*
 * Abstract binding that keeps a MyTrackTimeLineViewModel in a protected field for subclasses. Its
 * constructor passes only the first three arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.viewmodel.MyTrackTimeLineViewModel;

public abstract class TimelineToolbarBinding extends ViewDataBinding {

    protected MyTrackTimeLineViewModel viewModel;

	protected TimelineToolbarBinding(Object bindingComponent, View view, int viewId, Toolbar header, View listHost) {
		super(bindingComponent, view, viewId);
	}
}
