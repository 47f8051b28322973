/*
 * Static injectors that set three fields of an existing ExploreFragment: a dialog helper, a
 * location permissions object and a resource resolver. Each call assigns one field, and none
 * depends on another.
 */
package app.explore.injector;

import app.data.sync.DialogHelper;
import app.data.sync.LocationPermissions;
import app.resource.access.ResourceResolver;

public final class ViewModelInjector {

    public static void injectHandler(ExploreFragment instance, DialogHelper alertHelper) {
        instance.alertHelper = alertHelper;
    }

    public static void injectTracker(ExploreFragment instance, LocationPermissions locationHelper) {
        instance.locationHelper = locationHelper;
    }

    public static void injectListener(ExploreFragment instance, ResourceResolver resourceAccessor) {
        instance.resourceAccessor = resourceAccessor;
    }
}
