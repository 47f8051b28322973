/*
 * Pairs a grade information section with its trail activity grade, so that a list can show both in
 * one row.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.item

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.grade.GradeInformationSection
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.model.TrailActivityGrade
import au.gov.belleren.ffm.mte.android.BR

class GradeSectionItem(val section: GradeInformationSection, val type: TrailActivityGrade) : ListItem {
  override fun bind(lifecycleOwner: ViewModel?, binding: ViewDataBinding, position: Int) {
    // The layout reads both section and type through this one item variable.
    binding.setVariable(BR.item, this)
  }
}
