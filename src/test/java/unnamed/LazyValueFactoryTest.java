/*
 * Tests LazyValueFactory, which returns a value chosen by its int kind each time invoke() runs.
 * Kind 4 builds a chat JSON parser from the factories of the global default parser, and the test
 * checks that parser's factory order and adapters. The other kinds return shared singletons, fresh
 * states, fresh objects or null. Static lazies are swapped for fixed lists and restored in
 * finally, because every test shares them.
 */
package unnamed;

import static org.junit.Assert.*;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;

import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate;
import io.getstream.chat.android.models.User;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.chat.ChatService;

@RunWith(RobolectricTestRunner.class)
public class LazyValueFactoryTest {
    /** Named like a chat DTO so that its registered DTO adapter applies. */
    public static class UpstreamUserDto {
        public String id = "u1";
        /**
         * Left null so that the written JSON shows that null fields are kept.
         */
        public String name;
    }

    /**
     * Each call uses a new factory, so comparing two results shows whether a kind hands out one
     * shared value or a fresh one.
     */
    private static Object v(int kind) {
        return new LazyValueFactory(kind).invoke();
    }

    @Test
    public void chatParserCopiesDefaultFactoriesAndParsesWithItsAdapters() throws Exception {
        // A global static, saved here and put back in finally so that later tests see the original
        // parser.
        Lazy saved = JsonConfig.PARSER;
        try {
            JsonParserBuilder defaults = new JsonParserBuilder(0);
            AdapterFactory first = new StandardAdapterFactory(5);
            defaults.addFactory(first);
            defaults.addFactory(null); // reported, and nothing is added
            // Goes into the list directly rather than through addFactory; the new parser places it
            // after the chat factories.
            defaults.factories.add(StandardAdapterFactory.EXTRA);
            JsonConfig.PARSER = LazyKt.lazyOf(new JsonParser(defaults));
            JsonParser parser = (JsonParser) v(4);
            // 68 added (1 copied + 67 chat), then the appended copy, then one built-in (the default's is skipped).
            assertEquals(68, parser.lastOffset);
            assertEquals(70, parser.factories.size());
            assertSame(first, parser.factories.get(0));
            assertSame(StandardAdapterFactory.EXTRA, parser.factories.get(68));
            // Every kind-4 call builds a new parser.
            assertNotSame(parser, v(4));

            JsonAdapter<ExactDate> dates = parser.adapter(ExactDate.class);
            // The parsed date keeps its milliseconds, and writing returns the exact input text
            // rather than a reformatted one.
            ExactDate date = dates.fromJson("\"2024-05-06T07:08:09.123Z\"");
            assertEquals(1714979289123L, date.date.getTime());
            assertEquals("\"2024-05-06T07:08:09.123Z\"", dates.toJson(date));
            JsonAdapter<ChannelPushLevel> push = parser.adapter(ChannelPushLevel.class);
            // Wire names are lower case and map to the enum constants.
            assertEquals(ChannelPushLevel.MENTIONS, push.fromJson("\"mentions\""));
            assertEquals("\"none\"", push.toJson(ChannelPushLevel.NONE));
            // The exact enum adapter comes before FALLBACK; other enums reach FALLBACK before Moshi's own.
            assertThrows(JsonDataException.class, () -> push.fromJson("\"loud\""));
            // Through FALLBACK an unknown name yields null rather than an exception.
            assertNull(parser.adapter(IconType.class).fromJson("\"GLOWING\""));
            // Moshi's default adapter would omit the null name; the registered DTO adapter writes
            // it.
            assertEquals("{\"id\":\"u1\",\"name\":null}", parser.adapter(UpstreamUserDto.class).toJson(new UpstreamUserDto()));

            // A null entry makes building the chat parser fail, and kind 4 then returns null
            // instead of throwing.
            JsonParserBuilder broken = new JsonParserBuilder(0);
            broken.factories.add(null);
            JsonConfig.PARSER = LazyKt.lazyOf(new JsonParser(broken));
            assertNull(v(4));
        } finally {
            JsonConfig.PARSER = saved;
        }
    }

