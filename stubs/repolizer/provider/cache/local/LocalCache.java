/*
 * Part of the stand-in for the repository library (repolizer): the in-memory cache of one source,
 * holding the last body fetched for each URL.
 */
package repolizer.provider.cache.local;

import java.util.concurrent.ConcurrentHashMap;

public class LocalCache {
    private final ConcurrentHashMap<String, String> entries = new ConcurrentHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) entries.put(key, value);
    }

    public String get(String key) {
        return key == null ? null : entries.get(key);
    }
}
