package app.collections;

import java.util.Map;

import app.kotlin.ReadOnlyMarker;

public interface ReadOnlyMap extends Map, ReadOnlyMarker {
    /**
     * Counterpart of MutableMap.asReadOnlyMap. Gives this map as the mutable interface.
     */
    MutableMap asMutableMap();
}
