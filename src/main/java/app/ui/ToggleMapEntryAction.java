package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.islam.data.Ayah;
import app.islam.data.Hadith;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes !flagValue into the snapshot map. Variant 0 keys by Hadith id and any other variant keys
 * by the Ayah's number in its surah. It toggles only if flagValue matches the current entry.
 */
public final class ToggleMapEntryAction implements Function0 {
    public final int variant;
    public final SnapshotStateMap key;
    public final Object mapRef;
    public final boolean flagValue;

    public ToggleMapEntryAction(SnapshotStateMap stateMap, Object obj, boolean z, int i) {
        this.variant = i;
        this.key = stateMap;
        this.mapRef = obj;
        this.flagValue = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.key.put(((Hadith) this.mapRef).getId(), Boolean.valueOf(!this.flagValue));
                return Unit.INSTANCE;
            default:
                this.key.put(((Ayah) this.mapRef).getNumberInSurah(), Boolean.valueOf(!this.flagValue));
                return Unit.INSTANCE;
        }
    }
}
