/*
 * Turns one message action into a single view-model call, chosen by the action's kind, and returns
 * the unit value at once without suspending.
 */
package unnamed;

/**
 * Carries out a MessageAction through the view model (launched on its scope). It never suspends,
 * so the completion and variant (10) are not kept.
 */
public final class ActionHandler implements TwoArgFunction {
    private final ChatMessageListViewModel viewModel;
    private final MessageAction action;

    public ActionHandler(ChatMessageListViewModel viewModel, MessageAction action, ContinuationHandle completion, int variant) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (action.kind) {
            // Pin and unpin share one call: the flag is true only for PIN, so UNPIN passes false.
            case MessageAction.PIN, MessageAction.UNPIN -> viewModel.setMessagePinned(action.message, action.kind == MessageAction.PIN);
            case MessageAction.QUOTE -> viewModel.selectQuotedMessage(action.message);
            // Every other kind, quote aside, focuses the message by its own id and its parent's
            // id.
            default -> viewModel.focusMessage(action.message.getId(), action.message.getParentId());
        }
        return UnitValue.INSTANCE;
    }
}
