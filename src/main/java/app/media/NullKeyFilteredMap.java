/*
 * Wraps a map of header names to value lists and hides any null key, as if that entry did not
 * exist. containsKey and get reject a null key up front, and size subtracts one when the delegate
 * holds it. isEmpty is true when only the null key is present. entrySet and keySet are filtered
 * live through SwitchPredicate cases 0 and 1. equals, hashCode and containsValue use
 * ForwardingMap's standard versions, which work through entrySet, so they also see only the
 * filtered view. For example, {null: [a], "Content-Type": [b]} reports size 1 and does not contain
 * [a] as a value.
 */
package app.media;

import androidx.annotation.Nullable;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyFilteredMap extends ForwardingMap {
    private final Map<String, List<String>> headers;

    public static boolean hasNonNullKey(Map.Entry entry) {
        return entry.getKey() != null;
    }

    public static boolean isNonNullKey(String str) {
        return str != null;
    }

    public NullKeyFilteredMap(Map<String, List<String>> headers) {
        this.headers = headers;
    }

    @Override
    public Map<String, List<String>> delegate() {
        return this.headers;
    }

    @Override
    public boolean containsKey(@Nullable Object key) {
        return key != null && super.containsKey(key);
    }

    @Override
    public boolean containsValue(@Nullable Object value) {
        return super.standardContainsValue(value);
    }

    @Override
    public Set<Map.Entry<String, List<String>>> entrySet() {
        return Sets.filter(super.entrySet(), new SwitchPredicate(0));
    }

    @Override
    public boolean equals(@Nullable Object object) {
        return object != null && super.standardEquals(object);
    }

    @Override
    @Nullable
    public List<String> get(@Nullable Object key) {
        if (key == null) {
            return null;
        }
        return (List<String>) super.get(key);
    }

    @Override
    public int hashCode() {
        return super.standardHashCode();
    }

    @Override
    public boolean isEmpty() {
        // Empty also covers a delegate whose only entry is under the null key, since that entry is
        // hidden.
        return super.isEmpty() || (super.size() == 1 && super.containsKey(null));
    }

    @Override
    public Set<String> keySet() {
        return Sets.filter(super.keySet(), new SwitchPredicate(1));
    }

    @Override
    public int size() {
        // Example: a delegate of three entries, one keyed null, reports size 2.
        return super.size() - (super.containsKey(null) ? 1 : 0);
    }
}
