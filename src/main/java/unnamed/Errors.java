package unnamed;

/** Signals a state the code cannot reach. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
