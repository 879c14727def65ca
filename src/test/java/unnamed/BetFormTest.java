/*
 * Checks under Robolectric that the bet composables build and update real views through
 * ViewComposer: the form button and its skip rule, a row drawn again from captured arguments, and
 * a custom frame laid out from its spec.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BetFormTest {
    private final FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
    private final ViewComposer composer = new ViewComposer(root);
    private final int[] clicks = {0};
    private final Producer click = () -> clicks[0]++;

    /** 0x80000 marks the lambda's last flag pair "same", so the form is skipped when nothing else changed. */
    private void form(String title, boolean enabled) {
        new BetFormContent().invoke(null, title, enabled, null, null, click, composer, 0x80000);
    }

    @Test
    public void formButtonFollowsTitleEnabledAndClickAndSkipsWhenUnchanged() {
        form("Place bet", true);
        Button button = (Button) root.getChildAt(0);
        assertEquals("Place bet", button.getText().toString());
        assertTrue(button.isEnabled());
        button.performClick();
        assertEquals(1, clicks[0]);

        // Text set by hand survives the identical call, which shows the composer skipped the group
        // instead of rewriting the button.
        button.setText("drawn by hand");
        form("Place bet", true);
        assertEquals("drawn by hand", button.getText().toString());

        // Changed arguments run the group again, which updates the same button rather than adding
        // a second child.
        form("Loading", false);
        assertEquals(1, root.getChildCount());
        assertEquals("Loading", button.getText().toString());
        assertFalse(button.isEnabled());

        button.setText("drawn by hand");
        // With flags 0 the unchanged arguments still rewrite the button, so the earlier skip
        // depends on the 0x80000 flag.
        new BetFormContent().invoke(null, "Loading", false, null, null, click, composer, 0);
        assertEquals("Loading", button.getText().toString());
    }

    @Test
    public void rowIsRenderedAgainFromTheCapturedArguments() {
        ComposeLambdaInvoker row = new ComposeLambdaInvoker(null, "r1", "Open", 0L, "Kalyan", null, click, "128",
                null, null, true, () -> "Kalyan open", 6, 0);
        // Two runs of the same row still leave a single child, so the second run adds no further
        // view.
        row.invoke(composer, 0);
        row.invoke(composer, 0);
        assertEquals(1, root.getChildCount());
        LinearLayout line = (LinearLayout) root.getChildAt(0);
        assertEquals(3, line.getChildCount());
        assertEquals("Kalyan", ((TextView) line.getChildAt(0)).getText().toString());
        assertEquals("128", ((TextView) line.getChildAt(2)).getText().toString());
        assertTrue(line.isSelected());
        assertEquals("Kalyan open", line.getContentDescription());
        line.performClick();
        assertEquals(1, clicks[0]);
        // A ViewGroup passed where the composer belongs is rejected with ClassCastException.
        assertThrows(ClassCastException.class, () -> row.invoke(root, 0));
    }

    @Test
    public void customViewLaysOutItsFrameByItsSpec() {
        // attachTo returns the frame, whose width and top padding take the spec's 200 and 8.
        FrameLayout frame = new CustomBetView(new ContainerSpec(200, ViewGroup.LayoutParams.MATCH_PARENT, 8)).attachTo(root);
        assertEquals(200, frame.getLayoutParams().width);
        assertEquals(8, frame.getPaddingTop());
        // Without a spec the view uses the shared default; each default is checked by identity.
        assertSame(ContainerSpec.DEFAULT, new CustomBetView().spec);
        assertSame(Border.DEFAULT, BetDefaults.defaultBorder);
        assertSame(TextStyling.DEFAULT, BetDefaults.defaultTextStyle);
    }
}
