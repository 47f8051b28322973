/*
 * Turns a JSON grade record from the screen arguments into observable state for the detail screen.
 * It holds the parsed information, the section items and a selected index. Missing arguments, a
 * missing key or a failed parse each stop onInit early, leaving the values unset. information is
 * posted, so it arrives later on the main thread. sections is set at once, so observers may see
 * sections before information.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.resource.access.JsonHelper
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.model.grade.GradeInformation
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.item.GradeSectionItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.model.TrailActivityGrade

class GradeInformationDetailViewModel(private val jsonHelper: JsonHelper) : BaseViewModel() {

    val sections = MutableLiveData<List<GradeSectionItem>>()
    val information = MutableLiveData<GradeInformation>()
    val selectedIndex = MutableLiveData<Int>()

    override fun onInit(arguments: Bundle?, savedState: Bundle?, persisted: Bundle?) {
        super.onInit(arguments, savedState, persisted)
        if (arguments == null) return
        val json = arguments.getString("GRADE_ITEM_BUNDLE_KEY") ?: return
        val information = this.jsonHelper.fromJson<GradeInformation>(json, GradeInformation::class.java) ?: return
        this.information.postValue(information)
        this.sections.value = information.buildSections()
    }

    override fun onRestoreState(bundle: Bundle?) {
        super.onRestoreState(bundle)
        // Each state restore resets the selection to the first section.
        this.selectedIndex.value = 0
    }

    /**
     * Builds one item per section whose type matches a known grade, keeping their order. For
     * example, types "bushwalking_grade_2" and "unknown" yield a single item. A null sections list
     * gives an empty list.
     */
    private fun GradeInformation.buildSections(): List<GradeSectionItem> {
        val items = mutableListOf<GradeSectionItem>()
        this.sections?.forEach { section ->
            val grade = TrailActivityGrade.fromKey(section.type) ?: return@forEach
            items.add(GradeSectionItem(section, grade))
        }
        return items
    }

}
