/*
 * Sets SplashActivity's deepLinkingHelper field by direct assignment of the given DeepLinkHandler,
 * with no null check.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.splash;

import au.gov.belleren.dewlp.ffmv.jalvania.notification.deeplink.DeepLinkHandler;

public final class SplashActivityInjector {
  public static void injectNotifier(SplashActivity activity, DeepLinkHandler deepLinkingHelper) {
    activity.deepLinkingHelper = deepLinkingHelper;
  }
}
