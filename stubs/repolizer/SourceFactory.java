/*
 * Part of the stand-in for the repository library (repolizer): gives the storage or webservice
 * that serves a repository class, or null when this factory does not serve it.
 */
package repolizer;

import java.lang.reflect.Type;

public interface SourceFactory<T> {
    T create(Type type, Class<?> repositoryClass, MapDataSource dataSource);
}
