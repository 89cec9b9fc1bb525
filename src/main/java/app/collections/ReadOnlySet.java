package app.collections;

import java.util.Collection;
import java.util.Set;

import app.kotlin.MutableMarker;

/**
 * Declares no members of its own. It only joins Set with the marker type.
 */
public interface ReadOnlySet extends Set, Collection, MutableMarker {
}
