/*
 * Enum with one constant, MAP_VERSION, carrying no fields or methods.
 */
package app.map.marker

enum class MapVersion {
    MAP_VERSION;
}
