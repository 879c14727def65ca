package unnamed;

/** The composer as composable rows receive it. */
public interface Composer extends GroupComposer {
}
