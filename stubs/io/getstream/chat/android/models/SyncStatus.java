// Stand-in for the chat SDK's SyncStatus (io.getstream.chat.android.models), written from this app's callers:
// the sync state of a stored channel, kept in the database as a stable integer code.
package io.getstream.chat.android.models;

/** Whether a locally stored item still has to be sent to the chat service. */
public enum SyncStatus {
    SYNC_NEEDED(-1),
    COMPLETED(1),
    FAILED(2),
    IN_PROGRESS(3);

    /** The stored code; fixed, so reordering the constants does not change stored rows. */
    public final int status;

    SyncStatus(int status) {
        this.status = status;
    }

    /**
     * Code 4, the SDK's AWAITING_ATTACHMENTS, has no constant here, so reading it throws.
     */
    public static SyncStatus fromStatus(int status) {
        for (SyncStatus value : values()) {
            if (value.status == status) {
                return value;
            }
        }
        throw new IllegalArgumentException("Unknown sync status " + status);
    }
}
