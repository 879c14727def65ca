package unnamed;

/** The chat's configuration. */
public final class ChatConfig {
}
