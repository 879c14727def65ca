package unnamed;

/** The shape of a composable's container. */
public interface ShapeSpec {
}
