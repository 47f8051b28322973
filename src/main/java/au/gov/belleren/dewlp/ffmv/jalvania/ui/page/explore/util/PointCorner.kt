/*
 * Names the four corners, listed clockwise starting from the top left.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

enum class PointCorner {
    POINT_TOP_LEFT, POINT_TOP_RIGHT, POINT_BOTTOM_RIGHT, POINT_BOTTOM_LEFT
}
