package app.nav.intercept

import app.nav.request.FragmentTarget

/**
 * An activity that places fragment targets itself, instead of the [app.nav.request.Navigator]
 * replacing its container.
 */
interface FragmentInterceptor {
    /**
     * Returns true when the target was taken, so the navigator does nothing more.
     */
    fun handle(target: FragmentTarget): Boolean
}
