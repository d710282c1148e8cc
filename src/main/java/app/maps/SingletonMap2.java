/*
 * Puts the key and value into a single SimpleEntry and returns what MapFactory.ofEntries builds
 * from that one-element array.
 */
package app.maps;

import java.util.AbstractMap;
import java.util.Map;

import maps.MapFactory;

public final class SingletonMap2 {
    public static Map singletonMap(Object k, Object v) {
        return MapFactory.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry(k, v)});
    }
}
