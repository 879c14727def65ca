package unnamed;

/** Marks composable content. */
public interface ComposeMarker {
}
