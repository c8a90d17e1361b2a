package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.util.Base64
import app.storage.BitmapRotation
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream

/** The avatar as a bitmap and as the base64 text it is kept in; a text as a QR code. */
object ImageLoaderUtils {
    /** Null when the text is not a base64 image. */
    fun decodeBitmap(base64: String): Bitmap? = runCatching {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }.getOrNull()

    fun bitmapToBase64(bitmap: Bitmap?): String? = bitmap?.let {
        val stream = ByteArrayOutputStream()
        it.compress(Bitmap.CompressFormat.PNG, 100, stream)
        Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
    }

    fun uriToBitmap(uri: Uri, context: Context): Bitmap? = BitmapRotation.decodeBitmapFromUri(context, uri)

    /** The text as a black-on-white QR code of [size] pixels a side (ZXing). */
    fun generateQrCode(text: String, size: Int = 512): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
