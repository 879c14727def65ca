/*
 * Runs the dispatch tags on real Android views, canvases, coroutine jobs and plain holders. run()
 * builds the lambda from a tag and two captured values and invokes it with one argument. So every
 * test is a sequence of single dispatches, each followed by checks on the objects it changed.
 * Native graphics mode is turned on only where pixels are read back.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.*;
import android.os.SystemClock;
import android.view.*;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** DispatchLambda 0–9 and 13–17 on real objects. */
@RunWith(RobolectricTestRunner.class)
public class DispatchLambdaUiTest {
    /**
     * tag selects the behaviour, a and b are captured, and arg is the invocation argument.
     */
    private static Object run(int tag, Object a, Object b, Object arg) {
        return new DispatchLambda(tag, a, b).invoke(arg);
    }

    @Test
    public void listenersSettersAndFailureSinks() {
        List<Object> got = new ArrayList<>();
        ListenerRegistry registry = new ListenerRegistry();
        RegisteredListener listener = new RegisteredListener(got::add);
        registry.register(listener);
        // Tag 0 removes the listener from its registry, and tag 16 removes the pending one from
        // owner's registry. Later dispatches therefore reach neither, and got stays empty.
        run(0, registry, listener, null);
        ListenerOwner owner = new ListenerOwner();
        PendingListener pending = new PendingListener(got::add);
        owner.registry.register(pending);
        run(16, owner, pending, null);
        registry.dispatch("e");
        owner.registry.dispatch("e");
        assertTrue(got.isEmpty());

        BindingTarget current = new BindingTarget("a");
        // Tag 8 calls back only when the new target differs from current. The equal "a" target is
        // skipped and "b" is forwarded.
        run(8, current, (Callback) got::add, new BindingTarget("a"));
        run(8, current, (Callback) got::add, new BindingTarget("b"));
        assertEquals(List.of(new BindingTarget("b")), got);

        CompletableJob first = JobKt.Job((Job) null);
        CompletableJob second = JobKt.Job((Job) null);
        FailureSink sink1 = first::completeExceptionally;
        FailureSink sink2 = second::completeExceptionally;
        // With a null argument, tag 17 fails nothing. With a throwable, it completes both sinks
        // exceptionally with it.
        run(17, sink1, sink2, null);
        assertTrue(first.isActive());
        Throwable boom = new RuntimeException("boom");
        run(17, sink1, sink2, boom);
        // A job completed exceptionally with boom reports a cancellation exception whose cause is
        // boom.
        assertSame(boom, first.getCancellationException().getCause());
        assertSame(boom, second.getCancellationException().getCause());
    }

    @Test
    public void scrollDeltaFollowsAxisAndNodeIsPlaced() {
        // Limit 100 and start 50. On the vertical axis with the flag set, y 80 is applied as -80,
        // so the position clamps at 0 and -50 is consumed. On the horizontal axis without the
        // flag, x 7 then moves 0 to 7.
        ScrollingHost.ScrollLogic logic = new ScrollingHost.ScrollLogic(100f);
        logic.position = 50f;
        ScrollDispatchScope scope = new ScrollDispatchScope();
        PackedOffset delta = new PackedOffset(OffsetMath.pack(7f, 80f));
        run(1, new ScrollingHost(ScrollAxis.Vertical, true, logic), scope, delta);
        assertEquals(0f, logic.position, 0f);
        assertEquals(-50f, scope.consumed, 0f);
        run(1, new ScrollingHost(ScrollAxis.Horizontal, false, logic), scope, delta);
        assertEquals(7f, logic.position, 0f);

        PlacingScope placing = new PlacingScope();
        Canvas canvas = new Canvas();
        SizedLayoutNode top = new SolidShapeNode(canvas, Color.RED, 4, 4), bottom = new SolidShapeNode(canvas, Color.BLUE, 4, 4);
        // Tag 13 places nodes by their layer value, so bottom (1) comes before top (2), both at
        // packed offset 0.
        run(13, top, new LayerSettings(2f), placing);
        run(13, bottom, new LayerSettings(1f), placing);
        assertEquals(List.of(bottom, top), placing.placed);
        assertEquals(Long.valueOf(0L), placing.positions.get(top));
    }

