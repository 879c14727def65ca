package unnamed;

/** Size hints for new collections (as CollectionUtils). */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionUtils.sizeOrDefault(items, defaultSize);
    }
}
