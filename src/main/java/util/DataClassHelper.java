/*
 * Each mix step adds one field's hash to the running value and multiplies it, chaining the fields
 * into a single hashCode.
 */
package util;

/** The hash and toString steps that the data classes share. */
public final class DataClassHelper {
    private DataClassHelper() {
    }

    public static int mixString(int acc, int mult, String value) {
        // Example: acc 0, mult 31 and value "a" (hash 97) give 3007, and overflow wraps silently.
        // Note that mixInt takes the value first.
        return (acc + value.hashCode()) * mult;
    }

    public static int mixInt(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    public static int mixLong(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static String finishString(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
