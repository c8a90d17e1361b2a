package translation

/** A translated word's source and its translation. */
typealias LanguageCodePair<A, B> = Pair<A, B>
