/*
 * No-argument action that stores the opposite of flagValue in a map under the item's key. The key
 * is a Hadith id for variant 0 and an Ayah's number in its surah for any other value.
 */
package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.islam.data.Ayah;
import app.islam.data.Hadith;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleMapEntryAction implements Function0 {
    public final int variant;
    public final SnapshotStateMap map;
    public final Object item;
    public final boolean flagValue;

    public ToggleMapEntryAction(SnapshotStateMap map, Object item, boolean flagValue, int variant) {
        this.variant = variant;
        this.map = map;
        this.item = item;
        this.flagValue = flagValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // flagValue is fixed when the action is built, so running the same instance twice
                // writes the same value. The item must match the variant, or the cast throws.
                this.map.put(((Hadith) this.item).getId(), Boolean.valueOf(!this.flagValue));
                return Unit.INSTANCE;
            default:
                this.map.put(((Ayah) this.item).getNumberInSurah(), Boolean.valueOf(!this.flagValue));
                return Unit.INSTANCE;
        }
    }
}
