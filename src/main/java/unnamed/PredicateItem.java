package unnamed;

/** An item offered to a predicate. */
public interface PredicateItem {
}
