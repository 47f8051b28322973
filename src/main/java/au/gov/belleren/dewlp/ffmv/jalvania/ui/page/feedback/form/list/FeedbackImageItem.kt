/*
 * List entry for one attached feedback image, pairing the saved file's path with its preview
 * drawable and exposing itself and the parent view model to the row's binding.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.list

import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import au.gov.belleren.ffm.mte.android.BR

class FeedbackImageItem(val imagePath: String,
                        val previewImage: Drawable) : ListItem {

    /**
     * Items count as the same only when both path and drawable are equal, while contents compare
     * the path alone; either cast throws for any other ListItem type.
     */
    override fun areItemsTheSame(newItem: ListItem): Boolean {
        val item = newItem as FeedbackImageItem

        return imagePath == item.imagePath &&
               previewImage == item.previewImage
    }

    override fun areContentsTheSame(newItem: ListItem): Boolean {
        val item = newItem as FeedbackImageItem

        return imagePath == item.imagePath
    }

    override fun bind(parent: ViewModel?, binding: ViewDataBinding, index: Int) {
        // binding variables for the parent view model and this item
        binding.setVariable(BR.viewModel, parent)
        binding.setVariable(BR.item, this)
    }
}
