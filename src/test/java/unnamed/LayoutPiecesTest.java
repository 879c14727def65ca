/*
 * Checks two layout helpers under Robolectric. SolidShapeNode keeps an offset that follows its
 * size and a packed alignment slot, and draws its rectangle shifted by that offset. ViewAnimator
 * drives a real View's animation, and the paused main looper is advanced by hand so each animation
 * finishes.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class LayoutPiecesTest {
    @Test
    public void nodeOffsetFollowsSizeAndAlignmentChangesAndDrawsThere() {
        List<String> drawn = new ArrayList<>();
        // Records every drawRect as "left,top,right,bottom,alpha" text, so position and opacity
        // are checked without real pixels.
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                drawn.add(left + "," + top + "," + right + "," + bottom + "," + paint.getAlpha());
            }
        };
        SolidShapeNode node = new SolidShapeNode(canvas, Color.RED, 60, 40);
        assertEquals(0, node.offset);
        // The expected offsets equal (100 - width)/2 and (30 - height)/2: a 60x40 node gives 20
        // and -5, and an 80x40 node gives 10 and -5.
        long slot = AlignmentUtils.pack(100, 200, 0, 30);
        node.setAlignment(slot);
        assertEquals(SizeUtils.of(20, -5), node.offset);
        // Zeroing centerX, then repeating the same slot and size, checks that neither call
        // rewrites centerX when nothing has changed.
        node.centerX = 0;
        node.setAlignment(slot);
        node.setSize(SizeUtils.of(60, 40));
        assertEquals(0, node.centerX);
        node.setSize(SizeUtils.of(80, 40));
        assertEquals(SizeUtils.of(10, -5), node.offset);
        // Traced: left 10+5 = 15, top -5+5 = 0, right 15+80 = 95, bottom 0+40 = 40, and alpha 0.5
        // of 255 rounds to 128.
        node.draw(SizeUtils.of(5, 5), 0.5f, null);
        assertEquals(List.of("15.0,0.0,95.0,40.0,128"), drawn);
    }

    @Test
    public void animatorDrivesTheViewUntilItIsGone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        List<String> events = new ArrayList<>();
        ViewAnimator animator = new ViewAnimator(view);
        animator.setDuration(100);
        animator.setListener(new AnimatorCallback() {
            public void onAnimationStart(View v) {
                events.add("start");
            }

            public void onAnimationEnd(View v) {
                events.add(v == view ? "end" : "other");
            }

            public void onAnimationCancel(View v) {
                events.add("cancel");
            }
        });
        // Only one start and one end are expected, so both property calls share one run.
        animator.setAlpha(0.5f);
        animator.setTranslationY(30f);
        idle();
        assertEquals(0.5f, view.getAlpha(), 0f);
        assertEquals(30f, view.getTranslationY(), 0f);
        assertEquals(100, view.animate().getDuration());
        assertEquals(List.of("start", "end"), events);

        animator.setListener(null);
        animator.setAlpha(1f);
        idle();
        animator.setAlpha(0f);
        // The cancel comes before the looper runs, so alpha 0 is never applied.
        animator.cancelAnimation();
        idle();
        // With the held view reference cleared, the later setAlpha has no effect: alpha stays 1,
        // and no event is added.
        animator.view.clear();
        animator.setAlpha(0.2f);
        idle();
        assertEquals(1f, view.getAlpha(), 0f);
        assertEquals(2, events.size());
    }

    /**
     * 500 ms is well past the 100 ms duration, so queued animations run to their end.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
