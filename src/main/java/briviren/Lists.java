/*
 * Gives Java callers Kotlin's read-only listOf, either from varargs or from an array they already
 * hold.
 */
package briviren;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The catalogues' list builders: Kotlin's listOf under the names the catalogues call. */
public final class Lists {
    private Lists() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // Varargs arrive as an array, so both builders make the same call; no arguments gives an
        // empty list.
        return CollectionsKt.listOf(elements);
    }

    /** listOf for an array built in place. */
    public static final class ArrayLists {
        private ArrayLists() {
        }

        public static <T> List<T> listOf(T[] elements) {
            return CollectionsKt.listOf(elements);
        }
    }
}
