/*
 * Works like MapOfFourPairs with three pairs: each pair becomes an AbstractMap.SimpleEntry in
 * argument order, and MapFactory.ofEntries builds the raw Map returned.
 */
package app.util.maps;

import java.util.AbstractMap;
import java.util.Map;
import maps.MapFactory;

/** Builds a map from three key/value pairs. */
public final class MapOfThreePairs {
  public static Map mapOfThreePairs(Object entry1Key, Object entry1Value, Object entry2Key, Object entry2Value, Object entry3Key, Object entry3Value) {
    return MapFactory.ofEntries(new Map.Entry[]{
        new AbstractMap.SimpleEntry<>(entry1Key, entry1Value), new AbstractMap.SimpleEntry<>(entry2Key, entry2Value), new AbstractMap.SimpleEntry<>(entry3Key, entry3Value)});
  }
}
