package app.map.model

/**
 * Zoom Direction defines the type of zoom direction which has occurred within the map.
 *
 */
enum class ZoomDirection {
    /**
     * The direction is relative to the previous zoom, not an absolute level.
     */
    INCREASE_ZOOM,
    DECREASE_ZOOM,
}
