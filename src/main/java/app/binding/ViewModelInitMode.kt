/*
 * Three modes; ViewBuilder.setViewModel stores one, defaulting to NON_FORCE_INIT.
 */
package app.binding

enum class ViewModelInitMode {
    FORCE_INIT,
    NON_FORCE_INIT,
    CUSTOM_INIT
}
