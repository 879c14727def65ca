/*
 * Two-argument suspend block that fetches a message by id. invoke does not use its scope argument;
 * it awaits the client's getMessage with the continuation it is given. It returns CallSuccess,
 * CallFailure or the suspend marker.
 */
package unnamed;

/**
 * Suspend block fetching one message by id through the client (variant 29, the only one used).
 * The completion comes with each run, so the constructor's is not kept.
 */
public final class ClientSuspendAction implements TwoArgFunction {
    private final ChatRepository client;
    private final String messageId;

    public ClientSuspendAction(ChatRepository client, String messageId, ContinuationHandle completion, int variant) {
        this.client = client;
        this.messageId = messageId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return client.api.getMessage(messageId).await((ContinuationHandle) continuation);
    }
}
