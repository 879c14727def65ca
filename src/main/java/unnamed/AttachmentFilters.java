/*
 * Matches only the exact, case-sensitive types audio and voice; a null type or any other spelling
 * gives false.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;

/** Which attachments the audio player handles. */
public final class AttachmentFilters {
    private AttachmentFilters() {
    }

    public static boolean isSupported(Attachment attachment) {
        return "audio".equals(attachment.getType()) || "voice".equals(attachment.getType());
    }
}
