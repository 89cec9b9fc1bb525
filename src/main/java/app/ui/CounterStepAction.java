/*
 * Runs one fixed operation on a shared MutableIntState each time it is invoked, chosen by
 * actionIndex at construction. Most indexes write a constant, one advances a value that cycles
 * through 1 to 30, and one reads the value as a fraction. Several instances can share one counter,
 * and each write lands in that same state.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Counter actions are picked by actionIndex.
 */
public final class CounterStepAction implements Function0 {
    public final int actionIndex;
    public final MutableIntState counter;

    /**
     * The counter comes first in the arguments, although the fields are assigned index first.
     */
    public CounterStepAction(MutableIntState counter, int actionIndex) {
        this.actionIndex = actionIndex;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (actionIndex) {
            case 0:
                this.counter.setValue(0);
                break;
            case 1:
                counter.setValue(1);
                break;
            case 2:
                // This is the only branch that returns a Float instead of Unit. For example, a
                // counter of 15 yields 0.5f and 30 yields 1.0f. Values above 30 give more than 1.
                float value = counter.getValue() / 30.0f;
                return value;
            case 3:
                // Steps through 1..30 and wraps back to 1
                if (counter.getValue() < 30) {
                    counter.setValue(counter.getValue() + 1);
                } else {
                    counter.setValue(1);
                }
                break;
            case 4:
                this.counter.setValue(0);
                break;
            case 5:
                counter.setValue(1);
                break;
            case 6:
                this.counter.setValue(2);
                break;
            case 7:
                this.counter.setValue(3);
                break;
            // Index 8 or any unknown index resets to 0, just like indexes 0 and 4.
            default:
                this.counter.setValue(0);
                break;
        }
        return Unit.INSTANCE;
    }
}
