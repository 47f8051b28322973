/*
 * Builds MyTrackTimeLineViewModel instances from six providers. The constructor and the static
 * create method only keep the providers. Each get call resolves all six in field order and passes
 * them to newInstance, which calls the view model constructor in the same positional order.
 * Several field names differ from the types they hold, so the declared type, not the name, shows
 * what each argument is.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.viewmodel;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapStyleFactory;

import app.config.AppExecutors;
import app.resource.access.JsonHelper;
import app.resource.access.ResourceResolver;

import app.nav.request.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelinePresenterFactory implements Factory<MyTrackTimeLineViewModel> {
    /**
     * Holds the ResourceResolver, passed first, under the name trackRepository, and the
     * MapStyleFactory below it as pointUtils.
     */
    private final Provider<ResourceResolver> trackRepository;
    private final Provider<MapStyleFactory> pointUtils;
    /**
     * The JsonHelper is held as trackMapper and the Navigator as scheduler, the third and fourth
     * arguments.
     */
    private final Provider<JsonHelper> trackMapper;
    private final Provider<Navigator> scheduler;
    private final Provider<MteTrackLocationDatabase> database;
    /**
     * Holds the AppExecutors under the name settings; it is passed last.
     */
    private final Provider<AppExecutors> settings;

    public TimelinePresenterFactory(Provider<ResourceResolver> trackRepository, Provider<MapStyleFactory> pointUtils, Provider<JsonHelper> trackMapper, Provider<Navigator> scheduler, Provider<MteTrackLocationDatabase> database, Provider<AppExecutors> settings) {
        this.trackRepository = trackRepository;
        this.pointUtils = pointUtils;
        this.trackMapper = trackMapper;
        this.scheduler = scheduler;
        this.database = database;
        this.settings = settings;
    }

    @Override
    public MyTrackTimeLineViewModel get() {
        // If any provider throws, the exception leaves this method before the constructor runs, so
        // no view model is returned.
        return newInstance(trackRepository.get(), pointUtils.get(), trackMapper.get(), scheduler.get(), database.get(), settings.get());
    }

    public static TimelinePresenterFactory create(Provider<ResourceResolver> trackRepository, Provider<MapStyleFactory> pointUtils, Provider<JsonHelper> trackMapper, Provider<Navigator> scheduler, Provider<MteTrackLocationDatabase> database, Provider<AppExecutors> settings) {
        return new TimelinePresenterFactory(trackRepository, pointUtils, trackMapper, scheduler, database, settings);
    }

    /**
     * The argument order here must match the MyTrackTimeLineViewModel constructor, and get relies
     * on this method by passing its values in the same order.
     */
    public static MyTrackTimeLineViewModel newInstance(ResourceResolver trackRepository, MapStyleFactory pointUtils, JsonHelper trackMapper, Navigator scheduler, MteTrackLocationDatabase database, AppExecutors settings) {
        return new MyTrackTimeLineViewModel(trackRepository, pointUtils, trackMapper, scheduler, database, settings);
    }
}
