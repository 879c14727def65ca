/*
 * Holds the shared default ChatConfig; the class itself cannot be instantiated.
 */
package unnamed;

/** The default chat configuration. */
public final class ChatDefaults {
    public static final ChatConfig CONFIG = new ChatConfig();

    private ChatDefaults() {
    }
}
