/*
 * Runs one of two suspendable chat actions as a resumable state machine, and variant selects which
 * one. Variant 0 submits a poll option and waits for it, and any other variant focuses a thread
 * message. invoke takes a scope and a completion, builds a fresh instance through create and
 * starts it with invokeSuspend. Each await either returns COROUTINE_SUSPENDED, after which
 * invokeSuspend is resumed with the awaited result, or it returns the result directly, so label
 * has to be set before every await. The focus path ends in finishFocus, which publishes the parent
 * message, or null, to the view model's focusedThreadParent.
 */
package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.PollOption
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FocusThreadMessageContinuation(
    val viewModel: ThreadController,
    val channelId: String,
    val messageId: String,
    completion: ContinuationHandle?,
    val variant: Int,
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    /**
     * Resume point: 0 on first entry, then the step whose await last suspended. Variant 0 uses 0
     * to 1 and the focus path uses 0 to 3; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    var label = 0

    /**
     * Builds a new instance with the same view model and ids; value is ignored. Every non-zero
     * variant becomes 1, which invokeSuspend handles in its else branch just like any other
     * non-zero value.
     */
    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle = when (variant) {
        0 -> FocusThreadMessageContinuation(viewModel, channelId, messageId, completion, 0)
        else -> FocusThreadMessageContinuation(viewModel, channelId, messageId, completion, 1)
    }

    /**
     * p1 must be the scope and p2 the completion, or the casts throw ClassCastException. The fresh
     * copy starts at label 0, and Unit is passed as the first result, which throwOnFailure lets
     * through.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit

        val scope = p1 as ScopeHandle
        val completion = p2 as ContinuationHandle

        val fn = create(completion, scope) as FocusThreadMessageContinuation

        return fn.invokeSuspend(unit)
    }

    override fun invokeSuspend(result: Any?): Any? { return when (variant) {
        0 -> {
            when (label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)

                    val client = viewModel.chatClient
                    val option = PollOption(messageId)

                    // channelId is the first argument and the option is built from messageId. With
                    // label set to 1, a later resume only rethrows a failed result and then
                    // completes with Unit.
                    val deferred = client.api.createPollOption(channelId, option)
                    label = 1

                    if (deferred.await(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> ResultChecks.throwOnFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            Unit
        }
        else -> {
            run {
                var repliesResult: Any? = null
                var repliesLoaded = false

                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)

                        // Only fetch data if it's not loaded yet.
                        val current = viewModel.threadState.value

                        // Loads the thread when nothing is loaded or a different parent is loaded.
                        // Otherwise label stays 0 and control falls straight through to the
                        // message search.
                        if (current !is ThreadLoaded || current.parentMessage.id != channelId) {
                            val model = viewModel

                            label = 1

                            if (model.loadThread(channelId, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    // After loadThread resumes, control continues into the search below, the same
                    // as on a first pass without loading.
                    1 -> ResultChecks.throwOnFailure(result)
                    // Resumed from the replies request: the awaited result is kept and
                    // repliesLoaded skips the search, so only the failure check and the parent
                    // fetch remain.
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        repliesResult = result
                        repliesLoaded = true
                    }
                    // Resumed from the parent fetch, so its result goes straight to finishFocus.
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return finishFocus(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                if (!repliesLoaded) {
                    val value = viewModel.threadState.value
                    val loaded = value as? ThreadLoaded
                    val holder = loaded?.holder
                    val messagesState = holder?.messagesState
                    val messages = messagesState?.messages?.value as List<*>?

                    var found = false

                    // A null list, when the state is not ThreadLoaded, skips both the search and
                    // the replies request. An empty list counts as not found and does trigger the
                    // request.
                    if (messages != null && !messages.isEmpty()) {
                        val iterator = messages.iterator()

                        while (iterator.hasNext()) {
                            val message: Message = iterator.next() as Message

                            if (message.id == messageId) {
                                found = true

                                break
                            }
                        }
                    }

                    // If the message is already loaded, we don't need to load more messages around the given one.
                    if (messages != null && !found) {
                        val model = viewModel
                        val client = model.chatClient

                        val logger = client.logger()
                        val validator = logger.validator

                        if (validator.isLoggable(LogLevel.DEBUG, logger.tag)) {
                            logger.delegate.log(
                                LogLevel.DEBUG, logger.tag,
                                "[getRepliesAround] parentId: ${channelId}, aroundId: ${messageId}, limit: ${model.repliesLimit}",
                                null,
                            )
                        }

                        // Asks for model.repliesLimit replies around messageId under parent
                        // channelId. The call is wrapped with start and result actions, then a
                        // parent id precondition, then share, in that order, before it is awaited.
                        val repliesCall = client.api.getRepliesAround(channelId, model.repliesLimit, messageId)
                        val scope = client.scope
                        val startedCall = CallExtensions.doOnStart(
                            repliesCall, scope,
                            RepliesStartAction(client, channelId, messageId, model.repliesLimit, null, 1),
                        )
                        val resultCall = CallExtensions.doOnResult(
                            startedCall, scope,
                            RepliesResultAction(client, channelId, messageId, model.repliesLimit, null, 1),
                        )
                        val plugins = client.plugins
                        val preconditionCall = client.withPrecondition(resultCall, plugins, ParentIdPrecondition(channelId, null, 4))

                        label = 2
                        repliesResult = CallExtensions.share(
                            preconditionCall, scope,
                            RepliesIdentifierFactory(model.repliesLimit, 1, channelId, messageId),
                        ).await(this)

                        if (repliesResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }

                // repliesResult stays null when no request was made, so only a real CallFailure is
                // logged. A failure here does not stop the parent fetch below.
                val outcome = repliesResult
                if (outcome is CallFailure) {
                    val logger = viewModel.logger()
                    if (logger.validator.isLoggable(LogLevel.ERROR, logger.tag)) {
                        logger.delegate.log(
                            LogLevel.ERROR, logger.tag,
                            "[focusThreadMessage] -> Could not load replies around the thread message: ${outcome.error.errorMessage()}.",
                            null,
                        )
                    }
                }

                val client = viewModel.chatClient

                // Fetches the parent by channelId. Its outcome, success or failure, is what
                // finishFocus turns into the published message.
                val parentCall = SuspendingCall(
                    client.scopeFor(ScopeSelector(0)),
                    ClientSuspendAction(client, channelId, null, 29),
                )

                label = 3

                val parentResult = parentCall.await(this)

                if (parentResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                finishFocus(parentResult)
            }
        }
    } }

    /**
     * Maps a call outcome to the published parent. CallSuccess publishes its value; CallFailure is
     * logged and publishes null. Any other outcome throws NoWhenBranchMatchedException before
     * anything is published. On the publishing paths the function returns Unit.
     */
    private fun finishFocus(outcome: Any?): Any? {
        val model = viewModel
        val focusedParent = model.focusedThreadParent

        var message: Message? = null

        if (outcome is CallSuccess) {
            message = outcome.value as Message?
        } else {
            if (outcome !is CallFailure) {
                throw NoWhenBranchMatchedException()
            }

            val logger = model.logger()
            val validator = logger.validator

            if (validator.isLoggable(LogLevel.ERROR, logger.tag)) {
                logger.delegate.log(
                    LogLevel.ERROR, logger.tag,
                    "[focusThreadMessage] -> Could not focus thread parent: ${outcome.error.errorMessage()}.",
                    null,
                )
            }
        }

        focusedParent.publish(message)

        return Unit
    }
}
