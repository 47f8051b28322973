package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items

/**
 * Enum indicating the type of a notification entry
 */
enum class NotificationType(val label: String){
  GROUP("Group"),
  SUBSCRIPTION("Subscription"),
  GLOBAL("Global");

    companion object {
      /**
       * Matching is case-sensitive, and an unknown label falls back to GROUP instead of failing.
       */
      fun fromLabel( value: String ): NotificationType {
        for (type in values()) {
          if (type.label == value) return type
        }

        return GROUP // default
      }
    }

}
