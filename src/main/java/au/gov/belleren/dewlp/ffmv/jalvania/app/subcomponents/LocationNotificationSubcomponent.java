/*
 * Lets dagger.android inject a LocationNotificationFragment: the Factory is given the fragment and
 * returns an injector whose inject call then fills in that fragment's members.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.locations.LocationNotificationFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for LocationNotificationFragment. Builder is its AndroidInjector.Factory here.
 */
public interface LocationNotificationSubcomponent extends AndroidInjector<LocationNotificationFragment> {

  interface Builder extends AndroidInjector.Factory<LocationNotificationFragment> {}
}
