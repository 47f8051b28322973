/*
 * Callback that ClickAction.notifyObservers invokes on each registered observer, passing that
 * action.
 */
package app.click

interface ClickActionObserver<T> {
    fun onActionChanged(action: ClickAction<T>)
}
