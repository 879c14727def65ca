/*
 * A single constant, Open; TickerRepository's status must name it exactly.
 */
package unnamed;

/** Status of the bet screen's market. */
public enum BetStatus {
    Open
}
