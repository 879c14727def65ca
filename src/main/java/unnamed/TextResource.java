/*
 * Refers to a string resource that resolves against a Context and compares by value.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Objects;

/** A string resource with its format arguments. */
public final class TextResource implements ErrorText {
    public final int resId;
    public final List formatArgs;

    public TextResource(int resId, List formatArgs) {
        this.resId = resId;
        this.formatArgs = formatArgs;
    }

    @Override
    public String asString(Context context) {
        // The list's items become getString's format arguments, in list order.
        return context.getString(resId, formatArgs.toArray());
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal when both the resource id and the argument list match.
        return other instanceof TextResource && ((TextResource) other).resId == resId
                && Objects.equals(((TextResource) other).formatArgs, formatArgs);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal objects have equal hashes.
        return 31 * resId + Objects.hashCode(formatArgs);
    }

    @Override
    public String toString() {
        return "TextResource(" + resId + ", " + formatArgs + ")";
    }
}
