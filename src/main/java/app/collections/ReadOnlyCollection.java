package app.collections;

import java.util.Collection;

import app.kotlin.MutableMarker;

/**
 * Declares no members. It only adds the ReadOnlySet and marker supertypes.
 */
public interface ReadOnlyCollection extends ReadOnlySet, Collection, MutableMarker {
}
