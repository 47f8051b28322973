package core.injection;

import dagger.android.DispatchingAndroidInjector;

/** Stands in for the DI helper library's members injector of its base application (minified `d.c.e_2`). */
public final class InjectingApplication_MembersInjector {
    private InjectingApplication_MembersInjector() {
    }

    public static void injectAndroidInjector(InjectingApplication instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectAppInjector(InjectingApplication instance, AppInjector appInjector) {
        instance.appInjector = appInjector;
    }
}
