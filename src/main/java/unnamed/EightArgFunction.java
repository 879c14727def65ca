/*
 * A single-method functional interface, so an eight-parameter lambda can implement it. All
 * arguments and the result are untyped Objects.
 */
package unnamed;

/** An eight-argument function (a composable lambda with its receiver, composer and flags). */
public interface EightArgFunction {
    Object invoke(Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8);
}
