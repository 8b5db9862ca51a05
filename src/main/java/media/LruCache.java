package media;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps at most maxSize entries, dropping the eldest one once the limit is exceeded.
 */
public final class LruCache extends LinkedHashMap {
    private final int maxSize;

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Runs after every put. The map keeps insertion order, so reading an entry never saves it.
     */
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxSize;
    }
}
