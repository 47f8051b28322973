/*
 * Three states of a page load: content shown, loading, or failed.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.e

enum class LoadState {
    CONTENT,
    LOADING,
    ERROR
}
