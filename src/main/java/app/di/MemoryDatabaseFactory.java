/*
 * Provides an MteMemoryDatabase from a single Context through
 * DatabaseModule.provideMemoryDatabase. Unlike the other database factories here, it takes no
 * ResourceResolver.
 */
package app.di;

import android.content.Context;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.MteMemoryDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MemoryDatabaseFactory implements Factory<MteMemoryDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public MemoryDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static MemoryDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new MemoryDatabaseFactory(module, contextProvider);
  }

  public static MteMemoryDatabase provideMemoryDatabase(DatabaseModule instance, Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMemoryDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MteMemoryDatabase get() {
    // The Context is resolved again on every call before the module runs.
    return provideMemoryDatabase(module, contextProvider.get());
  }
}
