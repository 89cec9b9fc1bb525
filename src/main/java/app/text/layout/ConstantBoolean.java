package app.text.layout;

import app.cache.ComposeStateHolder;

/**
 * A state holder whose value is fixed at construction. Each read returns it boxed as a Boolean.
 */
public final class ConstantBoolean implements ComposeStateHolder {
    public final boolean value;

    public ConstantBoolean(boolean value) {
        this.value = value;
    }

    @Override // app.cache.ComposeStateHolder
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
