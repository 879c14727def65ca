/*
 * The central client object. It is built from a ChatService, creates the ChatApi and registers
 * itself in ChatClientAccess, so the newest instance is the one that user lookups reach. Requests
 * go out through api, optionally wrapped by withPrecondition. scope runs on the main immediate
 * dispatcher under a supervisor job, so one failed child does not cancel its siblings.
 * ThreadHolders are created lazily, one per parent id.
 */
package unnamed;

import io.getstream.chat.android.models.User;
import java.util.*;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import standin.chat.ChatService;

/** The chat client: server API, audio player, scope, request checks, loaded threads, signed-in user. */
public final class ChatRepository {
    public final ChatApi api;
    public final AudioPlayer player = new AudioPlayer();
    public final TaskScope scope = TaskScope.of(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
    /** Request checks: each gets the checked id and returns an error text, or null to pass. */
    public final List<Callback> plugins = new ArrayList<>();
    private final ChatService server;
    private final TagLogger logger = ChatLoggers.createLogger(this, "Chat:Client");
    private final Map<String, ThreadHolder> threads = new HashMap<>();

    public ChatRepository(ChatService server) {
        this.server = server;
        this.api = new ChatApi(server);
        // A later repository replaces this one in ChatClientAccess.
        ChatClientAccess.get().client = this;
    }

    public ChatCall setPinned(String messageId, boolean pinned) {
        return api.pinMessage(messageId, pinned);
    }

    public User currentUser() {
        return server.getCurrentUser();
    }

    public TagLogger logger() {
        return logger;
    }

    /** The call, run only when precondition (given the plugins) reports no error. */
    public ChatCall withPrecondition(ChatCall call, List<Callback> plugins, Callback precondition) {
        return continuation -> {
            // The check runs only when the call is awaited, not when it is built. A non-null
            // result must be a ChatError, or the cast throws.
            Object error = precondition.invoke(plugins);
            return error == null ? call.await(continuation) : new CallFailure((ChatError) error);
        };
    }

    /** Selector 0: the client's scope; any other: the same scope on the IO dispatcher. */
    public TaskScope scopeFor(ScopeSelector selector) {
        // Adding Dispatchers.IO to the context keeps the scope's job and replaces only the
        // dispatcher.
        return selector.kind == 0 ? scope : TaskScope.of(scope.getCoroutineContext().plus(Dispatchers.getIO()));
    }

    /** The loaded state of the thread under parentId, made on first use. */
    public synchronized ThreadHolder thread(String parentId) {
        // synchronized with computeIfAbsent gives exactly one holder per id, even across threads.
        return threads.computeIfAbsent(parentId, id -> new ThreadHolder());
    }
}
