/*
 * Add constants only at the end, since validateBet and pickOptions depend on the ordinals;
 * DigitPairPannas, for example, is 8.
 */
package unnamed;

/** How a game takes its input; validateBet and pickOptions switch on the ordinal. */
public enum GameMode {
    None, MotorFilter, ServerFamily, JodiPick, ListOrPick, FilteredPick, AnkGroups, PositionalJodis,
    DigitPairPannas, TapDigit, AmountJodi
}
