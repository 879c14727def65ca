/*
 * Holds one float depth value for placing nodes.
 */
package unnamed;

/** Layer settings: the depth (z order) nodes are placed at. */
public final class LayerSettings {
    public final float layerDepth;

    public LayerSettings(float layerDepth) {
        this.layerDepth = layerDepth;
    }
}
