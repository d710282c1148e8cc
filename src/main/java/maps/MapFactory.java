package maps;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds an unmodifiable map from entries, keeping their order. */
public final class MapFactory {
    private MapFactory() {
    }

    /** Returns an unmodifiable map of the given entries; a later entry with the same key wins. */
    public static Map ofEntries(Map.Entry[] entries) {
        Map map = new LinkedHashMap(entries.length);
        for (Map.Entry entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }
        return Collections.unmodifiableMap(map);
    }
}
