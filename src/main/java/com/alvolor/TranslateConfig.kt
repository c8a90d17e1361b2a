/*
 * Binds the ad setup to the "translate" module by forwarding all its callbacks and keys to
 * AdModule. Its companion maps the Language enum to display names and codes, and resolves the
 * stored output language to one of a fixed set of Locales. Names and codes come from the same loop
 * over Language, so a position in one list matches the same position in the other.
 */
package com.alvolor

import copydialog.CopyDialogFragment
import ads.AdEnableKeys
import ads.AdModule
import ads.NativeEnableKeys
import android.content.Context
import androidx.fragment.app.FragmentActivity
import translator.language.Language
import translate.TranslationTracker
import java.util.Locale

class TranslateConfig(callBack: AdModule.ModuleAdCallback?, enableKeys: AdEnableKeys?, popupCallback: AdModule.PopupCallback?, nativeCallback: AdModule.NativeCallback?, nativeEnableKeys: NativeEnableKeys?) : AdModule("translate", callBack, enableKeys, nativeCallback, nativeEnableKeys, popupCallback) {
    val title:String?=null;

    companion object {
        /**
         * A null context returns Locale.US without reading any stored language.
         */
        fun getLocaleFor(activity: Context?): Locale {
            if(activity != null){
                // The output language index must fall within the Language count, because
                // codes follow declaration order.
                val lang = getLanguageCodes(activity)[TranslationTracker.create(activity).getOutputLanguageIndex()]
                return findLocale(activity, lang)
            }
            return Locale.US;
        }
        private fun findLocale(activity: Context?, lang: String?): Locale {
            if(activity != null){
                // The first match wins, so array order decides ties: "en" returns US rather than
                // CANADA, and "zh" returns CHINA rather than TAIWAN. A code matching no locale
                // falls through to Locale.US.
                for(loc in getLocaleArray()){
                    if(lang == loc.language){
                        return loc;
                    }
                }
            }
            return Locale.US;
        }

        fun showLanguageDialog(activity: FragmentActivity?, isOpenedFromBottomBar:Boolean = false, listener: CopyDialogFragment.Listener? = null){
            val dialog = CopyDialogFragment()
            dialog.setListener(listener)
            dialog.show(activity, isOpenedFromBottomBar)
        }

        fun getLanguageNames(context: Context): ArrayList<String>{
            return getLanguageLabels(context,0)
        }
        fun getLanguageCodes(context: Context): ArrayList<String>{
            return getLanguageLabels(context,1)
        }

        /**
         * Index 0 returns the names. Any other index returns the codes. Both lists follow
         * Language order, so their positions line up.
         */
        private fun getLanguageLabels(context: Context,index:Int): ArrayList<String> {
            // Both lists are rebuilt from resources on every call, so the strings follow the
            // context's current configuration.
            val entries = listOf(*Language.values())
            val localizedNames = ArrayList<String>()
            val localizedCodes = ArrayList<String>()
            for (entry in entries) {
                localizedNames.add(context.getString(entry.nameRes))
                localizedCodes.add(context.getString(entry.codeRes))
            }
            // Any index other than 0, not just 1, selects the codes.
            return if(index == 0)localizedNames else localizedCodes;
        }

        /**
         * Order matters because findLocale returns the first locale whose language matches.
         */
        private val localeArray:Array<Locale> = arrayOf(
            Locale.US,
            Locale.CANADA,
            Locale.CHINA,
            Locale.FRANCE,
            Locale.GERMANY,
            Locale.ITALY,
            Locale.JAPAN,
            Locale.KOREA,
            Locale.TAIWAN
        )

        const val NOTIF_BUTTON_ID = "notif_button_id"

        /**
         * Returns the stored array itself, so a caller that changes its elements also changes what
         * findLocale matches.
         */
        fun getLocaleArray(): Array<Locale> {
            return localeArray
        }
    }
}
