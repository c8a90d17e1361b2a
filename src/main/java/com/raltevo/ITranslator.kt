/*
 * Translates text between two language codes with ML Kit on-device models, and can also use the
 * Google Cloud Translation API. prepareTranslation takes the languages from its arguments or from
 * TranslationTracker preferences. When no model key for the pair is recorded and the
 * "translation_api_enabled" feature is on, it may send a cloud request. It then downloads the ML
 * Kit model and, on success, records the pair and may translate locally. The caller sees results
 * and failures only through TranslationListener. The credentials resource id lives in a companion
 * field that every instance shares.
 */
package com.raltevo

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.widget.Toast

import androidx.annotation.Keep

import app.ads2.AdManager

import background.BackgroundTask

import com.google.android.gms.tasks.Task
import com.google.auth.oauth2.GoogleCredentials
import com.google.mlkit.common.sdkinternal.MlKitContext

import java.io.IOException

import com.google.mlkit.common.model.DownloadConditions

import translate.TranslationTracker

import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions

@Keep
class ITranslator(private val context: Context, var listener: TranslationListener? = null) {

    /**
     * Holds the language preferences and the model keys saved by prepareTranslation and checked
     * with containsModel.
     */
    val pref = TranslationTracker.create(context)

    /**
     * Builds an ML Kit client for one pair; a null source becomes "en" and a null target becomes
     * "es".
     */
    private fun buildTranslation(
        srcLng: String? = pref.getInputLanguageLabel(),
        targetLng: String? = pref.getOutputLanguageLabel()
    ): Translator {
        val option = TranslatorOptions.Builder().setSourceLanguage(srcLng ?: "en").setTargetLanguage(targetLng ?: "es").build()
        return Translation.getClient(option)
    }

    /**
     * Reads credentials from the raw resource whose id is apiCredentials and builds a Cloud
     * Translation client. It returns null when the stream can't be read, the id isn't found, or
     * the cloud classes are missing at runtime, so null means there is no cloud path.
     */
    private fun getTranslateService(): com.google.cloud.translate.Translate? {
        try {
            //  Instantiates a client
            val `is` = context.resources.openRawResource(apiCredentials)
            val myCredentials: GoogleCredentials = GoogleCredentials.fromStream(`is`)
            return com.google.cloud.translate.TranslateOptions.newBuilder().setCredentials(myCredentials)
                .build().service
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Resources.NotFoundException) {
            //fail silently
            e.printStackTrace()
        } catch (ncdfe: NoClassDefFoundError) {
            ncdfe.printStackTrace()
        }
        return null
    }

    /**
     * With empty text the same-language check is skipped and translateFromCloud sends nothing, so
     * the call mainly runs the model download and onPrepared.
     */
    fun downloadDictionaries(): Task<Void>? = prepareTranslation("")


    /**
     * Returns the model download Task, or null when non-empty text has equal languages. Example:
     * srcLng null with stored input "en" and targetLng "fr" gives the pair en to fr and the keys
     * "en_fr" and "fr_en".
     */
    fun prepareTranslation(
        translatableText: String,
        srcLng: String? = null,
        targetLng: String? = null
    ): Task<Void>? {

        val firstLng = srcLng ?: pref.getInputLanguageLabel()
        val secondLng = targetLng ?: pref.getOutputLanguageLabel()

        // Equal languages are rejected only when there is text to translate.
        if (translatableText.isNotEmpty() && firstLng == secondLng) {
            //translation is irrelevant
            Toast.makeText(
                context,
                context.getString(R.string.tr_lang_not_supported),
                Toast.LENGTH_SHORT
            ).show()
            listener?.translateFailed(context.getString(R.string.tr_lang_not_supported))
            return null
        }

        // Both directions are kept, so a pair saved as "en_fr" also matches a later fr to en
        // request.
        val modelKeys = arrayOf(
            "${firstLng}_${secondLng}",
            "${secondLng}_${firstLng}"
        )

        // Set once a cloud client is obtained, even if translateFromCloud returns early on empty
        // text; it stops the local translation later.
        var fromCloud = false
        val isFree =
            AdManager.getInstance(context).hasFeature("translation_api_enabled")
        // Initializes ML Kit before the Translation client is built below.
        MlKitContext.initializeIfNeeded(context)

        //translate from cloud, since models aren't exist.
        if (!pref.containsModel(*modelKeys) && isFree) {
            //translate api
            getTranslateService()?.let {
                // The cloud request is sent only when containsModel finds no match for the keys
                // and the feature flag is on; the ML Kit download below still runs either way.
                translateFromCloud(
                    it,
                    translatableText,
                    firstLng,
                    secondLng,
                    listener
                )
                fromCloud = true
            }
        }

        val builtSrcLng = firstLng
        val builtTargetLng = secondLng
        Log.d("ITranslator_", "prepareTranslation: srcLng:$builtSrcLng")
        Log.d("ITranslator_", "prepareTranslation: targetLng:$builtTargetLng")
        val options = buildTranslation(builtSrcLng, builtTargetLng)

        val conditions = translateConditions()
        return options.downloadModelIfNeeded(conditions)
            .addOnSuccessListener {
                if (context == null) {
                    return@addOnSuccessListener
                }
                // Keys are recorded after every successful download, so later calls for this pair
                // skip the cloud path.
                pref.saveModels(*modelKeys)
                // translate locally unless the cloud request was already sent, or when no credentials are set
                if (!fromCloud && pref.containsModel(*modelKeys) || apiCredentials == 0) {
                    // && binds tighter than ||, so the text is translated locally when no cloud
                    // client was used and the keys are recorded, or whenever apiCredentials is 0.
                    // Example: fromCloud true with a non-zero id closes the client instead.
                    translate(translatableText, options)
                } else {
                    // The client goes unused here; translate closes its own client when it
                    // completes.
                    options.close()
                }
                // Fires after either branch, without waiting for the local translation result.
                listener?.onPrepared()
                Log.d("ITranslator_", "prepareTranslation: addOnSuccessListener finished")
            }
            .addOnFailureListener { exception ->
                Log.d("ITranslator_", "prepareTranslation: exception.message:${exception.message}")
                // The failure and cancel paths both close the Translator before notifying the
                // listener.
                options.close()
                listener?.onPrepareFailed()
            }
            .addOnCanceledListener {
                options.close()
                listener?.onCanceled()
            }
    }

