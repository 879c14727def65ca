package unnamed;

import android.graphics.Path;

/** A path to draw. */
public final class DrawPath extends Path {
}
