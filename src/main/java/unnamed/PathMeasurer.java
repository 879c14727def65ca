/*
 * Holder for an Android PathMeasure, stored as passed rather than created here.
 */
package unnamed;

import android.graphics.PathMeasure;

/** Measures paths with a PathMeasure of its own. */
public final class PathMeasurer {
    public final PathMeasure measure;

    public PathMeasurer(PathMeasure measure) {
        this.measure = measure;
    }
}
