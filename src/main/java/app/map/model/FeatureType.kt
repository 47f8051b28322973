package app.map.model

/**
 * Feature types, each identified by a key; unknown keys map to [NONE].
 *
 */

enum class FeatureType(val key: String = "") {
    BOARDWALK("boardwalk"),
    BRIDGE("bridge"),
    INFORMATION_SHELTER("information_shelter"),
    JETTY("jetty"),
    PICNIC_SHELTER("picnic_shelter"),
    STAIRS("stairs"),
    TOILET_BLOCK("toilet_block"),
    VIEWING_PLATFORM("viewing_platform"),
    HUT("hut"),
    NONE;

    companion object {
        fun findByKey(key: String?) : FeatureType {
                // Matching ignores case and the first match wins. A null key matches nothing and
                // falls back to NONE.
                return values().firstOrNull { value -> value.key.equals(key, true) } ?: NONE
        }
    }

}
