/*
 * Abstract binding base for a track detail screen. It exposes the toolbar and action button as
 * public final fields, assigned once in the constructor, and holds the track detail view model for
 * a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.MyTrackDetailViewModel;

public abstract class MyTrackDetailBinding3 extends ViewDataBinding {

    public final Toolbar toolbar;

    public final Button actionButton;


    protected MyTrackDetailViewModel mViewModel;

    protected MyTrackDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar, View view, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.actionButton = actionButton;
    }
}
