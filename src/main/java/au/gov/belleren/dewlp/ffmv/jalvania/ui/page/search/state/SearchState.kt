/*
 * Enumerates six search display states, covering results, empty, loading, no term and network
 * failures.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.state

enum class SearchState {
    SHOW_RESULTS,
    NO_RESULTS,
    LOADING,
    NO_SEARCH_TERM,
    NETWORK_ERROR,
    NETWORK_FAILED
}
