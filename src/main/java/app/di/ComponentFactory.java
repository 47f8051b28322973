/*
 * Supplies a JsonHelper by passing a Context and a Gson, each from its own provider, to
 * AppModule.provideJsonStore. Nothing is stored between calls, so each get() asks both providers
 * and the module again.
 */
package app.di;

import android.content.Context;
import app.resource.access.JsonHelper;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentFactory implements Factory<JsonHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public ComponentFactory(AppModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonHelper get() {
    // Java evaluates arguments left to right, so Context is fetched before Gson; if the context
    // provider throws, Gson is never requested.
    return provide(module, contextProvider.get(), gsonProvider.get());
  }

  public static ComponentFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new ComponentFactory(module, contextProvider, gsonProvider);
  }

  public static JsonHelper provide(AppModule instance, Context context, Gson gson) {
    return Preconditions.checkNotNull(instance.provideJsonStore(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
