package unnamed;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalArgumentException with message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
