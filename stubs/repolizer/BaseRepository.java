/*
 * Part of the stand-in for the repository library (repolizer): the base of the Generated_
 * repositories, handing their requests to the MapDataSource they were built from.
 */
package repolizer;

import java.lang.reflect.Type;

public abstract class BaseRepository {
    private final MapDataSource dataSource;

    protected BaseRepository(MapDataSource dataSource) {
        this.dataSource = dataSource;
    }

    protected Object executeGet(Request request, Type type) {
        return dataSource.executeGet(request, type);
    }

    protected Object executeData(Request request, Type type) {
        return dataSource.executeData(request, type);
    }

    protected Object executeCud(Request request, Type type) {
        return dataSource.executeCud(request, type);
    }

    protected Object executeCache(Request request, Type type) {
        return dataSource.executeCache(request, type);
    }
}
