/*
 * Reducers that the bet view model emits as effects. Each one casts the current value to BetState
 * and returns an edited copy that sets the bet error, the over-limit dialog or the submitted slip.
 * DigitCallback instead hands out tick values for new slip lines.
 */
package unnamed

import android.content.Context
import com.matkajunction.app.R

/** Effect 23 (its only variant): the amount per number is below the minimum, shown as the bet error. */
class EffectLambda(tag: Int) : Callback {
    /**
     * The minimum is not passed to the message; its argument list is empty.
     */
    override fun invoke(value: Any?): Any? =
        (value as BetState).edit(betError = TextResource(R.string.err_amount_below_min, emptyList<Any>()))
}

/** Effect 2 (its only variant): the amount per number is above max, shown as the bet error. */
class AmountLambda(private val max: Int, tag: Int) : Callback {
    /**
     * max is the message's only argument, so a maximum of 500 shows as 500.
     */
    override fun invoke(value: Any?): Any? =
        (value as BetState).edit(betError = TextResource(R.string.err_amount_above_max, listOf(max)))
}

/**
 * The bet of total on numbers (of the game config) would take the slip over its limit: the
 * dialog stays in state, with its message as the bet error, until a bet goes through.
 */
class OverLimitDialog(
    @JvmField val total: Int, variant: Int, @JvmField val numbers: List<*>, @JvmField val config: GameConfig,
) : Callback {
    /**
     * The message gets the bet's total and the state's current limit. This callback is itself
     * stored as dialog, which keeps total, numbers and config with it.
     */
    override fun invoke(value: Any?): Any? = (value as BetState)
        .edit(dialog = this, betError = TextResource(R.string.err_over_limit, listOf(total, value.limit)))
}

/**
 * The bet went through: the merged bets become the slip, under the family prefix, and the digit
 * slots are cleared for the next bet (the amount is kept). Its text says so.
 */
class SubmitAction(
    vm: BetViewModel, private val merged: List<PannaGroup>, private val prefix: ValueRef, private val config: GameConfig,
) : Callback, ErrorText {
    /**
     * The text is formatted with the number of merged groups, for example 3 for three panna
     * groups.
     */
    override fun asString(context: Context): String = context.getString(R.string.screen_bet_placed, merged.size)

    /**
     * Setting dialog to null here is what ends an over-limit dialog. The prefix is read from its
     * ValueRef when this reduces, not when it is built.
     */
    override fun invoke(value: Any?): Any? = BetViewModel.withBlankSlots(
        (value as BetState).edit(existing = merged, prefix = prefix.value as String?, dialog = null), config.slots.size, true)
}

/** Producer 9 (its only variant): increasing, unique values for new slip lines, from the view model's last tick. */
class DigitCallback(tag: Int, private val vm: BetViewModel) : Producer {
    /**
     * Pre-increment: with lastTick at 1000 the first call stores and returns 1001, so repeated
     * calls never repeat a value.
     */
    override fun invoke(): Any = ++vm.lastTick
}
