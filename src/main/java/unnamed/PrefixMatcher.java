/*
 * Callback predicate that tests whether a number string starts with prefix, returning a boxed
 * Boolean.
 */
package unnamed;

/** Predicate "the number starts with the typed digits"; tag 9 names this matcher at its call site. */
public final class PrefixMatcher implements Callback {
    public final String prefix;
    public final int tag;

    public PrefixMatcher(String prefix, int tag) {
        this.prefix = prefix;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object number) {
        // An empty prefix matches every number; tag is not consulted.
        return ((String) number).startsWith(prefix);
    }
}
