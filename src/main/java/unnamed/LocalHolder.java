/*
 * Holds one ProvidableLocal, created when this class is initialised.
 */
package unnamed;

/** Holds a local; reading it initialises this class. */
public final class LocalHolder {
    public static final ProvidableLocal local = new ProvidableLocal();

    private LocalHolder() {
    }
}
