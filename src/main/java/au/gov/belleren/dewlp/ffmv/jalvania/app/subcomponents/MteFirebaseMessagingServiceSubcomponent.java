/*
 * AndroidInjector for MteFirebaseMessagingService, with a Builder acting as the factory that
 * creates the injector per service.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.notification.MteFirebaseMessagingService;

import dagger.android.AndroidInjector;

public interface MteFirebaseMessagingServiceSubcomponent extends AndroidInjector<MteFirebaseMessagingService> {

  interface Builder extends AndroidInjector.Factory<MteFirebaseMessagingService> {}
}
