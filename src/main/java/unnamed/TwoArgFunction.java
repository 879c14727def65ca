package unnamed;

/** A two-argument function; suspend lambdas take (scope, continuation). */
public interface TwoArgFunction extends BiAction {
}
