/*
 * Wraps one grade information entry together with its resolved activity type as a list row. It
 * binds both the view model passed in and the item itself into the row layout.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.item

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.grade.GradeInformation
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.type.ActivityType
import au.gov.belleren.ffm.mte.android.BR

class GradeInformationListItem(
  val gradeItem: GradeInformation,
  val type: ActivityType
) : ListItem {

  override fun bind(lifecycleOwner: ViewModel?, binding: ViewDataBinding, position: Int) {
    binding.setVariable(BR.viewModel, lifecycleOwner)
    binding.setVariable(BR.item, this)
  }
}
