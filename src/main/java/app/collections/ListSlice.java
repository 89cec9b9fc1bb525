/*
 * Fixed-length window over another AbstractList that reads through to it. Each get fetches from
 * source, offset by fromIndex, while size is fixed once at construction. subList builds a new
 * window on the same source instead of wrapping this one.
 */
package app.collections;

import java.util.List;

import app.islam.screens.OnboardingScreens;
import kotlin.collections.AbstractList;

public final class ListSlice extends AbstractList {
    public final AbstractList source;
    public final int fromIndex;
    public final int size;

    public ListSlice(AbstractList source, int fromIndex, int toIndex) {
        this.source = source;
        this.fromIndex = fromIndex;

        // The range check runs before size is stored. For example, fromIndex 2 and toIndex 5 give
        // size 3.
        OnboardingScreens.checkRangeBounds(source, fromIndex, toIndex);

        this.size = (toIndex - fromIndex);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        OnboardingScreens.checkElementIndex(index, this);

        // Shifts the index into source coordinates: in a window starting at 2, index 1 reads
        // source index 3.
        return this.source.get(index + this.fromIndex);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        OnboardingScreens.checkRangeBounds(this, fromIndex, toIndex);

        int i = this.fromIndex;
        // Both bounds are shifted by this window's start and the new window is built on the
        // original source, so layers never stack. For example, subList(1, 3) of a window starting
        // at 2 becomes source range 3 to 5.
        return new ListSlice(this.source, fromIndex + i, i + toIndex);
    }
}
