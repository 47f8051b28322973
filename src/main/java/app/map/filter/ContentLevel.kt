/*
 * Content level attached to each FeatureContentType entry; NONE marks the fallback.
 */
package app.map.filter

enum class ContentLevel { FULL, LITE, NONE }
