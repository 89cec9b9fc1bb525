package app.collections;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMutableCollection;

/**
 * Declares no members. It only adds the MutableSet and marker supertypes.
 */
public interface MutableCollection extends MutableSet, Collection, KMutableCollection {
}
