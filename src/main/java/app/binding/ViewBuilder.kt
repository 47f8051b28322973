/*
 * Fluent builder holding the settings that BindingView copies in its constructor. Each setter
 * stores its value and returns this cast to the Builder type parameter, so chained calls keep the
 * concrete subclass type. The cast is unchecked, so Builder must be the subclass itself. Ids
 * default to -1, which BindingView treats as "no variable" for the lifecycle and component ids.
 */
package app.binding

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingComponent
import app.viewmodel2.BaseViewModel

abstract class ViewBuilder<ViewModel : BaseViewModel, Builder> {
    var layer: ViewLayer<in ViewModel>? = null
        private set
    var arguments: Bundle? = null
        private set
    var layoutResId: Int = -1
        private set
    var variableId: Int? = null
        private set
    var viewModelClass: Class<ViewModel>? = null
        private set
    var viewModelVariableId: Int = -1
        private set

    var viewModelInitMode = ViewModelInitMode.NON_FORCE_INIT
        private set

    var databindingComponent: DataBindingComponent? = null
        private set

    var componentVariableId: Int = -1
        private set

    var lifecycleVariableId: Int = -1
        private set

    var toolbarIconId: Int? = null
        private set

    var toolbarTitle: String? = null
        private set

    var toolbarMenuId: Int? = null
        private set

    var toolbarBackEnabled = false
        private set

    var toolbarVisible = false
        private set

    /**
     * Protected, so only subclasses can attach a layer; it returns nothing and cannot be chained.
     */
    protected open fun setLayer(layer: ViewLayer<in ViewModel>) {
        this.layer = layer
    }

    open fun setArguments(arguments: Bundle?): Builder {
        this.arguments = arguments
        return this as Builder
    }

    @SuppressLint("LogNotTimber")
    open fun setDatabindingComponent(component: Any?, variableId: Int = -1): Builder {
        this.componentVariableId = variableId

        // as? yields null for a value of any other type instead of throwing, so a wrong component
        // silently becomes null; the variable id is stored either way.
        try {
            this.databindingComponent = component as? DataBindingComponent
        } catch (e: ClassCastException) {
        }

        return this as Builder
    }

    open fun setLayoutResId(layoutResId: Int): Builder {
        this.layoutResId = layoutResId
        return this as Builder
    }

    open fun setLifecycleVariableId(lifecycleVariableId: Int): Builder {
        this.lifecycleVariableId = lifecycleVariableId
        return this as Builder
    }

    open fun setVariableId(variableId: Int): Builder {
        this.variableId = variableId
        return this as Builder
    }

    /**
     * Replaces all five toolbar values together; any argument left out resets to its default
     * rather than keeping an earlier setting.
     */
    open fun setToolbar(
        toolbarIconId: Int? = null,
        toolbarTitle: String? = null,
        toolbarBackEnabled: Boolean = false,
        toolbarVisible: Boolean = false,
        toolbarMenuId: Int? = null,
    ): Builder {
        this.toolbarIconId = toolbarIconId
        this.toolbarTitle = toolbarTitle
        this.toolbarBackEnabled = toolbarBackEnabled
        this.toolbarVisible = toolbarVisible
        this.toolbarMenuId = toolbarMenuId

        return this as Builder
    }

    /**
     * When omitted, viewModelVariableId defaults to -1 and the init mode to NON_FORCE_INIT.
     */
    open fun setViewModel(
        viewModelClass: Class<ViewModel>,
        viewModelVariableId: Int = -1,
        viewModelInitMode: ViewModelInitMode = ViewModelInitMode.NON_FORCE_INIT
    ): Builder {
        this.viewModelClass = viewModelClass
        this.viewModelVariableId = viewModelVariableId
        this.viewModelInitMode = viewModelInitMode

        return this as Builder
    }
}
