/*
 * Dagger module that builds each Room database once per component. File names come from string
 * resources read through ResourceResolver, so that binding must be in the graph. Databases built
 * with fallbackToDestructiveMigration drop and recreate their tables when the schema version
 * changes without a migration, losing stored rows; the news, notifications and track-location
 * databases have no such fallback.
 */
package app.di

import android.content.Context
import androidx.room.Room
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.MteMemoryDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.MteNewsDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.MteNotificationsDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.MteUserDatabase
import au.gov.belleren.ffm.mte.android.R
import app.resource.access.ResourceResolver
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {

    @Singleton
    @Provides
    fun provideFeatureDatabase(context: Context, resourceAccessor: ResourceResolver): MteFeatureDatabase {
        // build() does not open the file; Room opens it on first DAO or transaction use, so naming
        // or migration errors surface then rather than at injection.
        return Room.databaseBuilder(
            context,
            MteFeatureDatabase::class.java,
            resourceAccessor.getString(R.string.feature_detail_database_context)
        ).fallbackToDestructiveMigration().build()
    }

    /**
     * Map data is likewise dropped and rebuilt on a version change that has no migration.
     */
    @Singleton
    @Provides
    fun provideMapDatabase(context: Context, resourceAccessor: ResourceResolver): MteMapDatabase {
        return Room.databaseBuilder(
            context,
            MteMapDatabase::class.java,
            resourceAccessor.getString(R.string.map_database_context)
        ).fallbackToDestructiveMigration().build()
    }

    /**
     * Held only in memory, so its contents vanish when the process ends, and as a singleton every
     * injector shares the same data.
     */
    @Singleton
    @Provides
    fun provideMemoryDatabase(context: Context): MteMemoryDatabase {
        return Room.inMemoryDatabaseBuilder(
            context,
            MteMemoryDatabase::class.java
        ).fallbackToDestructiveMigration().build()
    }

    @Singleton
    @Provides
    fun provideNewsDatabase(context: Context, resourceAccessor: ResourceResolver): MteNewsDatabase {
        // With no fallback and no added migrations, opening this database after a version bump
        // throws IllegalStateException instead of wiping its data.
        return Room.databaseBuilder(
            context,
            MteNewsDatabase::class.java,
            resourceAccessor.getString(R.string.news_database_context)
        ).build()
    }

    @Singleton
    @Provides
    fun provideNotificationsDatabase(context: Context, resourceAccessor: ResourceResolver): MteNotificationsDatabase {
        return Room.databaseBuilder(
            context,
            MteNotificationsDatabase::class.java,
            resourceAccessor.getString(R.string.notifications_database_context)
        ).build()
    }

    @Singleton
    @Provides
    fun provideOfflineDatabase(context: Context, resourceAccessor: ResourceResolver): MteOfflineDatabase {
        return Room.databaseBuilder(
            context,
            MteOfflineDatabase::class.java,
            resourceAccessor.getString(R.string.offline_database_context)
        ).fallbackToDestructiveMigration().build()
    }

    /**
     * Track locations follow the same no-fallback rule, so any schema change needs a migration or
     * opening fails.
     */
    @Singleton
    @Provides
    fun provideTrackLocationDatabase(context: Context, resourceAccessor: ResourceResolver): MteTrackLocationDatabase {
        return Room.databaseBuilder(
            context,
            MteTrackLocationDatabase::class.java,
            resourceAccessor.getString(R.string.track_location_database_context)
        ).build()
    }

    /**
     * Destructive fallback here means a version change without a migration clears all stored user
     * rows.
     */
    @Singleton
    @Provides
    fun provideUserDatabase(context: Context, resourceAccessor: ResourceResolver): MteUserDatabase {
        return Room.databaseBuilder(
            context,
            MteUserDatabase::class.java,
            resourceAccessor.getString(R.string.user_database_context)
        ).fallbackToDestructiveMigration().build()
    }
}
