package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.islam.data.DhikrItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Records one more repetition of a dhikr under its id. index is the count as it stood when this
 * action was built.
 */
public final class CounterIncrementAction implements Function0 {
    public final int index;
    public final DhikrItem state;
    public final SnapshotStateMap key;

    public CounterIncrementAction(int i, DhikrItem dhikrItem, SnapshotStateMap stateMap) {
        this.index = i;
        this.state = dhikrItem;
        this.key = stateMap;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DhikrItem dhikrItem = this.state;
        int i = this.index;
        // Stops at the target. With a target of 33, a count of 33 stays at 33.
        if (i < dhikrItem.targetCount) {
            int i2 = i + 1;
            String dhikrId = dhikrItem.dhikrId;
            this.key.put(dhikrId, i2);
        }
        return Unit.INSTANCE;
    }
}
