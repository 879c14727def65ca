package unnamed;

/** The layer a node is drawn on; SizedLayoutNode.draw does not pass it on. */
public interface DrawHandle {
}
