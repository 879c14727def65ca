/*
 * Converts a SyncStatus to its integer status field and back through SyncStatus.fromStatus.
 */
package unnamed;

import io.getstream.chat.android.models.SyncStatus;

/** Stores a SyncStatus as its integer code and reads it back. */
public final class SyncStatusConverter {
    public static int toInt(SyncStatus status) {
        return status.status;
    }

    public static SyncStatus fromInt(int status) {
        return SyncStatus.fromStatus(status);
    }
}
