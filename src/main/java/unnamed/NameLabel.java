/*
 * Callback that maps a PannaInfo to its name; any other argument fails the cast. tag does not
 * affect the result.
 */
package unnamed;

/** Label-to-text transform for joinToString: a PannaInfo gives its name; tag tells the prompt it serves. */
public class NameLabel implements Callback {
    public final int tag;

    public NameLabel(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object info) {
        return ((PannaInfo) info).name;
    }
}
