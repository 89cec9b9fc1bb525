/*
 * Wraps a boolean fixed at construction in a Compose State, so any reader of getValue gets the
 * same value every time.
 */
package app.text.layout;

import androidx.compose.runtime.State;

public final class ConstantBoolean implements State {
    public final boolean value;

    public ConstantBoolean(boolean value) {
        this.value = value;
    }

    @Override // androidx.compose.runtime.State
    public final Object getValue() {
        // Boxes the stored primitive, because State.getValue returns an Object.
        return Boolean.valueOf(this.value);
    }
}
