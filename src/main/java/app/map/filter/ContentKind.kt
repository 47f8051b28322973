/*
 * Three content categories: full, lite, and hunting-area content.
 */
package app.map.filter

enum class ContentKind { FULL_CONTENT, LITE_CONTENT, HUNTING_AREA_CONTENT }
