/*
 * Checks or formats the digit strings of one bet entry, choosing the rule by the index given at
 * construction. invoke takes a list of strings, throws on a null list, and branches on ruleIndex.
 * Validating cases return a TextResource error, or null when the input passes. Formatting cases
 * return a display string built from the list. For any non-null list, cases 0, 26 and 28 return
 * null, and cases 1 and 27 and any unlisted index return an empty string.
 */
package unnamed;

import com.matkajunction.app.R;

import java.util.List;

public final class BetRuleValidator implements Callback {
    /**
     * Selects the branch of invoke; indexes outside 0 to 28 fall to the default branch.
     */
    public final int ruleIndex;

    public BetRuleValidator(int i) {
        this.ruleIndex = i;
    }

    @Override
    public final Object invoke(Object input) {
        int ruleIndex = this.ruleIndex;
        // Stays null unless a check fails, so an input that passes returns null.
        TextResource error = null;
        List list = (List) input;
        switch (ruleIndex) {
            case 0:
                // getClass throws NullPointerException on a null list, so every branch rejects
                // null before reading the list.
                list.getClass();
                return null;
            case 1:
                list.getClass();
                return "";
            case 2:
                list.getClass();
                // Reads only the first element, so the list must hold at least one string or
                // get(0) throws; "47" passes, while "4" or "470" gets the jodi error.
                if (((String) list.get(0)).length() != 2) {
                    Object[] args = new Object[0];
                    error = new TextResource(R.string.err_two_digit_jodi, SetUtils.listOf(args));
                }
                return error;
            case 3:
                list.getClass();
                // Formatting cases such as this one return the first element unchanged.
                return (String) list.get(0);
            case 4:
                list.getClass();
                // The panna check is left to PannaValidator.isValidPanna; any string it rejects
                // gets the three-digit error.
                if (!PannaValidator.isValidPanna((String) list.get(0))) {
                    Object[] args = new Object[0];
                    error = new TextResource(R.string.err_three_digit_panna, SetUtils.listOf(args));
                }
                return error;
            case 5:
                list.getClass();
                return (String) list.get(0);
            case 6:
                list.getClass();
                if (!PannaValidator.isValidPanna((String) list.get(0))) {
                    Object[] args = new Object[0];
                    error = new TextResource(R.string.err_three_digit_panna, SetUtils.listOf(args));
                } else if (StringUtils.digits((String) list.get(0)).size() != 3) {
                    Object[] args = new Object[0];
                    error = new TextResource(R.string.err_single_panna_rule, SetUtils.listOf(args));
                }
                return error;
            case 7:
                list.getClass();
                return (String) list.get(0);
            case 8:
                list.getClass();
                if (((String) list.get(0)).length() != 2) {
                    Object[] args = new Object[0];
                    error = new TextResource(R.string.err_red_jodi, SetUtils.listOf(args));
                }
                return error;
            case 9:
                list.getClass();
                if (!PannaValidator.isValidPanna((String) list.get(0))) {
                    Object[] args = new Object[0];
                    error = new TextResource(R.string.err_three_digit_panna, SetUtils.listOf(args));
                } else {
                    String value = (String) list.get(0);
                    // Besides passing isValidPanna, the string must be 3 characters long and
                    // StringUtils.digits must give 2 elements; failing either check gives the
                    // double-panna error.
                    if (value.length() != 3 || StringUtils.digits(value).size() != 2) {
                        Object[] args = new Object[0];
                        error = new TextResource(R.string.err_double_panna_rule, SetUtils.listOf(args));
                    }
                }
                return error;
            case 10:
                list.getClass();
                return (String) list.get(0);
            case 11:
                list.getClass();
                if (((String) list.get(0)).length() != 2) {
                    Object[] args = new Object[0];
                    error = new TextResource(R.string.err_two_digit_jodi, SetUtils.listOf(args));
                }
                return error;
            case 12:
                list.getClass();
                if (!PannaValidator.isValidPanna((String) list.get(0))) {
                    Object[] args = new Object[0];
                    error = new TextResource(R.string.err_three_digit_panna, SetUtils.listOf(args));
                } else {
                    String value = (String) list.get(0);
                    // Follows the same shape as case 9, but StringUtils.digits must give 1
                    // element, or the triple-panna error is returned.
                    if (value.length() != 3 || StringUtils.digits(value).size() != 1) {
                        Object[] args = new Object[0];
                        error = new TextResource(R.string.err_triple_panna_rule, SetUtils.listOf(args));
                    }
                }
                return error;
            case 13:
                list.getClass();
                return (String) list.get(0);
            case 14:
                list.getClass();
                // Strings shorter than 4 fail first, with 4 passed as the message argument; e.g.
                // "123" gets the minimum-digits error and hasUniqueDigits is never called.
                if (((String) list.get(0)).length() < 4) {
                    Object[] args = {4};
                    error = new TextResource(R.string.err_min_motor_digits, SetUtils.listOf(args));
                } else if (true ^ PannaValidator.hasUniqueDigits((String) list.get(0))) {
                    Object[] args = new Object[0];
                    error = new TextResource(R.string.err_unique_digits, SetUtils.listOf(args));
                }
                return error;
            case 15:
                list.getClass();
                return (String) list.get(0);
            case 16:
                list.getClass();
                // Applies the same length and unique-digit checks as case 14.
                if (((String) list.get(0)).length() < 4) {
                    Object[] args = {4};
                    error = new TextResource(R.string.err_min_motor_digits, SetUtils.listOf(args));
                } else if (true ^ PannaValidator.hasUniqueDigits((String) list.get(0))) {
                    Object[] args = new Object[0];
                    error = new TextResource(R.string.err_unique_digits, SetUtils.listOf(args));
                }
                return error;
            case 17:
                list.getClass();
                return (String) list.get(0);
            case 18:
                list.getClass();
                // This is a two-part entry: element 0 must be one character and element 1 must
                // pass isValidPanna; get(1) is read only after element 0 passes, so a one-element
                // list throws there.
                if (((String) list.get(0)).length() != 1) {
                    Object[] args = new Object[0];
                    error = new TextResource(R.string.err_open_ank, SetUtils.listOf(args));
                } else if (!PannaValidator.isValidPanna((String) list.get(1))) {
                    Object[] args = new Object[0];
                    error = new TextResource(R.string.err_close_pana, SetUtils.listOf(args));
                }
                return error;
            case 19:
                list.getClass();
                return (String) list.get(0);
            case 20: {
                list.getClass();
                Object first = list.get(0);
                Object second = list.get(1);
                // Joins the two elements with no separator, e.g. "5" and "123" give "5123".
                return "" + first + second;
            }
            case 21:
                list.getClass();
                // Mirrors case 18: element 0 must pass isValidPanna and element 1 must be a single
                // character.
                if (!PannaValidator.isValidPanna((String) list.get(0))) {
                    Object[] args = new Object[0];
                    error = new TextResource(R.string.err_open_pana, SetUtils.listOf(args));
                } else if (((String) list.get(1)).length() != 1) {
                    Object[] args = new Object[0];
                    error = new TextResource(R.string.err_close_ank, SetUtils.listOf(args));
                }
                return error;
            case 22: {
                list.getClass();
                Object first = list.get(0);
                Object second = list.get(1);
                return "" + first + second;
            }
            case 23:
                list.getClass();
                return (String) list.get(0);
            case 24:
                list.getClass();
                // Both elements must pass isValidPanna, and the first one that fails decides which
                // error is returned.
                if (!PannaValidator.isValidPanna((String) list.get(0))) {
                    Object[] args = new Object[0];
                    error = new TextResource(R.string.err_open_panna, SetUtils.listOf(args));
                } else if (!PannaValidator.isValidPanna((String) list.get(1))) {
                    Object[] args = new Object[0];
                    error = new TextResource(R.string.err_close_panna, SetUtils.listOf(args));
                }
                return error;
            case 25: {
                list.getClass();
                Object first = list.get(0);
                Object second = list.get(1);
                // Joins the two elements with a hyphen, e.g. "123" and "456" give "123-456".
                return first + "-" + second;
            }
            case 26:
                list.getClass();
                return null;
            case 27:
                list.getClass();
                return "";
            case 28:
                list.getClass();
                return null;
            default:
                list.getClass();
                return "";
        }
    }
}
