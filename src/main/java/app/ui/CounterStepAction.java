package app.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Counter actions are picked by actionIndex. counter must be an IntState, or every case throws
 * ClassCastException.
 */
public final class CounterStepAction implements Function0 {
    public final int actionIndex;
    public final MutableIntState counter;

    public CounterStepAction(MutableIntState counter, int actionIndex) {
        this.actionIndex = actionIndex;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (actionIndex) {
            case 0:
                ((MutableIntState) this.counter).setValue(0);
                break;
            case 1:
                MutableIntState duaCount = (MutableIntState) counter;
                duaCount.setValue(1);
                break;
            case 2:
                MutableIntState duaCount2 = (MutableIntState) counter;
                // The only case that returns a value: the count as a fraction of 30, boxed as a
                // Float. For example, 15 gives 0.5f.
                float value = duaCount2.getValue() / 30.0f;
                return value;
            case 3:
                MutableIntState duaCount3 = (MutableIntState) counter;
                // Steps through 1..30 and wraps back to 1
                if (duaCount3.getValue() < 30) {
                    duaCount3.setValue(duaCount3.getValue() + 1);
                } else {
                    // Values above 30 reset to 1 as well, not only 30 itself.
                    duaCount3.setValue(1);
                }
                break;
            case 4:
                ((MutableIntState) this.counter).setValue(0);
                break;
            case 5:
                MutableIntState duaCount4 = (MutableIntState) counter;
                duaCount4.setValue(1);
                break;
            case 6:
                ((MutableIntState) this.counter).setValue(2);
                break;
            case 7:
                ((MutableIntState) this.counter).setValue(3);
                break;
            default:
                ((MutableIntState) this.counter).setValue(0);
                break;
        }
        return Unit.INSTANCE;
    }
}
