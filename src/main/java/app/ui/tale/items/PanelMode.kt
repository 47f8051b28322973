/*
 * Names the two modes, PREVIEW and ACTIVE, that a panel can be in.
 */
package app.ui.tale.items

enum class PanelMode {
    PREVIEW,

    ACTIVE
}
