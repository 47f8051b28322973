/*
 * Part of the stand-in for the repository library (repolizer): the storage of one repository,
 * written by the app over its Room databases. The source calls it for reads (live or once),
 * inserts, clears and statements (deleteOutdated runs the request's update or delete statement).
 */
package repolizer.storage;

import repolizer.Request;

public abstract class DbResource<T> {
    public boolean shouldFetch() {
        return false;
    }

    public <Wrapper> Wrapper observeDatabase(Request request) {
        return null;
    }

    public abstract T queryDatabase(Request request);

    public abstract boolean saveResult(Request request, T value);

    public abstract boolean clearDatabase(Request request);

    public abstract boolean deleteOutdated(Request request, T value);
}
