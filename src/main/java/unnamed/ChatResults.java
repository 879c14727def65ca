/*
 * Holds two helpers: observe enqueues a call so that its outcome goes to the callback, and
 * attachmentId hashes an attachment's URL, so equal URLs share an id and a null URL gives 0.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;
import java.util.Objects;

/** Running calls for a callback, and attachment ids as the audio player knows them. */
public final class ChatResults {
    private ChatResults() {
    }

    public static void observe(ChatCall call, Callback callback) {
        call.enqueue(callback);
    }

    public static int attachmentId(Attachment attachment) {
        return Objects.hashCode(attachment.getUrl());
    }
}
