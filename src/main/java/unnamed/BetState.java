/*
 * Holds every field of the bet screen in one immutable object; a change makes a new instance,
 * through the Kotlin edit helper or through copy with a keep mask. digitCount parses the typed
 * amount, and isComplete combines it with the slot count to tell when the form is filled.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** The immutable state of the bet-entry screen: game, typed slots, amount, loaded numbers, errors and slip. */
public final class BetState {
    public final GameConfig config;
    /**
     * The slip limit set by InitialLoader's job 1.
     */
    public final int limit;
    /**
     * True while no result is declared for the game.
     */
    public final boolean marketOpen;
    public final BetStatus status;
    /**
     * One entry per game slot once they are laid out; isComplete compares its size with the
     * config's slots.
     */
    public final List<String> digits;
    public final String input;
    public final ErrorText inputError;
    public final List<PannaGroup> existing;
    public final int count;
    public final ErrorText betError;
    /**
     * The number list last landed by a load for the current mode or bet type.
     */
    public final Set<String> numbers;
    /**
     * Set by busy loads and cleared when they land or fail.
     */
    public final boolean loading;
    public final ErrorText error;
    public final List suggestions;
    public final List options;
    public final String familyName;
    public final String prefix;
    public final Set<Integer> selected;
    public final List<Set<String>> sizes;
    public final Map picks;
    public final Set slipNumbers;
    public final int pageSize;
    public final FamilyType type;
    public final boolean flagA;
    public final boolean flagB;
    /**
     * Holds an OverLimitDialog after an over-limit bet, until SubmitAction sets it back to null.
     */
    public final Object dialog;

    /**
     * Stores the arguments as given, with no copies or checks, so callers must not change the
     * passed lists, sets or map afterwards.
     */
    public BetState(GameConfig config, int limit, boolean marketOpen, BetStatus status, List<String> digits,
                    String input, ErrorText inputError, List<PannaGroup> existing, int count, ErrorText betError,
                    Set<String> numbers, boolean loading, ErrorText error, List suggestions, List options,
                    String familyName, String prefix, Set<Integer> selected, List<Set<String>> sizes, Map picks,
                    Set slipNumbers, int pageSize, FamilyType type, boolean flagA, boolean flagB, Object dialog) {
        this.config = config;
        this.limit = limit;
        this.marketOpen = marketOpen;
        this.status = status;
        this.digits = digits;
        this.input = input;
        this.inputError = inputError;
        this.existing = existing;
        this.count = count;
        this.betError = betError;
        this.numbers = numbers;
        this.loading = loading;
        this.error = error;
        this.suggestions = suggestions;
        this.options = options;
        this.familyName = familyName;
        this.prefix = prefix;
        this.selected = selected;
        this.sizes = sizes;
        this.picks = picks;
        this.slipNumbers = slipNumbers;
        this.pageSize = pageSize;
        this.type = type;
        this.flagA = flagA;
        this.flagB = flagB;
        this.dialog = dialog;
    }

    /** A copy of s where field i (1-based, in constructor order) keeps its value when bit i-1 of mask is set. */
    public static BetState copy(BetState s, GameConfig config, int limit, boolean marketOpen, BetStatus status,
                                List<String> digits, String input, ErrorText inputError, List<PannaGroup> existing,
                                int count, ErrorText betError, Set<String> numbers, boolean loading, ErrorText error,
                                List suggestions, List options, String familyName, String prefix,
                                Set<Integer> selected, List<Set<String>> sizes, Map picks, Set slipNumbers,
                                int pageSize, FamilyType type, boolean flagA, boolean flagB, Object dialog, int mask) {
        // Example: mask 0b11 keeps config and limit from s and takes every other field from the
        // arguments, while mask 0 takes every field from the arguments.
        return new BetState(k(mask, 1) ? s.config : config, k(mask, 2) ? s.limit : limit,
                k(mask, 3) ? s.marketOpen : marketOpen, k(mask, 4) ? s.status : status,
                k(mask, 5) ? s.digits : digits, k(mask, 6) ? s.input : input,
                k(mask, 7) ? s.inputError : inputError, k(mask, 8) ? s.existing : existing,
                k(mask, 9) ? s.count : count, k(mask, 10) ? s.betError : betError,
                k(mask, 11) ? s.numbers : numbers, k(mask, 12) ? s.loading : loading,
                k(mask, 13) ? s.error : error, k(mask, 14) ? s.suggestions : suggestions,
                k(mask, 15) ? s.options : options, k(mask, 16) ? s.familyName : familyName,
                k(mask, 17) ? s.prefix : prefix, k(mask, 18) ? s.selected : selected,
                k(mask, 19) ? s.sizes : sizes, k(mask, 20) ? s.picks : picks,
                k(mask, 21) ? s.slipNumbers : slipNumbers, k(mask, 22) ? s.pageSize : pageSize,
                k(mask, 23) ? s.type : type, k(mask, 24) ? s.flagA : flagA, k(mask, 25) ? s.flagB : flagB,
                k(mask, 26) ? s.dialog : dialog);
    }

    private static boolean k(int mask, int field) {
        // Field 1 is bit 0: for field 10, mask >> 9 & 1 tests bit 9, whose value is 512.
        return (mask >> (field - 1) & 1) != 0;
    }

    /** The amount per number typed in input; 0 when it is empty or not a whole number. */
    public int digitCount() {
        // A null input reads as empty, and surrounding spaces are trimmed first.
        String text = input == null ? "" : input.trim();
        // Only one to nine digits are accepted, so the value always fits an int: " 25 " gives 25,
        // while "-5", "2.5" or a ten-digit string give 0.
        return text.matches("\\d{1,9}") ? Integer.parseInt(text) : 0;
    }

    /** True once the game's slots are laid out and an amount per number is entered. */
    public boolean isComplete() {
        // digits must be non-null whenever config is set. Example: three slots, three digits and
        // input 10 give true; input 0 gives false.
        return config != null && digits.size() == config.slots.size() && digitCount() > 0;
    }
}
