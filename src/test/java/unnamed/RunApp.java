/*
 * Finds the app's launcher activity through the package manager's launch intent and builds it with
 * Robolectric's full setup. It then prints every view under the content root depth-first, one per
 * line, indented two spaces per level, with any TextView's text in quotes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the launcher activity under Robolectric and prints its view tree (`mvn -q test -Dtest=RunApp`). */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
  @Test public void launch() throws Exception {
    Context ctx = RuntimeEnvironment.getApplication();
    Intent i = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());   // manifest MAIN/LAUNCHER
    // asSubclass throws if the manifest entry is not an Activity, which fails the run.
    Class<? extends Activity> cls = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
    System.out.println("== " + cls.getName());
    // The launch intent is passed on so that the activity sees it; android.R.id.content is the
    // frame that holds the views given to setContentView.
    dump(Robolectric.buildActivity(cls, i).setup().get().findViewById(android.R.id.content), "");
  }
  static void dump(View v, String ind) {
    System.out.println(ind + v.getClass().getSimpleName() + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
    // Children are visited in index order, each one level deeper.
    if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) dump(((ViewGroup) v).getChildAt(k), ind + "  ");
  }
}
