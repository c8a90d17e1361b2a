/*
 * Maps each supported language to a private numeric id and three Android resource ids: its
 * display-name string, its language-code string and its flag drawable. Only ids are stored, so any
 * text is read through a Context when it is needed. LanguageSpinnerHelper walks the entries in
 * declaration order to fill its spinner lists and saves a selection as a list position, so the
 * order of the constants here decides what every saved position means.
 */
package translator.language

import com.raltevo.DrawableIds
import com.raltevo.R.string as StringIds

/** Languages with IDs and resources. */
enum class Language(private val id: Int, val nameRes: Int, val codeRes: Int, val flagRes: Int) {
    /**
     * ALBANIAN sits at position 0 with id 1, and the ids rise by one per constant through WELSH at
     * 59, so as declared each id equals ordinal plus one. The id is not what the spinner saves; a
     * saved value is the position.
     */
    ALBANIAN(1, StringIds.tr_albanian, StringIds.tr_code_albanian, DrawableIds.flag_albanian),
    ARABIC(2, StringIds.tr_arabic, StringIds.tr_code_arabic, DrawableIds.flag_arabic),
    /**
     * Declaration order is not strictly alphabetical, since AFRIKAANS follows ALBANIAN and ARABIC;
     * the spinner lists languages in exactly this order, and moving a constant would change the
     * saved positions of every constant it passes.
     */
    AFRIKAANS(3, StringIds.tr_afrikans, StringIds.tr_code_afrikaans, DrawableIds.flag_afrikaans),
    BELARUSIAN(4, StringIds.tr_belarusian, StringIds.tr_code_belarusian, DrawableIds.flag_belarusian),
    BENGALI(5, StringIds.tr_bengali, StringIds.tr_code_bengali, DrawableIds.flag_bengali),
    BULGARIAN(6, StringIds.tr_bulgarian, StringIds.tr_code_bulgarian, DrawableIds.flag_bulgarian),
    CATALAN(7, StringIds.tr_catalan, StringIds.tr_code_catalan, DrawableIds.flag_catalan),
    CHINESE(8, StringIds.tr_chinese, StringIds.tr_code_chinese, DrawableIds.flag_chinese),
    CROATIAN(9, StringIds.tr_croatian, StringIds.tr_code_croatian, DrawableIds.flag_croatian),
    CZECH(10, StringIds.tr_czech, StringIds.tr_code_czech, DrawableIds.flag_czech),
    DANISH(11, StringIds.tr_danish, StringIds.tr_code_danish, DrawableIds.flag_danish),
    DUTCH(12, StringIds.tr_dutch, StringIds.tr_code_dutch, DrawableIds.flag_dutch),
    /**
     * Flag resource names need not repeat the language name: ENGLISH uses the UK flag and HINDI
     * below uses flag_indian, so a flag cannot be derived from a constant's name.
     */
    ENGLISH(13, StringIds.tr_english, StringIds.tr_code_english, DrawableIds.flag_english_uk),
    ESPERANTO(14, StringIds.tr_esperanto, StringIds.tr_code_esperanto, DrawableIds.flag_esperanto),
    ESTONIAN(15, StringIds.tr_estonian, StringIds.tr_code_estonian, DrawableIds.flag_estonian),
    FINNISH(16, StringIds.tr_finnish, StringIds.tr_code_finnish, DrawableIds.flag_finnish),
    FRENCH(17, StringIds.tr_french, StringIds.tr_code_french, DrawableIds.flag_french),
    GALICIAN(18, StringIds.tr_galician, StringIds.tr_code_galician, DrawableIds.flag_galician),
    GEORGIAN(19, StringIds.tr_georgian, StringIds.tr_code_georgian, DrawableIds.flag_georgian),
    GERMAN(20, StringIds.tr_german, StringIds.tr_code_german, DrawableIds.flag_german),
    GREEK(21, StringIds.tr_greek, StringIds.tr_code_greek, DrawableIds.flag_greek),
    GUJARATI(22, StringIds.tr_gujarati, StringIds.tr_code_gujarati, DrawableIds.flag_gujarati),
    HAITIAN(23, StringIds.tr_haitian, StringIds.tr_code_haitian, DrawableIds.flag_haitian),
    HEBREW(24, StringIds.tr_hebrew, StringIds.tr_code_hebrew, DrawableIds.flag_hebrew),
    HINDI(25, StringIds.tr_hindi, StringIds.tr_code_hindi, DrawableIds.flag_indian),
    HUNGARIAN(26, StringIds.tr_hungarian, StringIds.tr_code_hungarian, DrawableIds.flag_hungarian),
    ICELANDIC(27, StringIds.tr_icelandic, StringIds.tr_code_icelandic, DrawableIds.flag_icelandic),
    INDONESIAN(28, StringIds.tr_indonesian, StringIds.tr_code_indonesian, DrawableIds.flag_indonesian),
    IRISH(29, StringIds.tr_irish, StringIds.tr_code_irish, DrawableIds.flag_irish),
    ITALIAN(30, StringIds.tr_italian, StringIds.tr_code_italian, DrawableIds.flag_italian),
    JAPANESE(31, StringIds.tr_japanese, StringIds.tr_code_japanese, DrawableIds.flag_japanese),
    KANNADA(32, StringIds.tr_kannada, StringIds.tr_code_kannada, DrawableIds.flag_kannada),
    KOREAN(33, StringIds.tr_korean, StringIds.tr_code_korean, DrawableIds.flag_korean),
    LATVIAN(34, StringIds.tr_latvian, StringIds.tr_code_latvian, DrawableIds.flag_latvian),
    LITHUANIAN(35, StringIds.tr_lithuanian, StringIds.tr_code_lithuanian, DrawableIds.flag_lithuanian),
    MACEDONIAN(36, StringIds.tr_macedonian, StringIds.tr_code_macedonian, DrawableIds.flag_macedonian),
    /**
     * getInputLanguages returns the nameRes strings and getOutputLanguages the codeRes strings,
     * both built from this order, so one index addresses the same language in either list.
     */
    MALAY(37, StringIds.tr_malay, StringIds.tr_code_malay, DrawableIds.flag_malay),
    MALTESE(38, StringIds.tr_maltese, StringIds.tr_code_maltese, DrawableIds.flag_maltese),
    MARATHI(39, StringIds.tr_marathi, StringIds.tr_code_marathi, DrawableIds.flag_marathi),
    NORWEGIAN(40, StringIds.tr_norwegian, StringIds.tr_code_norwegian, DrawableIds.flag_norwegian),
    PERSIAN(41, StringIds.tr_persian, StringIds.tr_code_persian, DrawableIds.flag_persian),
    POLISH(42, StringIds.tr_polish, StringIds.tr_code_polish, DrawableIds.flag_polish),
    PORTUGUESE(43, StringIds.tr_portuguese, StringIds.tr_code_portuguese, DrawableIds.flag_portuguese),
    ROMANIAN(44, StringIds.tr_romanian, StringIds.tr_code_romanian, DrawableIds.flag_romanian),
    RUSSIAN(45, StringIds.tr_russian, StringIds.tr_code_russian, DrawableIds.flag_russian),
    SLOVAK(46, StringIds.tr_slovak, StringIds.tr_code_slovak, DrawableIds.flag_slovak),
    SLOVENIAN(47, StringIds.tr_slovenian, StringIds.tr_code_slovenian, DrawableIds.flag_slovenian),
    SPANISH(48, StringIds.tr_spanish, StringIds.tr_code_spanish, DrawableIds.flag_spanish),
    SWAHILI(49, StringIds.tr_swahili, StringIds.tr_code_swahili, DrawableIds.flag_swahili),
    SWEDISH(50, StringIds.tr_swedish, StringIds.tr_code_swedish, DrawableIds.flag_swedish),
    TAGALOG(51, StringIds.tr_tagalog, StringIds.tr_code_tagalog, DrawableIds.flag_tagalog),
    TAMIL(52, StringIds.tr_tamil, StringIds.tr_code_tamil, DrawableIds.flag_tamil),
    TELUGU(53, StringIds.tr_telugu, StringIds.tr_code_telugu, DrawableIds.flag_telugu),
    THAI(54, StringIds.tr_thai, StringIds.tr_code_thai, DrawableIds.flag_thai),
    TURKISH(55, StringIds.tr_turkish, StringIds.tr_code_turkish, DrawableIds.flag_turkish),
    UKRAINIAN(56, StringIds.tr_ukrainian, StringIds.tr_code_ukrainian, DrawableIds.flag_ukrainian),
    URDU(57, StringIds.tr_urdu, StringIds.tr_code_urdu, DrawableIds.flag_urdu),
    VIETNAMESE(58, StringIds.tr_vietnamese, StringIds.tr_code_vietnamese, DrawableIds.flag_vietnamese),
    /**
     * Appending after WELSH, with id 60, leaves every existing position unchanged, while inserting
     * earlier shifts all later ones; each constant needs all three resources to exist, because the
     * arguments are resource fields referenced at compile time.
     */
    WELSH(59, StringIds.tr_welsh, StringIds.tr_code_welsh, DrawableIds.flag_welsh),
}
