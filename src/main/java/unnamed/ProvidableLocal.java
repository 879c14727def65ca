package unnamed;

/** The key of a value provided to everything below it (an ambient local). */
public class ProvidableLocal {
}
