/*
 * Producer that returns a fixed key list built from the request arguments.
 */
package unnamed;

/** The identity of a replies-around request, so identical ones are shared. */
public final class RepliesIdentifierFactory implements Producer {
    private final Object key;

    public RepliesIdentifierFactory(int limit, int kind, String parentId, String aroundId) {
        // Lists compare element-wise, so requests with the same kind, parent, around id and limit
        // give equal keys.
        this.key = ListUtils.listOf(kind, parentId, aroundId, limit);
    }

    @Override
    public Object invoke() {
        return key;
    }
}
