/*
 * Abstract binding base that exposes a toolbar and its container view to callers and holds a map
 * feature view model and an untyped payload for subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding4 extends ViewDataBinding {
    public final android.view.View container;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel mFeatureModel;
    /**
     * Typed as Object, so any value can be stored and code that reads it must cast.
     */
    protected java.lang.Object mPayload;
    protected ToolbarBinding4(Object _bindingComponent, View _root,
        int _localFieldCount, android.view.View toolbarContainer, androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = toolbarContainer;
        this.toolbar = toolbar;
    }
}