    @Test
    public void effectsPopupListResultsAndSessionStop() {
        CompletableJob job = JobKt.Job((Job) null);
        // Tag 2 returns a handle whose dispose cancels the captured job, which stays active until
        // then.
        EffectHandle handle = (EffectHandle) run(2, new EffectSource() { }, new EffectTarget(job), null);
        assertTrue(job.isActive());
        handle.dispose();
        assertTrue(job.isCancelled());

        PopupLayout popup = new PopupLayout(new PopupWindow(40, 20), new Rect(10, 10, 50, 30), (a, w, h) -> new Point());
        // Tag 3 replaces the positioner. The anchor (10,10,50,30) and the popup height 20 give the
        // position (10, 30 + 20).
        run(3, popup, (PopupPositioner) (a, w, h) -> new Point(a.left, a.bottom + h), null);
        assertEquals(new Point(10, 50), popup.position);

        ListState list = new ListState();
        // Tag 4 merges the new items into the shown ones without duplicates: "a", "b" with "b",
        // "c" gives a, b, c.
        run(4, list, new ItemSet(List.of("b", "c")), new ItemSet(List.of("a", "b")));
        assertEquals(List.of("a", "b", "c"), new ArrayList<>(((ItemSet) list.content.getValue()).items));

        List<Object> raw = new ArrayList<>(List.of(1, 2));
        List<Object> got = new ArrayList<>();
        // Tag 5 delivers a copy, so clearing raw afterwards leaves the delivered list at [1, 2].
        run(5, new ResultForwarder(got::add), new ResultMapper(new Object()), raw);
        raw.clear();
        assertEquals(List.of(List.of(1, 2)), got);

        CompletableJob save = JobKt.Job((Job) null);
        CompletableDeferred<Object> end = CompletableDeferredKt.CompletableDeferred((Job) null);
        TrackingSession trip = new TrackingSession();
        trip.pendingJob = () -> save.cancel(null);
        LocationFeed feed = new LocationFeed();
        feed.completion = end::complete;
        // Tag 6 cancels the pending save job, completes the feed with unit and clears both fields.
        // The second call finds them null and does nothing more.
        run(6, trip, feed, null);
        run(6, trip, feed, null);
        assertTrue(save.isCancelled());
        assertSame(UnitValue.INSTANCE, end.getCompleted());
        assertNull(trip.pendingJob);
        assertNull(feed.completion);
    }

    @Test
    public void wheelListenerAttachedAtHostRootAndDetached() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(root.getContext());
        root.addView(child);
        ListenerGroup group = new ListenerGroup();
        WheelState state = new WheelState();
        state.owner = new WheelOwner(child);
        // Tag 7 attaches a wheel listener at the root of the child's hierarchy and returns an
        // undo. A mouse scroll of 1 on the root then sets scrollY to -1.
        Producer undo = (Producer) run(7, state, new WheelBehavior(null, group), null);
        root.dispatchGenericMotionEvent(wheel());
        assertEquals(-1f, group.scrollY, 0f);
        // After undo, the same event no longer changes scrollY, and the group holds no listeners.
        undo.invoke();
        root.dispatchGenericMotionEvent(wheel());
        assertEquals(-1f, group.scrollY, 0f);
        assertTrue(group.listeners.isEmpty());
    }

    @Test
    public void timeUpdateLaunchedToCatchUp() {
        CatchUpSupervisor supervisor = new CatchUpSupervisor();
        TaskScope scope = TaskScope.of(Dispatchers.getUnconfined());
        long now = SystemClock.elapsedRealtime();
        // Tag 9 catches up by elapsed time: position 1000 taken 500 ms ago gives 1500. The second
        // update, which would give about 900, leaves 1500 in place.
        run(9, scope, supervisor, new TimeUpdate(1000, now - 500));
        run(9, scope, supervisor, new TimeUpdate(0, now - 900));
        assertEquals(1500L, supervisor.position.getValue());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pathDrawnOverContent() {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        DrawingScope scope = new DrawingScope() {
            public Canvas getCanvas() {
                return canvas;
            }

            public void drawContent() {
                canvas.drawColor(Color.WHITE);
            }
        };
        BrushStyle brush = new BrushStyle(Color.RED, 4f);
        DrawPath across = new DrawPath();
        across.moveTo(0, 10);
        across.lineTo(20, 10);
        // Tag 14 draws the content first, then the path with the brush on top. The stroke along y
        // 10 is red, and y 2 stays white.
        run(14, across, brush, scope);
        assertEquals(Color.RED, bitmap.getPixel(10, 10));
        assertEquals(Color.WHITE, bitmap.getPixel(10, 2));
        OutlineHolder outline = new OutlineHolder();
        outline.path = new DrawPath();
        outline.path.moveTo(3, 0);
        outline.path.lineTo(3, 20);
        // Tag 15 draws the outline's path, a vertical line at x 3. The content is drawn again
        // first, so white covers the earlier stroke at (10,10).
        run(15, outline, brush, scope);
        assertEquals(Color.RED, bitmap.getPixel(3, 2));
        assertEquals(Color.WHITE, bitmap.getPixel(10, 10));
    }

    private static MotionEvent wheel() {
        // A mouse pointer with vertical scroll 1, sent as ACTION_SCROLL from a mouse source, is
        // the event the wheel listener reacts to.
        MotionEvent.PointerProperties pointer = new MotionEvent.PointerProperties();
        pointer.toolType = MotionEvent.TOOL_TYPE_MOUSE;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_VSCROLL, 1f);
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 1, new MotionEvent.PointerProperties[] {pointer},
                new MotionEvent.PointerCoords[] {coords}, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_MOUSE, 0);
    }
}
