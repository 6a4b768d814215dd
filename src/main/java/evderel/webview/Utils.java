/*
 * Helpers for building timestamped file paths, checking external storage and deriving a provider
 * name from the app's package.
 */
package evderel.webview;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    /**
     * 创建文件
     */
    public static File createFile(File folder, String prefix, String suffix) {
        // The result of mkdirs is not checked, so the folder may still be missing afterwards.
        if (!folder.exists() || !folder.isDirectory()) {
            folder.mkdirs();
        }
        // The name is prefix + yyyyMMdd_HHmmss + suffix, with a fixed locale so the digits do not
        // depend on device settings.
        String filename = prefix + new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.CHINA).format(new Date(System.currentTimeMillis())) + suffix;
        // Only builds the File object; nothing is written to disk.
        return new File(folder, filename);
    }

    /**
     * SD卡是否存在
     */
    public static boolean existSDCard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取FileProvider名称
     */
    public static String getFileProviderName(Context context) {
        // Appends ".provider" to the package name of the given context.
        return context.getPackageName() + ".provider";
    }

}
