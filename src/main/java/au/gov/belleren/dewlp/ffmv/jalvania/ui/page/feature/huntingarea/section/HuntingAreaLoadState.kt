/*
 * Two load states: content is ready, or loading is still in progress.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.section

enum class HuntingAreaLoadState {
    CONTENT, LOADING;
}
