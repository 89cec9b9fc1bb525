package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.islam.data.DhikrItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Records one more repetition of a dhikr under its id. count is the count as it stood when this
 * action was built.
 */
public final class CounterIncrementAction implements Function0 {
    public final int count;
    public final DhikrItem item;
    public final SnapshotStateMap counts;

    public CounterIncrementAction(int currentCount, DhikrItem item, SnapshotStateMap counts) {
        this.count = currentCount;
        this.item = item;
        this.counts = counts;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DhikrItem item = this.item;
        int currentCount = this.count;
        // Stops at the target. With a target of 33, a count of 33 stays at 33.
        if (currentCount < item.targetCount) {
            int nextCount = currentCount + 1;
            String dhikrId = item.dhikrId;
            this.counts.put(dhikrId, nextCount);
        }
        return Unit.INSTANCE;
    }
}
