package unnamed;

/** The type of a parent. */
public final class ParentType {
}
