/*
 * Lists the two item actions, REFRESH and DELETE, without further data.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.items

enum class ItemAction {
    REFRESH,
    DELETE
}
