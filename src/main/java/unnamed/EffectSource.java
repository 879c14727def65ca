package unnamed;

/** Where an effect's events come from (a channel); an effect is keyed by its source. */
public interface EffectSource {
}
