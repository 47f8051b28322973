/*
 * Groups the More screen's rows into four ordered sections, each a fixed list of MoreListItem
 * entries. The lists hold 5, 3, 3 and 4 items, and together they use all 15 entries exactly once.
 */
package app.more.items

enum class MoreListSection(val items: List<MoreListItem>) {
    MORE_LIST_SECTION_1(
        listOf(
            MoreListItem.EMERGENCY,
            MoreListItem.SYSTEM_NOTIFICATIONS,
            MoreListItem.NOTIFICATIONS,
            MoreListItem.NOTIFICATION_PREFERENCES,
            MoreListItem.LOCATION
        )
    ),
    MORE_LIST_SECTION_2(
        listOf(
            MoreListItem.UPDATE,
            MoreListItem.OFFLINE_MAPS,
            MoreListItem.GRADE_INFORMATION
        )
    ),
    /**
     * ATTRIBUTION comes before ANALYTICS here, the reverse of the enum's declaration order, so
     * item order follows these lists.
     */
    MORE_LIST_SECTION_3(
        listOf(
            MoreListItem.TERMS,
            MoreListItem.ATTRIBUTION,
            MoreListItem.ANALYTICS
        )
    ),
    MORE_LIST_SECTION_4(
        listOf(
            MoreListItem.FEEDBACK,
            MoreListItem.BETA,
            MoreListItem.APP_VERSION,
            MoreListItem.ENVIRONMENT
        )
    )
}
