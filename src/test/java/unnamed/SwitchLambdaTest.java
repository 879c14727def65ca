/*
 * Tests SwitchLambda, whose invoke applies the branch chosen by its index to one argument.
 * Branches 0 to 8 check or join digit slots, given as a list of strings. They return null or a
 * joined string when the input is valid, and a TextResource naming an error string otherwise.
 * Other branches register hooks, read config, convert values or clear database tables.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import com.matkajunction.app.R;
import io.getstream.chat.android.models.ChannelData;
import io.getstream.chat.android.models.ChannelUserRead;
import io.getstream.chat.android.models.Message;
import java.io.File;
import java.lang.reflect.Constructor;
import java.util.*;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchLambdaTest {
    private static Object run(int index, Object value) {
        return new SwitchLambda(index).invoke(value);
    }

    /**
     * Branches 0 to 8 take their input as this list of slot strings.
     */
    private static Object digits(int index, String... entries) {
        return run(index, List.of(entries));
    }

    /**
     * The expected error: a string resource with an empty argument list, compared by equality.
     */
    private static TextResource error(int resId) {
        return new TextResource(resId, List.of());
    }

    @Test
    public void digitRulesCheckAndFormatTheSlots() {
        // Branch 0 accepts no slots or three filled ones, but rejects a blank middle slot.
        assertNull(digits(0));
        assertNull(digits(0, "1", "2", "3"));
        assertEquals(error(R.string.err_all_three_digits), digits(0, "1", "", "3"));
        assertNull(digits(1, "1"));
        // Branch 2 gives an empty string, and branch 3 joins the slots: "1","2","3" becomes "123".
        assertEquals("", digits(2, "1"));
        assertEquals("123", digits(3, "1", "2", "3"));
        // Branch 4 allows one character; "55" gets the single-digit error.
        assertNull(digits(4, "5"));
        assertEquals(error(R.string.err_single_digit), digits(4, "55"));
        assertEquals("7", digits(5, "7"));
        // Branch 6 wants exactly one side, holding one digit: two blanks, two filled sides, or
        // "12" each give their own error.
        assertNull(digits(6, "", "7"));
        assertEquals(error(R.string.err_left_or_right), digits(6, "", ""));
        assertEquals(error(R.string.err_one_side_only), digits(6, "1", "2"));
        assertEquals(error(R.string.err_single_digit), digits(6, "", "12"));
        // Branch 7 joins two slots, and branch 8 needs both to be single digits.
        assertEquals("45", digits(7, "4", "5"));
        assertNull(digits(8, "4", "5"));
        assertEquals(error(R.string.err_both_digits), digits(8, "4", "55"));
    }

    @Test
    public void otherBranchesDoTheirWork() throws Exception {
        HookRegistry hooks = new HookRegistry();
        // Branch 9 registers the two hooks in this order, and firing the secondary one hands back
        // its subject.
        assertSame(Unit.INSTANCE, run(9, hooks));
        assertEquals(List.of(PrimaryHook.instance, SecondaryHook.instance), new ArrayList<>(hooks.handlers.keySet()));
        assertEquals("subject", hooks.fire(SecondaryHook.instance, "subject"));
        int[] calls = {0};
        // Branch 10 calls the producer exactly once.
        run(10, (Producer) () -> calls[0]++);
        assertEquals(1, calls[0]);
        assertEquals(true, run(11, new PredicateItem() { }));

        Application app = RuntimeEnvironment.getApplication();
        // The reader returns the application only for the context key; branch 12 switches to the
        // leanback config once the package manager reports that feature.
        LocalReader reader = local -> local == AndroidLocals.localContext ? app : null;
        assertSame(StandardDeviceConfig.value, run(12, reader));
        shadowOf(app.getPackageManager()).setSystemFeature("android.software.leanback", true);
        assertSame(LeanbackDeviceConfig.value, run(12, reader));

        Map<String, Object> properties = new HashMap<>();
        // Branch 13 sets the single property role to 0.
        run(13, (PropertyReceiver) properties::put);
        assertEquals(Map.of("role", 0), properties);
        assertEquals(false, run(16, new Element() { }));

        // Copies every component of a plain Message into the 53-argument constructor and changes
        // component 45; branch 20 turns it back into a Message equal to the plain one.
        Message plain = new Message("m1");
        Object[] args = new Object[53];
        for (int i = 0; i < 53; i++) {
            args[i] = Message.class.getMethod("component" + (i + 1)).invoke(plain);
        }
        args[44] = "cleared";
        Constructor<?> full = Arrays.stream(Message.class.getConstructors())
                .filter(c -> c.getParameterCount() == 53).findFirst().get();
        assertEquals(plain, run(20, full.newInstance(args)));

        Map<String, Object> map = new LinkedHashMap<>();
        map.put("b", 3);
        map.put("a", null);
        map.put("c", 1);
        // Branch 21 returns the values sorted ascending with null last: 1, 3, null, whatever the
        // key order.
        assertEquals(Arrays.asList(1, 3, null), run(21, map));
        // Branch 22 returns the read's number, and 0 for a null read.
        assertEquals(4, run(22, new ChannelUserRead(4)));
        assertEquals(0, run(22, null));
        assertNull(run(23, new ChannelData(null)));
        assertEquals(7, run(23, new ChannelData(7)));
        Map<String, Set<String>> sets = new LinkedHashMap<>();
        sets.put("z", Set.of("1"));
        sets.put("y", Set.of());
        // Branch 24 keeps the key order and turns each set into a list.
        Map<?, ?> copied = (Map<?, ?>) run(24, sets);
        assertEquals(List.of("z", "y"), new ArrayList<>(copied.keySet()));
        assertEquals(List.of("1"), copied.get("z"));

        InputElement input = new InputElement("input");
        // Branch 25 reads GlobalConfig.current when it runs, so the config is set just before the
        // call and cleared right after.
        GlobalConfig.current = new GlobalConfig(Map.of("type", "number"));
        ElementHolder built = (ElementHolder) run(25, input);
        GlobalConfig.current = null;
        assertSame(input, built.element);
        assertEquals(Map.of("type", "number"), built.options);
        // Branch 26 gives the file's URI text, with the space encoded as %20.
        assertEquals("file:///tmp/a%20b.txt", run(26, new File("/tmp/a b.txt")));
        assertEquals(5, run(27, new TextHolder("hello")));
        assertEquals("v", run(28, new ValueBox("v", 0)));
        // Index 99 matches no other branch and still returns a holder around the input, as branch
        // 25 does.
        assertSame(input, ((ElementHolder) run(99, input)).element);
    }

    /**
     * Steps once to the single result row, reads column 0, then closes the statement.
     */
    private static long count(SqlConnection db, String table) {
        SqlStatement statement = db.prepare("SELECT COUNT(*) FROM " + table);
        statement.step();
        long rows = statement.getLong(0);
        statement.close();
        return rows;
    }

    @Test
    public void clearBranchesEmptyTheirTables() {
        // The chat tables already exist on this connection, because the inserts below run without
        // creating them.
        SqlConnection db = SqliteConnection.open(RuntimeEnvironment.getApplication(), null);
        String[] tables = {"stream_chat_channel_config", "command_inner_entity", "stream_chat_channel_state"};
        String[] inserts = {"(name) VALUES ('messaging')",
            "(name, description, args, channelType) VALUES ('giphy', '', '', 'messaging')",
            "(cid, type, channelId, name, image, cooldown, createdByUserId, frozen, disabled, memberCount,"
                + " watcherCount, syncStatus, team) VALUES ('m:1', 'm', '1', '', '', 0, 'u', 0, 0, 0, 0, 1, '')"};
        // Each pass inserts one row into table i, checks the count is 1, runs branch 17 + i, and
        // expects the table to be empty again.
        for (int i = 0; i < 3; i++) {
            SqlStatement insert = db.prepare("INSERT INTO " + tables[i] + " " + inserts[i]);
            insert.step();
            insert.close();
            assertEquals(1, count(db, tables[i]));
            assertSame(Unit.INSTANCE, run(17 + i, db));
            assertEquals(0, count(db, tables[i]));
        }
    }
}
