/*
 * Marker interface extending ComposeMarker without adding any members.
 */
package unnamed;

public interface SlotContent extends ComposeMarker {
}