    /**
     * Runs one on-device translation and passes the text to onTranslated. The Translator is closed
     * on completion, after success or failure, so it is used only once.
     */
    private fun translate(translatableText: String, translationOption: Translator) {

        translationOption
            .translate(translatableText)
            .addOnSuccessListener {
                if (it == null) {
                    //Translate Filed
                    return@addOnSuccessListener
                }

                //translate successfully.
                if (context == null) {
                    return@addOnSuccessListener
                }
                listener?.onTranslated(it)
            }
            .addOnFailureListener {
                // localizedMessage may be null, which translateFailed accepts.
                listener?.translateFailed(it.localizedMessage)
            }
            .addOnCompleteListener {
                translationOption.close()
            }
    }


    /**
     * No requirements are set, so the model download is not held back for Wi-Fi or charging.
     */
    private fun translateConditions() =
        DownloadConditions.Builder()
            .build()

    /**
     * Starts a TranslateTask with the cloud client; null or empty text returns without any
     * callback.
     */
    private fun translateFromCloud(
        translateService: com.google.cloud.translate.Translate,
        text: String?,
        sourceLanguage: String? = pref.getInputLanguageLabel(),
        targetLanguage: String? = pref.getOutputLanguageLabel(),
        listener: TranslationListener? = null
    ) {
        if (text.isNullOrEmpty()) {
            return
        }
        TranslateTask(
            text,
            sourceLanguage,
            targetLanguage, listener
        ).execute(translateService)
    }

    companion object {
        private const val TAG = "ITranslator_"

        /**
         * Raw resource id of the credentials file, shared by every instance; 0 also forces local
         * translation after a model download.
         */
        private var apiCredentials: Int = 0

        fun getApiCredentials() = apiCredentials

        fun setApiCredentials(value: Int) {
            apiCredentials = value
        }

        /**
         * Overwrites the shared credentials id, which affects all instances, then creates the
         * translator.
         */
        @JvmStatic
        fun instance(
            context: Context,
            apiCred: Int,
            listener: TranslationListener?
        ): ITranslator {
            setApiCredentials(apiCred)
            return ITranslator(context, listener)
        }

        /**
         * Reuses whatever credentials id was set last, or 0 if none was set.
         */
        @JvmStatic
        fun instance(
            context: Context,
            listener: TranslationListener? = null
        ) = instance(context, ITranslator.getApiCredentials(), listener)
    }


    private inner class TranslateTask(
        private val text: String,
        private val sourceLanguage: String?,
        private val targetLanguage: String?,
        private var listener: TranslationListener?
    ) : BackgroundTask<com.google.cloud.translate.Translate, Void, String>() {

        /**
         * Only the first client is used; any exception, including one from an empty array, is
         * printed and gives null.
         */
        override fun doInBackground(vararg apis: com.google.cloud.translate.Translate): String? {
            try {
                val api = apis[0]
                val inputLanguage = com.google.cloud.translate.Translate.TranslateOption.sourceLanguage(sourceLanguage)
                val outputLanguage = com.google.cloud.translate.Translate.TranslateOption.targetLanguage(targetLanguage)
                if (inputLanguage == outputLanguage) {
                    listener?.translateFailed(context.getString(R.string.tr_lang_not_supported))
                    return null
                }
                val translation = api.translate(text, inputLanguage, outputLanguage)
                return translation.translatedText
            } catch (e: Exception) {
                //fail silently
                e.printStackTrace()
            }
            return null
        }

        /**
         * A null or blank result is reported as tr_not_translated; any other result goes to
         * onTranslated.
         */
        override fun onPostExecute(translated: String?) {
            super.onPostExecute(translated)

            if (translated.isNullOrBlank())
                listener?.translateFailed(context.getString(R.string.tr_not_translated))
            else
                listener?.onTranslated(translated)
        }

    }

    /**
     * Callbacks shared by the local and cloud paths: onPrepared, onPrepareFailed and onCanceled
     * concern the model download, and onTranslated and translateFailed concern a translation.
     */
    interface TranslationListener {
        fun onTranslated(text: String)
        fun onCanceled()
        fun translateFailed(text: String? = null)
        fun onPrepared()
        fun onPrepareFailed()
    }
}
