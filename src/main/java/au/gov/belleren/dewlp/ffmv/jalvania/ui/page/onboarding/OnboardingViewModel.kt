/*
 * Drives the onboarding pager. onInit must run first: it builds the adapter from the fragment
 * manager of the context provider's activity, which must be an AppCompatActivity, and fills five
 * slides. The next, skip and back handlers move the observable page index, which is saved and
 * restored under one bundle key.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.PagerAdapter

import core.context.ContextProvider

import app.click.ClickAction
import app.viewmodel2.BaseViewModel

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.pager.SlideItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.pager.SlidePagerAdapter

class OnboardingViewModel(private val contextProvider: ContextProvider) : BaseViewModel() {

    val currentPage: ObservableInt = ObservableInt()
    val pages: ObservableArrayList<SlideItem> = ObservableArrayList()
    var pagerAdapter: PagerAdapter? = null
        private set

    val nextAction = object : ClickAction<Any>() {
        override fun onClick(value: Any?) {
            // From 4, next moves to 5 and later taps do nothing; skip jumps straight to 5.
            if (currentPage.get() != ONBOARDING_ITEM_COUNT) {
                currentPage.set(currentPage.get() + 1)
            }
        }
    }

    val skipAction = object : ClickAction<Any>() {
        override fun onClick(value: Any?) {
            currentPage.set(ONBOARDING_ITEM_COUNT)
        }
    }

    private fun createPages(): List<SlideItem> {
        // Slides get indices 0 to 4.
        return (1..ONBOARDING_ITEM_COUNT).map {
            SlideItem(it - 1)
        }.toMutableList()
    }

    override fun onBackPressed(): Boolean {
        // At page 0 it returns false and keeps the index; otherwise it steps back one, such as 3
        // to 2, and returns true.
        if (currentPage.get() == 0) {
            return false
        }

        currentPage.set(currentPage.get() - 1)
        return true
    }

    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)

        // getInt gives 0 for a missing key, so such a bundle resets the page to 0; a null bundle
        // leaves it unchanged.
        val currentPage: Int? = savedState?.getInt(SAVED_STATE_CURRENT_PAGE_KEY)
        currentPage?.let { this.currentPage.set(currentPage) }
    }

    override fun onSaveState(outState: Bundle) {
        super.onSaveState(outState)
        outState.putInt(SAVED_STATE_CURRENT_PAGE_KEY, currentPage.get())
    }

    override fun onInit(savedState: Bundle?, arguments: Bundle?, extras: Bundle?) {
        super.onInit(savedState, arguments, extras)

        val activity: AppCompatActivity = contextProvider.activity as AppCompatActivity
        val fragmentManager = activity.supportFragmentManager

        // The adapter gets the nested bundle, or null when there is none.
        pagerAdapter = SlidePagerAdapter(fragmentManager, savedState?.getBundle("MAIN_BUNDLE_KEY"))
        // Clearing first keeps a repeated onInit from duplicating slides.
        pages.clear()
        pages.addAll(createPages())
    }

    companion object {
        private const val ONBOARDING_ITEM_COUNT = 5
        private const val SAVED_STATE_CURRENT_PAGE_KEY = "SAVED_STATE_CURRENT_PAGE_KEY"
    }
}
