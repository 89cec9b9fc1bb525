package app.collections;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMutableCollection;

/**
 * Declares no members. It only adds the ReadOnlySet and marker supertypes.
 */
public interface ReadOnlyCollection extends ReadOnlySet, Collection, KMutableCollection {
}
