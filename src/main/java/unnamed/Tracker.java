/*
 * Filters messages by search text as a combine step: each message whose lower-cased text contains
 * the trimmed, lower-cased search is kept, in the original order.
 */
package unnamed;

import io.getstream.chat.android.models.Message;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;

/** Combine step of the message list: the messages containing the search text (any case). Never suspends. */
public final class Tracker implements Function3<Object, Object, Object, Object> {
    public Tracker(ChatMessageListViewModel owner, ContinuationHandle completion, int variant) {
    }

    @Override
    public Object invoke(Object messages, Object search, Object continuation) {
        // A null search becomes empty, which every text contains, so all messages pass; " Hi "
        // becomes "hi" and matches "Oh HI".
        String text = search == null ? "" : search.toString().trim().toLowerCase();
        List<Message> shown = new ArrayList<>();
        for (Message message : (List<Message>) messages) {
            if (message.getText().toLowerCase().contains(text)) {
                shown.add(message);
            }
        }
        return shown;
    }
}
