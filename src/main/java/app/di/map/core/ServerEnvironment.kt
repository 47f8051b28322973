/*
 * Lists the back-end environments the app can target. Each one is built from a display-name string
 * resource, an API base address, a web base address and a map style resource. Callers find a
 * selected environment by its name resource or by its ordinal position. Both lookups search one
 * cached array of the entries.
 */
package app.di.map.core

import au.gov.belleren.ffm.mte.android.R

/**
 * apiUrl and webUrl are plain constructor parameters, so only nameRes and mapStyleRes can be read
 * from an entry.
 */
enum class ServerEnvironment(
    val nameRes: Int,
    apiUrl: String,
    webUrl: String,
    val mapStyleRes: Int
) {

    PRODUCTION(
        R.string.production,
        "https://prod.example/api/v2",
        "https://prod.example/mobile/",
        R.string.map_box_style_production
    ),
    /**
     * STABLE shares PRODUCTION's API address but uses the development web address and the testing
     * map style.
     */
    STABLE(
        R.string.stable,
        "https://prod.example/api/v2",
        "https://web-dev.example/",
        R.string.map_box_style_testing
    ),
    DEVELOPMENT(
        R.string.development,
        "https://dev.example/api/v2",
        "https://web-dev.example/",
        R.string.map_box_style_testing
    ),
    MOCK(
        R.string.mock,
        "https://mock-api.example/api/v2",
        "https://web-mock.example/",
        R.string.map_box_style_testing
    );

    companion object {

        /**
         * Cached once because values() returns a new array copy on each call.
         */
        private val all: Array<ServerEnvironment> = values()

        /**
         * Scans the entries in declaration order and returns the first whose nameRes matches, or
         * null if none does. Every entry uses a different string resource, so at most one can
         * match.
         */
        fun findByNameRes(nameRes: Int): ServerEnvironment? {
            for (environment in all) {
                if (environment.nameRes == nameRes) {
                    return environment
                }
            }
            return null
        }

        /**
         * The environment stored under its position (the BUNDLE_SELECTED_ENVIRONMENT setting), or
         * null for an id out of range such as the -1 of no selection.
         */
        fun fromId(id: Int): ServerEnvironment? = all.getOrNull(id)
    }
}
