/*
 * Reads the grade information list from a bundled JSON asset on a background executor. It turns
 * each entry into a list item tagged with its activity type and publishes the items through
 * grades. onInit starts the load, and onRestoreState resets pageIndex to zero. Tapping an entry
 * serialises it back to JSON and navigates to the grade detail screen with that JSON.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.click.ClickAction
import app.resources.ResourceHelper
import app.viewmodel2.BaseViewModel
import app.config.AppExecutors
import app.resource.access.JsonHelper
import au.gov.belleren.dewlp.ffmv.jalvania.model.grade.GradeInformation
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.item.GradeInformationListItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.type.ActivityType
import com.google.gson.reflect.TypeToken
import app.nav.request.Navigator
import app.nav.ScreenIntents

class GradeInformationListViewModel(
  private val appExecutor: AppExecutors,
  private val jsonHelper: JsonHelper,
  targetService: Navigator,
  resourceAccessor: ResourceHelper
) : BaseViewModel() {

  val pageIndex = MutableLiveData<Int>()
  val grades = MutableLiveData<List<GradeInformationListItem>>()

  val informationHandler = object : ClickAction<GradeInformation>() {
    override fun onClick(parameter: GradeInformation?) {
      parameter?.let {
        targetService.execute(
            ScreenIntents.gradeDetailScreen(
                jsonHelper.toJson(parameter))
        )
      }
    }

    // The click delay is the platform's medium animation duration, converted to a Long.
    override fun getClickDelay(): Long {
      return resourceAccessor.getInteger(android.R.integer.config_mediumAnimTime).toLong()
    }
  }

  private fun toItems(list: List<GradeInformation>): List<GradeInformationListItem> {
    val result = ArrayList<GradeInformationListItem>()

    list.forEach {
      // Entries whose type matches no ActivityType key are dropped, so the list can be shorter
      // than the JSON array. A type of "4WD" still matches FOUR_WHEEL_DRIVING.
      ActivityType.findByKey(it.type)?.let { type ->
        result.add(GradeInformationListItem(it, type))
      }
    }

    return result
  }

  private fun loadGrades() {
    // Reading and parsing run off the main thread, so the result is posted with postValue. If the
    // asset or the parse result is null, grades is left untouched.
    appExecutor.networkExecutor.execute {
      jsonHelper.readAsset("grade/grade_information.json")?.let {
        jsonHelper.fromJson<List<GradeInformation>>(it, object : TypeToken<List<GradeInformation>>() {}.type)?.let { list ->
          grades.postValue(toItems(list))
        }
      }
    }
  }

  override fun onRestoreState(state: Bundle?) {
    super.onRestoreState(state)

    pageIndex.value = 0
  }

  override fun onInit(arguments: Bundle?, extras: Bundle?, state: Bundle?) {
    super.onInit(arguments, extras, state)

    loadGrades()
  }
}
