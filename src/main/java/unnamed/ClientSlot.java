/*
 * Marker interface that adds no members to the ResultHolder contract.
 */
package unnamed;

public interface ClientSlot extends ResultHolder {
}
