/*
 * Mutable map with the Kotlin marker that converts to a ReadOnlyMap through asReadOnlyMap.
 */
package app.collections;

import java.util.Map;

import kotlin.jvm.internal.markers.KMutableMap;

public interface MutableMap extends Map, KMutableMap {
    ReadOnlyMap asReadOnlyMap();
}
