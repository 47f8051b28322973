package app.map.filter

/**
 * Content depth for a feature kind. NONE is the fallback level.
 */
internal enum class ContentLevel { FULL, LITE, NONE }
