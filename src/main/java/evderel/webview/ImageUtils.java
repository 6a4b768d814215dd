/*
 * File helpers for picked images: one turns a gallery Uri into a File, and the other writes a
 * downscaled JPEG copy.
 */
package evderel.webview;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    private static final int MAX_SIDE = 1280;

    /**
     * 由相册返回的Uri(content://或file://)得到文件, 得不到时返回null
     */
    public static File getFileFromMediaUri(Context context, Uri uri) {
        // A null uri throws NullPointerException; schemes other than file and content return null.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if ("content".equals(uri.getScheme())) {
            // Reads the path from the DATA column; try-with-resources closes the cursor and skips
            // a null one.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return new File(cursor.getString(0));
                }
            }
        }
        return null;
    }

    /**
     * 压缩图片(边长不超过MAX_SIDE, JPEG)到缓存目录; 压缩不了时返回原文件
     */
    public static File compressToFile(String path) {
        File original = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample until the longest side fits. For 4000x3000 the longest side goes
        // 4000, 2000, 1000, stopping at inSampleSize 4, which gives about 1000x750. A failed
        // bounds pass leaves the sizes at -1 and the sample at 1.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return original;
        }
        // Named after the input, so the old extension stays although the content is JPEG, and
        // inputs with the same name overwrite each other's output.
        File out = new File(System.getProperty("java.io.tmpdir"), "compress_" + original.getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out;
        } catch (IOException e) {
            return original;
        } finally {
            bitmap.recycle();
        }
    }
}
