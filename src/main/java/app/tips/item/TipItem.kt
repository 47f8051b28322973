package app.tips.item

import androidx.annotation.ColorInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.e0
import app.resource.access.ResourceResolver
import app.tips.type.TipType
import au.gov.belleren.ffm.mte.android.BR

/**
 * List item for one tip. Both the type and its tint are fixed for the item's lifetime.
 */
class TipItem(tipType: TipType, resourceAccessor: ResourceResolver): obdelio.list.f.a {

    /**
     * Resolved once when the item is built, not on each bind.
     */
    @get:ColorInt
    val resolvedTintColor = resourceAccessor.getColor(tipType.tintColorRes)

    val tipType = tipType

    override fun a(newItem: obdelio.list.f.a) = super.a(newItem)

    override fun e(newItem: obdelio.list.f.a) = super.e(newItem)

    /**
     * The lifecycle may be null.
     */
    override fun b(lifecycle: e0?, dataBinding: ViewDataBinding, position: Int) {
        dataBinding.setVariable(BR.tips, this)
        dataBinding.setVariable(BR.lifecycle, lifecycle)
    }

    override fun c() = super.c()

    override fun d(i: Int) = super.d(i)
}
