/*
 * Builds an AppRequestHandler on demand for dependency injection, taking a Context from the
 * injected provider on every get() call; the static create and newInstance let callers build the
 * factory or the handler directly.
 */
package app.context.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextProviderFactory implements Factory<AppRequestHandler> {

    private final Provider<Context> contextProvider;

    public ContextProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextProviderFactory create(Provider<Context> contextProviderProvider) {
        return new ContextProviderFactory(contextProviderProvider);
    }

    public static AppRequestHandler newInstance(Context context) {
        return new AppRequestHandler(context);
    }

    @Override
    public AppRequestHandler get() {
        return newInstance(contextProvider.get());
    }
}
