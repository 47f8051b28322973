package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Exact class keys win. Otherwise the first key that is a subclass of the requested class is used,
 * so several matching subclasses resolve in map iteration order.
 */
class ViewModelFactory constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Try to get a creator for the model class
        var creator: Provider<ViewModel>? = creators[modelClass]

        // If there isn't one, loop through all the keys in the map and get the first one the model class is assignable from
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }


        // If there is still no creator, throw an exception
        if (creator == null) {
            throw IllegalArgumentException("unknown class $modelClass")
        }


        // Try to create the ViewModel, and if an exception occurs, wrap it in a RuntimeException
        try {
            // Exceptions thrown by the provider are rethrown wrapped in RuntimeException with the
            // original as cause.
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
