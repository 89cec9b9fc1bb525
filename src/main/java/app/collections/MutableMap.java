package app.collections;

import java.util.Map;

import app.kotlin.MutableMarker;

public interface MutableMap extends Map, MutableMarker {
    /**
     * Counterpart of ReadOnlyMap.asMutableMap. Gives this map as the read-only interface.
     */
    ReadOnlyMap asReadOnlyMap();
}
