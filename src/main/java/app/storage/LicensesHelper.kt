/*
 * Shows the app's open-source license screen through AboutLibraries. buildLicenses loads the
 * library metadata generated for the app and adds two extra entries for fonts under the OFL and
 * Apache 2.0 licenses. showLicenses hands the result to LibsBuilder and starts the screen.
 */
package app.storage

import android.app.Activity

import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Funding
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.util.withContext

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

object LicensesHelper {

    private fun buildLicenses(activity: Activity): Libs {
        var libsData = Libs.Builder().withContext(activity).build()

        // Reuses an OFL license from the metadata when one has this hash; otherwise it builds one,
        // so the font entry always has a license.
        val ofl = libsData.licenses.firstOrNull { "ofl" == it.hash }
            ?: License(
                "SIL Open Font License 1.1",
                "https://scripts.sil.org/cms/scripts/page.php?site_id=nrsi&id=OFL",
                hash = "ofl"
            )

        val apache = libsData.licenses.firstOrNull { "Apache-2.0" == it.hash }
            ?: License(
                "Apache License 2.0",
                "https://www.apache.org/licenses/LICENSE-2.0",
                hash = "apache"
            )

        // Holds the detected libraries followed by the two font entries, in that order within the
        // list given to Libs.
        val genericFontLibraryArray = arrayListOf<Library>()

        // This entry has fixed id, version, name and description strings, no developers and no
        // funding, and only the OFL license.
        val libSilOFL = Library(
            "generic_ofl_font",
            "1.0.0",
            "Font Licenses OFL",
            "Fonts are licensed under the Open Font License (OFL)",
            null,
            emptyList<Developer>().toImmutableList(),
            null,
            null,
            setOf(ofl).toImmutableSet(),
            emptySet<Funding>().toImmutableSet(),
        )

        val libApache2 = Library(
            "generic_apache_license",
            "1.0.0",
            "Font Licenses Apache 2.0",
            "Fonts are licensed under the Apache License, Version 2.0",
            null,
            emptyList<Developer>().toImmutableList(),
            null,
            null,
            setOf(apache).toImmutableSet(),
            emptySet<Funding>().toImmutableSet(),
        )

        genericFontLibraryArray.addAll(libsData.libraries)
        genericFontLibraryArray.add(libSilOFL)
        genericFontLibraryArray.add(libApache2)

        return Libs(genericFontLibraryArray.toImmutableList(), emptySet<License>().toImmutableSet())
    }

    @JvmStatic
    fun showLicenses(activity: Activity?, titleRes: Int = R.string.utils_licences) {
        // A null activity makes the method return without showing anything.
        activity ?: return

        val libsData = buildLicenses(activity)
        // The screen opens with search, license dialogs, license text and versions enabled, under
        // the title from titleRes.
        LibsBuilder()
            .withLibs(libsData)
            .withSearchEnabled(true)
            .withLicenseDialog(true)
            .withLicenseShown(true)
            .withVersionShown(true)
            .withEdgeToEdge(true)
            .withActivityTitle(activity.getString(titleRes))
            .start(activity)
    }
}
