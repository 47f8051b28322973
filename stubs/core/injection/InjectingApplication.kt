package core.injection

import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Stands in for the DI helper library's base application: holds the injector that activities,
 * services, receivers and fragments are injected from, and the [AppInjector] the subclass starts.
 */
abstract class InjectingApplication : Application(), HasAndroidInjector {
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var appInjector: AppInjector

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
