/*
 * Wraps one AnimatedValue in a final field, set once at construction.
 */
package unnamed;

/** Holds an animated value. */
public final class AnimatedValueHolder {
    public final AnimatedValue animated;

    public AnimatedValueHolder(AnimatedValue animated) {
        this.animated = animated;
    }
}
