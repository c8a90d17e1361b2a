/*
 * Reads this app's icon and name, opens another app by package name, and tags launch intents with
 * custom extras. openApp checks whether the package is installed, then either starts it with a
 * tagged launch intent or falls back to the store's web page for it. isCustomIntent reads back the
 * flag that markCustomIntent sets.
 */
package app.storage

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri

object AppUtils {

    const val DEFAULT_INTENT_VALUE = -1

    const val BROKEN_SCREEN_INTENT_VALUE = 8473
    const val HAIR_ON_INTENT_VALUE = 8474
    const val BUG_INTENT_VALUE = 8475

    @JvmStatic
    fun getAppIcon(context: Context): Drawable {
        return context.packageManager.getApplicationIcon(context.applicationInfo)
    }

    @JvmStatic
    fun getAppName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val labelRes = applicationInfo.labelRes
        // A labelRes of 0 means the label was given as a literal string, so nonLocalizedLabel is
        // used. Every '#' is then removed, so "My#App" becomes "MyApp".
        val appName = if (labelRes == 0) {
            applicationInfo.nonLocalizedLabel.toString()
        } else {
            context.getString(labelRes)
        }
        return appName.replace("#", "")
    }

    @JvmStatic
    fun openApp(context: Context?, packageName: String) {
        if (context != null && context.packageManager != null) {

            var installed: Intent?

            if (isPackageInstalled(context, packageName)) {

                installed = context.packageManager?.getLaunchIntentForPackage(packageName)
                // Tags the launch intent so that isCustomIntent returns true for it on the
                // receiving side.
                markCustomIntent(installed)

                // The app starts only when some activity resolves the intent; otherwise the method
                // returns without trying the store fallback.
                if (installed?.resolveActivity(context.packageManager) != null) {
                    context.startActivity(installed)
                    return
                }
            } else {

                // For a package that isn't installed, opens its store web page in whatever handles
                // ACTION_VIEW, if anything does.
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                installed = Intent(Intent.ACTION_VIEW, uri)

                if (installed.resolveActivity(context.packageManager) != null) {
                    context.startActivity(installed)
                }
            }

        }
    }

    @JvmStatic
    fun isPackageInstalled(context: Context?, packageName: String): Boolean {
        return try {
            // getPackageInfo throws for an unknown package, and the catch turns that into false.
            context?.run { packageManager?.getPackageInfo(packageName, 0) }

            true
        } catch (_: Exception) {
            false
        }
    }

    @JvmStatic
    fun markCustomIntent(intent: Intent?) {
        intent?.putExtra("b_custom_intent", true)
        intent?.putExtra("b_open_module_intent", false)
        intent?.putExtra("b_module_int", -1)
    }

    /**
     * True only when the b_custom_intent extra exists and is true, which markCustomIntent always
     * sets.
     */
    @JvmStatic
    fun isCustomIntent(intent: Intent?) : Boolean { return intent != null && intent.hasExtra("b_custom_intent") && intent.getBooleanExtra("b_custom_intent", false)
    }
}
