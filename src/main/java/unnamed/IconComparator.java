/*
 * A comparator for sorting catalogue icons by their name, case-sensitively by String.compareTo.
 */
package unnamed;

import java.util.Comparator;

/** Orders catalogue icons by name: kind 0 module icons, 1 animation icons. */
public final class IconComparator implements Comparator<Object> {
    public final int kind;

    public IconComparator(int kind) {
        this.kind = kind;
    }

    /**
     * With kind 0, "bet" sorts before "chat". Mixing icon classes in one sort throws
     * ClassCastException.
     */
    @Override
    public int compare(Object a, Object b) {
        return name(a).compareTo(name(b));
    }

    private String name(Object icon) {
        // Any kind other than 0 is treated as an animation icon.
        return kind == 0 ? ((ModuleIcon) icon).name : ((AnimationIcon) icon).name;
    }
}
