package unnamed;

/** Provides the details callback. */
public final class DetailsProvider {
}
