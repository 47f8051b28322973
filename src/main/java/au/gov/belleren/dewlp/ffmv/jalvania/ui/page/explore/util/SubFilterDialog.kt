/*
 * Shows a single-choice dialog for one filter category: an "all" entry first, then one entry per
 * sub filter label. The result goes to callback. OK on "all" gives 0 and null. OK on another entry
 * gives its index and the matching SubFilter. Cancel, back or tapping outside gives -1 and null.
 * Without a current activity no dialog is shown and callback is never called. After showing, it
 * applies the helper's typefaces and sets a font on the list rows.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

import android.content.DialogInterface
import android.widget.ListView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import au.gov.belleren.ffm.mte.android.R
import core.context.ContextProvider
import app.resource.access.ResourceResolver
import app.data.sync.DialogHelper
import app.map.filter.FilterCategory
import app.map.filter.SubFilter

class SubFilterDialog(private val contextProvider: ContextProvider,
                      private val alertHelper: DialogHelper,
                      private val resourceAccessor: ResourceResolver) {

    /**
     * subFilter is the preselected index in list numbering: 0 is "all" and option i sits at i + 1.
     * AlertDialog treats -1 as no preselection.
     */
    fun showSubFilterDialog(@StringRes labelRes: Int, advancedFilterType: FilterCategory, subFilter: Int, callback: (Int, SubFilter?) -> Unit) {
        contextProvider.activity?.let { context ->

            val builder = AlertDialog.Builder(context)
            builder.setTitle(resourceAccessor.getString(R.string.advanced_filter_sub_filter_dialog_title,
                    resourceAccessor.getString(labelRes),
                    resourceAccessor.getString(advancedFilterType.titleRes)))

            // Entry k above 0 is options[k - 1].
            val list = ArrayList<String>().apply {
                add(resourceAccessor.getString(R.string.advanced_filter_sub_filter_dialog_default_option_all))
                for (option in advancedFilterType.options) {
                    add(resourceAccessor.getString(option.labelId))
                }
            }

            // Holds the last tapped index; stays at subFilter if the user taps nothing.
            var checkedItem = subFilter

            builder.setSingleChoiceItems(list.toTypedArray(), subFilter) { dialog, which ->
                checkedItem = which
            }

            builder.setPositiveButton(
                    R.string.advanced_filter_sub_filter_dialog_positive_button,
                    DialogInterface.OnClickListener { _, _ ->
                        if (checkedItem != -1) {
                            // With checkedItem at -1, OK closes the dialog without calling
                            // callback.
                            if (checkedItem == 0) {
                                callback(checkedItem, null)
                            } else {
                                // The option is found by comparing label strings, not by index. If
                                // two options share a label the last one wins. With no match,
                                // callback is not called.
                                val selected: String = list[checkedItem]

                                var selectedFilter: SubFilter? = null
                                // Finds the sub filter whose label matches the selected entry
                                for (option in advancedFilterType.options) {
                                    if (resourceAccessor.getString(option.labelId) == selected) {
                                        selectedFilter = option
                                    }
                                }

                                selectedFilter?.let {
                                    callback(checkedItem, selectedFilter)
                                }
                            }
                        }
                    })

            builder.setNegativeButton(
                    R.string.advanced_filter_sub_filter_dialog_negative_button,
                    DialogInterface.OnClickListener { _, _ ->
                        callback(-1, null)
                    })

            // Covers back and outside taps, so every way out except OK with nothing checked
            // reports a result.
            builder.setOnCancelListener() {
                callback(-1, null)
            }

            val dialog: AlertDialog = builder.create()
            // Shown before styling, since the dialog's views are looked up afterwards.
            dialog.show()
            alertHelper.applyTypefaces(dialog)

            val list_dialog = dialog.findViewById<ListView>(R.id.select_dialog_listview)
            list_dialog?.let { listView ->
                listView.post {
                    val count = listView.count
                    for (i in 0 until count) {
                        val view = listView.getChildAt(i)
                        if (view is TextView) {
                            view.typeface = ResourcesCompat.getFont(context, R.font.vic_medium)
                        }
                    }
                }
            }
        }
    }
}
