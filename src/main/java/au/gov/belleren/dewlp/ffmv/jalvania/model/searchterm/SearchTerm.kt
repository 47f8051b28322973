package au.gov.belleren.dewlp.ffmv.jalvania.model.searchterm

/**
 * The keywords of the last search; one row, id 0, in search_term_table.
 */
class SearchTerm {
    var id: Int = 0
    @JvmField var keywords: String = ""
}
