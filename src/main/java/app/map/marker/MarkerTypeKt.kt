/*
 * Compares a nullable string to a marker type's name, ignoring case; null never matches.
 */
package app.map.marker

fun String?.matchesName(markerType: MarkerType) = equalsIgnoreCase(markerType)

private fun String?.equalsIgnoreCase(markerType: MarkerType): Boolean {
    return equals(markerType.name, ignoreCase = true)
}
