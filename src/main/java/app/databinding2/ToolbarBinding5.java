/*
 * Abstract ViewDataBinding holding a NetworkFeedbackViewModel in a protected field for subclasses.
 * The constructor forwards the binding component, root view and local field count to the parent.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.draft.NetworkFeedbackViewModel;

public abstract class ToolbarBinding5 extends ViewDataBinding {

    protected ToolbarBinding5(Object _bindingComponent, View _root, int _localFieldCount, Toolbar Toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    protected NetworkFeedbackViewModel mFeedback;

}
