/*
 * Placement registry: place records a node's packed position and layer depth, and inserts it into
 * placed, which it keeps sorted by depth for drawing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Layout placement: where each measured node goes, and the order they draw in. */
public final class PlacingScope {
    /** Placed nodes, lowest layer first; equal depths keep placing order. */
    public final List<SizedLayoutNode> placed = new ArrayList<>();
    /** Each node's position, x in the high 32 bits and y in the low 32. */
    public final Map<SizedLayoutNode, Long> positions = new HashMap<>();
    /**
     * Layer depth of each placed node, read when inserting to keep placed ordered.
     */
    private final Map<SizedLayoutNode, Float> depths = new HashMap<>();

    /** Places node at (x, y) on layer layerDepth; placing it again moves it. defaults is not read. */
    public static void place(PlacingScope scope, SizedLayoutNode node, int x, int y, float layerDepth, int defaults) {
        // Removing first lets a re-placed node move to its new depth slot instead of appearing
        // twice.
        scope.placed.remove(node);
        // Same packing as OffsetMath, with int coordinates; masking y stops a negative y from
        // corrupting x.
        scope.positions.put(node, ((long) x << 32) | (y & 0xFFFFFFFFL));
        scope.depths.put(node, layerDepth);
        int at = scope.placed.size();
        // Walks back only past strictly deeper nodes, so a new node goes after nodes of equal
        // depth. For example, depths [0, 1, 1, 2] with a new 1 insert it at index 3.
        while (at > 0 && scope.depths.get(scope.placed.get(at - 1)) > layerDepth) {
            at--;
        }
        scope.placed.add(at, node);
    }
}
