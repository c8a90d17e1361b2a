/*
 * Turns a notification's large icon into a bitmap. A BitmapDrawable returns its own bitmap; any
 * other drawable is drawn onto a new ARGB_8888 bitmap of its intrinsic size.
 */
package icon;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

/**
 * A notification's large icon (the sender's picture) as a bitmap; null when it has none.
 */
public class LargeIconLoader {
    public static Bitmap load(Context context, Notification notification) {
        Icon icon = notification.getLargeIcon();
        Drawable drawable = icon == null ? null : icon.loadDrawable(context);
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size reports -1. max(1, ...) keeps the bitmap at least 1x1,
        // since createBitmap rejects a size of zero or less.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
