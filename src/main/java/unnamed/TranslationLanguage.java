package unnamed;

/** Language a message is translated into. */
public enum TranslationLanguage { EN, ES, FR }
