/*
 * The text is resolved only when a Context is supplied at display time.
 */
package unnamed;

import android.content.Context;

/** Error text that the screen can show. */
public interface ErrorText {
    String asString(Context context);
}
