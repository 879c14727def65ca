/*
 * Names an animated icon and turns its frame strings into PathData objects each time build is
 * called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A catalogue entry for an animated icon: its frames' paths. */
public final class AnimationIcon {
    public final String name;
    private final String[] frames;

    public AnimationIcon(String name, String... frames) {
        this.name = name;
        this.frames = frames;
    }

    /** The frames as path data, in order. */
    public List<PathData> build() {
        // Each call makes a new list with one PathData per frame, in order; an icon with no frames
        // gives an empty list.
        List<PathData> built = new ArrayList<>();
        for (String frame : frames) {
            built.add(new PathData(frame));
        }
        return built;
    }
}
