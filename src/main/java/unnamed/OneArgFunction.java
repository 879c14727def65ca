package unnamed;

/** The Kotlin-side name of the one-argument function; any OneArgFunction is a Callback. */
public interface OneArgFunction extends Callback {
}
