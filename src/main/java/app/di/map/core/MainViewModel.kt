/*
 * Gives a main-thread coroutine scope with an observable title for data binding. The constructor
 * takes the app's databases, context provider, resource resolver and notifications repository only
 * as parameters, not as properties. Building an instance runs setUp once.
 */
package app.di.map.core

import androidx.databinding.ObservableField
import app.di.notifications.NotificationsRepository
import app.resource.access.ResourceResolver
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.MteMemoryDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.MteNewsDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.MteUserDatabase
import core.context.ContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class MainViewModel(
    contextProvider: ContextProvider,
    resourceAccessor: ResourceResolver,
    mteFeatureDatabase: MteFeatureDatabase,
    mteMapDatabase: MteMapDatabase,
    mteMemoryDatabase: MteMemoryDatabase,
    mteNewsDatabase: MteNewsDatabase,
    mteOfflineDatabase: MteOfflineDatabase,
    mteUserDatabase: MteUserDatabase,
    notificationsRepository: NotificationsRepository
) : CoroutineScope {

    /**
     * Every coroutine launched from this scope runs on the main dispatcher under one shared Job,
     * so cancelling that Job cancels all of them together.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()

    /**
     * Starts as null and notifies bound views when it is set.
     */
    val title = ObservableField<String?>()

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so setUp runs after
     * coroutineContext and title already exist.
     */
    init {
        setUp()
    }

    private fun setUp() {
    }
}
