/*
 * Read-only map with the Kotlin marker that converts back to a MutableMap through asMutableMap.
 */
package app.collections;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlyMap extends Map, KMappedMarker {
    MutableMap asMutableMap();
}
