/*
 * Stores fourteen values given at construction and, when invoked with a composer, passes all of
 * them to ComposeBlock.render in a single call, then returns UnitValue.INSTANCE. Each invocation
 * renders again with the same stored values; only the composer comes from the caller.
 */
package unnamed;

public final class ComposeLambdaInvoker implements BiAction {
    public final String $content;
    public final int $defaultFlags;
    public final Producer $description$delegate;
    public final UiModifier $modifier;
    public final String $id;
    public final String $title;
    public final String $subtitle;
    public final long $timestamp;
    public final String $label;
    public final Integer $leadingIcon;
    public final Producer $trailingIcon$delegate;
    public final boolean $selected;
    public final Producer $onClick$delegate;
    public final int $changedFlags;

    public ComposeLambdaInvoker(
            UiModifier modifier,
            String id,
            String subtitle,
            long timestamp,
            String title,
            String label,
            Producer onClick,
            String content,
            Producer trailingIcon,
            Integer leadingIcon,
            boolean selected,
            Producer description,
            int changedFlags,
            int defaultFlags
    ) {
        this.$modifier = modifier;
        this.$id = id;
        this.$subtitle = subtitle;
        this.$timestamp = timestamp;
        this.$title = title;
        this.$label = label;
        this.$onClick$delegate = onClick;
        this.$content = content;
        this.$trailingIcon$delegate = trailingIcon;
        this.$leadingIcon = leadingIcon;
        this.$selected = selected;
        this.$description$delegate = description;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Integer) changed).intValue();
        // The lowest bit of the stored flags is forced on before ComposeFlags.updateChangedFlags
        // derives the value that is passed on. For example, stored flags of 6 become 7 before that
        // call.
        int updatedChanged = ComposeFlags.updateChangedFlags(this.$changedFlags | 1);
        // Arguments follow the constructor's parameter order, not the field declaration order,
        // with the composer placed just before the two flag values. Reordering them would hand
        // render the wrong values.
        ComposeBlock.render(this.$modifier, this.$id, this.$subtitle, this.$timestamp, this.$title, this.$label,
                this.$onClick$delegate, this.$content, this.$trailingIcon$delegate, this.$leadingIcon,
                this.$selected, this.$description$delegate, composer1, updatedChanged, this.$defaultFlags);
        return UnitValue.INSTANCE;
    }
}
