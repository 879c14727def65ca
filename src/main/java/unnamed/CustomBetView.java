/*
 * Adds no behavior; both constructors defer to ContainerViewBase.
 */
package unnamed;

public class CustomBetView extends ContainerViewBase {
    public CustomBetView() {
        super();
    }

    public CustomBetView(ContainerSpec spec) {
        super(spec);
    }
}
