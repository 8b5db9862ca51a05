/*
 * Access-ordered LinkedHashMap capped at maxSize entries. Each put past the cap evicts the least
 * recently read or written entry.
 */
package media;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCacheAlt extends LinkedHashMap {
    private final int maxSize;

    public LruCacheAlt(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxSize;
    }
}
