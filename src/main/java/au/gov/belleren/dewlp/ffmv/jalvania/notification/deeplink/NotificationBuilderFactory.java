/*
 * Supplies DeepLinkHandler objects for dependency injection. Both get and create build a new
 * handler with no arguments on every call, while getInstance returns one shared factory object
 * that lives in a nested holder class.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.notification.deeplink;

import dagger.internal.Factory;

/**
 * The factory building a {@link DeepLinkHandler}.
 */
public final class NotificationBuilderFactory implements Factory<DeepLinkHandler> {

    @Override
    public DeepLinkHandler get() {
        return create();
    }

    public static NotificationBuilderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DeepLinkHandler create() {
        return new DeepLinkHandler();
    }

    private static final class InstanceHolder {
        private static final NotificationBuilderFactory INSTANCE = new NotificationBuilderFactory();
    }
}
