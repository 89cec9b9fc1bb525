/*
 * Joins Java Set with the Kotlin mutable-set marker and adds no members of its own.
 */
package app.collections;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

public interface MutableSet extends Set, Collection, KMutableSet {
}
