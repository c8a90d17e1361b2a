/*
 * Extension helpers, exposed as static methods, that fill TextViews and ImageViews from model
 * values, plus a helper that copies a picked image into app storage. Both image loaders use Glide
 * with memory and disk caching turned off, so each load reads the source again.
 */
package app.instructor

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import app.storage.StorageDirs
import app.network.ActivityMatcher
import com.welletia.model.Conversation
import com.welletia.model.Country
import com.welletia.model.InputData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ViewBindings {
    @JvmStatic
    fun TextView.bindConversationPreview(conversation: Conversation) {
        // When there is no last message, the instructor's description resource is shown; otherwise
        // the message text is shown, and that text may itself be null.
        val previewText =
            if (conversation.lastMessage == null) context.getString(conversation.instructor.desc)
            else conversation.lastMessage?.msg
        setText(previewText)
    }

    @JvmStatic
    fun TextView.bindInputLanguage(inputData: InputData) {
        // Inputs other than the two language kinds show their selection directly, while language
        // kinds are mapped to a country title.
        if (inputData != InputData.NATIVE_LANGUAGE && inputData != InputData.TARGET_LANGUAGE) {
            setText(inputData.type.selection)
            return
        }
        val countryList = Country.entries
        // The first country whose lng equals the selection wins, and if none matches, the text is
        // left unchanged.
        for (country in countryList) {
            if (inputData.type.selection == country.lng) {
                setText(country.title)
                return
            }
        }
    }

    @JvmStatic
    fun TextView.bindDate(timeMillis: Long) {
        // A new formatter is built on each call and uses the default locale and time zone.
        val dateFormatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val dateString = dateFormatter.format(Date(timeMillis))
        setText(dateString)
    }

    @JvmStatic
    fun ImageView.loadResourceImage(resId: Int) {
        Glide.with(context).load(resId).skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(this)
    }

    @JvmStatic
    fun ImageView.loadImageUrl(url: String?) {
        Glide.with(context).load(url).skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(com.welletia.DrawableIds.ai_ll_home_user_place_holder).dontAnimate().into(this)
    }

    fun saveProfilePhoto(context: Context?, it: Uri): File? {
        if (!ActivityMatcher.isAvailable(context)) {
            return null
        }

        val instructorDir = StorageDirs.getDirectoryPath(context!!, "instructor")

        // Because the file name is fixed, each save replaces the previous photo, which is deleted
        // first.
        val profilePhotoFile = File(instructorDir, "profile_photo.jpg")
        if (profilePhotoFile.exists()) {
            profilePhotoFile.delete()
        }

        // If the resolver returns a null stream, an empty output file is still created and
        // returned, because the copy runs only for a non-null stream.
        val inputStream = context.contentResolver?.openInputStream(it)
        inputStream.use { _ ->
            val outputStream = FileOutputStream(profilePhotoFile)
            outputStream.use { output ->
                if (inputStream != null) {
                    val buffer = ByteArray(1024)
                    var bytesRead = 0
                    // Copies in 1024-byte chunks until read returns 0 or -1.
                    while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                        output.write(buffer, 0, bytesRead)
                    }
                    output.flush()
                }
            }
        }

        return profilePhotoFile
    }
}
