/*
 * Add new constants only at the end, because inserting one shifts every later ordinal. For
 * example, SinglePanna would no longer be 4 and would stop fetching "single" numbers.
 */
package unnamed;

/**
 * The kind of bet chosen. Code switches on ordinals (BetUtils.betTypeLabel, selectFamily, onSubmit), so the order
 * matters: 4/13 fetch "single" numbers, 6/14 "double", 8 "triple", 5/7 load the single/double motor lists,
 * 9 and 15 look families up.
 */
public enum FamilyType {
    SingleAnk, Jodi, RedJodi, GroupJodi, SinglePanna, SingleMotor, DoublePanna, DoubleMotor, TriplePanna,
    PannaFamily, HalfSangamOpen, HalfSangamClose, FullSangam, SingleCommon, DoubleCommon, JodiFamily
}