    @Test
    public void otherKindsBuildFreshOrSharedValues() {
        // Kinds 0, 18 and 21 produce nothing.
        assertNull(v(0));
        assertNull(v(18));
        assertNull(v(21));
        assertSame(UnitValue.INSTANCE, v(1));
        assertSame(UnitValue.INSTANCE, v(28));
        assertSame(DefaultRegistry.INSTANCE, v(6));
        assertSame(DefaultProvider.INSTANCE, v(7));
        assertSame(MessageReducers.EMPTY, v(20));
        // Kind 25 hands out one shared value, while kind 3 gives a new, unequal object each time.
        assertSame(v(25), v(25));
        assertNotEquals(v(3), v(3));
        assertTrue(v(8) instanceof Long);
        // Each pair is a kind and the starting value of the state it creates; every call must give
        // a new state.
        Object[][] states = {{9, ZeroValue.INSTANCE}, {15, ZeroValue.INSTANCE}, {13, BlankValue.INSTANCE},
                {14, BlankValue.INSTANCE}, {19, InitialValue.INSTANCE}, {17, true}, {22, null}};
        for (Object[] s : states) {
            MutableObservableState state = (MutableObservableState) v((int) s[0]);
            assertEquals(s[1], state.getValue());
            assertNotSame(state, v((int) s[0]));
        }
        assertNotNull(((DetailsWrapper) v(10)).provider);
        // The wrapper from kind 11 carries no provider, unlike kind 10's.
        assertNull(((WrapperSource) v(11)).wrapper.provider);
        assertNotSame(((PathMeasurer) v(16)).measure, ((PathMeasurer) v(16)).measure);
        assertEquals(0f, ((AnimatedValueHolder) v(23)).animated.value);
        // Kind 5 yields a scope that is already inactive, and kind 24 one that is still active.
        assertFalse(CoroutineScopeKt.isActive((TaskScope) v(5)));
        assertTrue(CoroutineScopeKt.isActive((TaskScope) v(24)));
        // Kind -1 still yields a selection with mode NONE and no value.
        DefaultSelection selection = (DefaultSelection) v(-1);
        assertEquals(SelectionDefaults.NONE, selection.mode);
        assertNull(selection.value);
        assertNotSame(selection, v(29));

        // Building a ChatRepository is enough for kind 2 to see its service: with no user it
        // returns the fallback user, otherwise that user.
        new ChatRepository(new ChatService(null));
        assertSame(ChatClientAccess.get().fallbackUser(), v(2));
        new ChatRepository(new ChatService(new User("u7")));
        assertEquals("u7", ((User) v(2)).getId());
    }

    @Test
    public void iconKindsSortByNameAndDropUntypedModules() {
        // Both catalogs are static lazies, replaced with fixed lists and restored afterwards.
        Lazy modules = IconCatalog.MODULE_ICONS, animations = IconCatalog.ANIMATION_ICONS;
        try {
            // "m" has no type and is dropped; the rest sort by name, so "a" (M3) comes before "z"
            // (FILLED).
            IconCatalog.MODULE_ICONS = LazyKt.lazyOf(ListUtils.listOf(new ModuleIcon("z", "M1", IconType.FILLED),
                    new ModuleIcon("m", "M2", null), new ModuleIcon("a", "M3", IconType.OUTLINED)));
            // Sorted by name, "a" with M6 comes first, and "b" keeps its two paths in order, so M5
            // is the second path of the second entry.
            IconCatalog.ANIMATION_ICONS = LazyKt.lazyOf(ListUtils.listOf(new AnimationIcon("b", "M4", "M5"),
                    new AnimationIcon("a", "M6")));
            List<IconEntry> icons = (List<IconEntry>) v(26);
            assertEquals(2, icons.size());
            assertEquals("M3", icons.get(0).pathData.path);
            assertEquals(IconType.FILLED, icons.get(1).type);
            List<List<PathData>> frames = (List<List<PathData>>) v(27);
            assertEquals("M6", frames.get(0).get(0).path);
            assertEquals("M5", frames.get(1).get(1).path);
        } finally {
            IconCatalog.MODULE_ICONS = modules;
            IconCatalog.ANIMATION_ICONS = animations;
        }
    }
}
