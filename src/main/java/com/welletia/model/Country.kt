/*
 * Keeps a fixed, ordered list of supported languages, each holding a language code, a title string
 * id, a flag drawable id and the language's name written in English. Lookups scan that list for an
 * exact match on the code, and the first entry serves as the fallback, so list order carries
 * meaning. The companion turns the device language into an entry. It also picks a second entry
 * that always differs from the resolved one: Spanish when the device resolves to English, English
 * otherwise.
 */
package com.welletia.model

import androidx.annotation.Keep

import com.welletia.DrawableIds
import com.welletia.StringResources

import java.util.Locale

/**
 * Only lng is ever compared during lookup; title and flag are resource ids rather than text, and
 * flags can repeat (hi and bho both use flag_indian), so lng is the sole key. Codes are not all
 * two letters, as bho, fil and mai show.
 */
@Keep
data class Country(
    val lng: String,
    val title: Int,
    val flag: Int,
    val lngName_en: String
) {
    /**
     * Both the default parameter of getByCodeOrDefault and the alternate getter read
     * Locale.getDefault() on every call, so their results follow the current system locale rather
     * than a value cached at startup.
     */
    companion object {
        /**
         * Position matters: entries.first() is the English fallback that getByCodeOrDefault
         * returns on a miss. Each code appears once, so find never chooses between duplicates.
         * Hebrew is listed under both iw and he as separate entries, and Indonesian under in, so
         * either spelling a caller passes must match one of these strings exactly.
         */
        val entries = listOf(
            Country("en", StringResources.en_title, DrawableIds.flag_english, "English"),
            Country("es", StringResources.es_title, DrawableIds.flag_spanish, "Spanish"),
            Country("hi", StringResources.hi_title, DrawableIds.flag_indian, "Indian"),
            Country("ru", StringResources.ru_title, DrawableIds.flag_russian, "Russian"),
            Country("pt", StringResources.pt_title, DrawableIds.flag_portuguese, "Portuguese"),
            Country("ar", StringResources.ar_title, DrawableIds.flag_arabic, "Arabic"),
            Country("de", StringResources.de_title, DrawableIds.flag_german, "German"),
            Country("fr", StringResources.fr_title, DrawableIds.flag_french, "French"),
            Country("in", StringResources.in_title, DrawableIds.flag_indonesian, "Indonesian"),
            Country("ko", StringResources.ko_title, DrawableIds.flag_korean, "Korean"),
            Country("tr", StringResources.tr_title, DrawableIds.flag_turkish, "Turkish"),
            Country("el", StringResources.el_title, DrawableIds.flag_greek, "Greek"),
            Country("it", StringResources.it_title, DrawableIds.flag_italian, "Italian"),
            Country("pa", StringResources.pa_title, DrawableIds.flag_punjabi, "Punjabi"),
            Country("fa", StringResources.fa_title, DrawableIds.flag_persian, "Persian"),
            Country("ms", StringResources.ms_title, DrawableIds.flag_malay, "Malay"),
            Country("nl", StringResources.nl_title, DrawableIds.flag_dutch, "Dutch"),
            Country("iw", StringResources.iw_title, DrawableIds.flag_habrew, "Habrew"),
            Country("pl", StringResources.pl_title, DrawableIds.flag_polish, "Polish"),
            Country("sw", StringResources.sw_title, DrawableIds.flag_swahili, "Swahili"),
            Country("ta", StringResources.ta_title, DrawableIds.flag_tamil, "Tamil"),
            Country("ur", StringResources.ur_title, DrawableIds.flag_urdu, "Urdu"),
            Country("mr", StringResources.mr_title, DrawableIds.flag_marathi, "Marathi"),
            Country("gu", StringResources.gu_title, DrawableIds.flag_gujarati, "Gujarati"),
            Country("ka", StringResources.ka_title, DrawableIds.flag_georgian, "Georgian"),
            Country("uz", StringResources.uz_title, DrawableIds.flag_uzbek, "Uzbek"),
            Country("az", StringResources.az_title, DrawableIds.flag_azerbaijani, "Azerbaijani"),
            Country("sr", StringResources.sr_title, DrawableIds.flag_serbian, "Serbian"),
            Country("mn", StringResources.mn_title, DrawableIds.flag_mongolian, "Mongolian"),
            Country("km", StringResources.km_title, DrawableIds.flag_central_khmer, "Central Khmer"),
            Country("ro", StringResources.ro_title, DrawableIds.flag_romanian, "Romanian"),
            Country("be", StringResources.be_title, DrawableIds.flag_bengali, "Belarusian"),
            Country("vi", StringResources.vi_title, DrawableIds.flag_vietnamese, "Vietnamese"),
            Country("th", StringResources.th_title, DrawableIds.flag_thai, "Thai"),
            Country("ja", StringResources.ja_title, DrawableIds.flag_japanese, "Japanese"),
            Country("zh", StringResources.zh_title, DrawableIds.flag_chinese, "Chinese"),
            Country("bho", StringResources.bho_title, DrawableIds.flag_indian, "Bhojpuri"),
            Country("bn", StringResources.bn_title, DrawableIds.flag_bn, "Bangla"),
            Country("dv", StringResources.dv_title, DrawableIds.flag_dv, "Divehi"),
            Country("fil", StringResources.fil_title, DrawableIds.flag_fil, "Filipino"),
            Country("ha", StringResources.ha_title, DrawableIds.flag_ha, "Hausa"),
            Country("he", StringResources.he_title, DrawableIds.flag_he, "Hebrew"),
            Country("jv", StringResources.jv_title, DrawableIds.flag_jv, "Javanese"),
            Country("kk", StringResources.kk_title, DrawableIds.flag_kk, "Kazakh"),
            Country("kn", StringResources.kn_title, DrawableIds.flag_kn, "Kannada"),
            Country("mai", StringResources.mai_title, DrawableIds.flag_mai, "Maithili"),
            Country("ml", StringResources.ml_title, DrawableIds.flag_ml, "Malayalam"),
            Country("my", StringResources.my_title, DrawableIds.flag_my, "Burmese"),
            Country("ne", StringResources.ne_title, DrawableIds.flag_ne, "Nepal"),
            Country("or", StringResources.or_title, DrawableIds.flag_or, "Odia"),
            Country("ps", StringResources.ps_title, DrawableIds.flag_ps, "Pashto"),
            Country("sd", StringResources.sd_title, DrawableIds.flag_sd, "Sindhi"),
            Country("si", StringResources.si_title, DrawableIds.flag_si, "Sinhalese"),
            Country("te", StringResources.te_title, DrawableIds.flag_te, "Telugu"),
            Country("tl", StringResources.tl_title, DrawableIds.flag_tl, "Tagalog"),
            Country("uk", StringResources.uk_title, DrawableIds.flag_uk, "Ukrainian"),
            Country("yo", StringResources.yo_title, DrawableIds.flag_yo, "Yoruba")

        )

        /**
         * Linear scan with exact, case-sensitive equality, returning null on no match. For
         * example, "de" gives the German entry, while "EN" or "en-US" give null, which
         * getByCodeOrDefault turns into English. Tracing alternate: system language "en" resolves
         * to English, so Spanish is returned. "fr" resolves to French, so English is returned. An
         * unlisted "xx" first falls back to English and therefore yields Spanish.
         */
        private fun findByCode(code: String): Country? = entries.find { it.lng == code }

        // Get a country by language code or fallback to system language, or English as last resort
        fun getByCodeOrDefault(code: String = Locale.getDefault().language): Country =
            findByCode(code) ?: entries.first()

        // Get the alternative default country (English if current is not English, Spanish otherwise)
        val alternate: Country
            get() = getByCodeOrDefault().let { current ->
                if (current.lng == "en") entries.find { it.lng == "es" } else entries.find { it.lng == "en" }
            } ?: entries[1]
    }

}
