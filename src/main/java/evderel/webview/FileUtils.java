/*
 * Measures a single file or a whole directory tree in bytes and turns the total into either a
 * string with a B/KB/MB/GB suffix or a rounded double in a chosen unit. Both public size methods
 * pick recursive summing for directories or a direct length read for files, then pass the byte
 * count to one of two overloaded formatters. When measuring fails, they fall back to a size of 0.
 * Measuring a path that does not exist creates an empty file there. A separate method creates an
 * empty, timestamped mp4 file in an "h5face" folder under the public Movies directory.
 */
package evderel.webview;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {
    /**
     * Unit selectors for getFileOrFilesSize; any other value reaches the switch default and yields
     * 0.
     */
    public static final int SIZETYPE_B = 1;//获取文件大小单位为B的double值
    public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
    public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
    public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值

    /**
     * 将文件大小格式化为带B、KB、MB、GB的字符串
     */
    private static String formatFileSize(long fileS) {
        // Keeps two decimals in the default locale, e.g. 1536 bytes fails the first size check and
        // becomes 1536/1024 = "1.50KB"; exactly 1024 is not below 1024, so it prints "1.00KB".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Zero is handled separately because "#.00" would render it as ".00".
        if (fileS == 0) {
            fileSizeString = "0B";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 调用此方法自动计算指定文件或指定文件夹的大小
     *
     * @param filePath 文件路径
     * @return 计算好的带B、KB、MB、GB的字符串
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        File file = new File(filePath);
        // Stays 0 if the size call throws, because the assignment happens only after the call
        // returns, so a failure is reported as "0B".
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return formatFileSize(blockSize);
    }

    /**
     * 调用此方法自动计算指定文件或指定文件夹的大小
     *
     * @param filePath 文件路径
     * @param sizeType 获取大小的类型1为B、2为KB、3为MB、4为GB
     * @return double值的大小
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        // The size in bytes is converted to the unit chosen by sizeType and rounded to two
        // decimals.
        return formatFileSize(blockSize, sizeType);
    }

    /**
     * 获取指定文件大小，文件不存在时创建该文件
     */
    private static long getFileSize(File file) throws Exception {
        long size = 0;
        // A missing file is created empty and counts as 0 bytes; if creation throws, the exception
        // reaches the public caller's catch.
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                // The channel reports the file length without reading its contents, and
                // try-with-resources closes the stream.
                size = fis.getChannel().size();
            }
        } else {
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * 获取指定文件夹
     */

    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                // Subdirectories are summed depth-first, so the total covers every nested file.
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * 获取指定文件大小
     */
    private static double formatFileSize(long fileS, int sizeType) {
        // Locale.ROOT forces '.' as the decimal separator so Double.valueOf can parse the text
        // back, e.g. 1536 bytes with SIZETYPE_KB gives "1.50", then 1.5.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        double fileSizeLong = 0;
        switch (sizeType) {
            case SIZETYPE_B:
                fileSizeLong = Double.valueOf(df.format((double) fileS));
                break;
            case SIZETYPE_KB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1024));
                break;
            case SIZETYPE_MB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1048576));
                break;
            case SIZETYPE_GB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1073741824));
                break;
            // An unknown sizeType leaves the result at 0.
            default:
                break;
        }
        Log.i("获取文件大小", "FormetFileSize: " + fileSizeLong);
        return fileSizeLong;
    }

    /**
     * 创建视频文件
     */
    public static File getOutputMediaFile() {
        // 得到SDCard的状态，Environment.getExternalStorageState()取得SDCard的状态,如果可以使用则Environment.MEDIA_MOUNTED
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Returns null when external storage is not mounted.
            return null;
        }

        // 在当前的手机SDCard中生成目录
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "h5face");
        if (!mediaStorageDir.exists()) {    // 如果没有该目录，则直接创建
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // The name has one-second resolution, so two calls in the same second map to the same
        // path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        try {
            mediaFile =
                    new File(mediaStorageDir.getPath() + File.separator
                            + "h5_" + timeStamp + ".mp4");
            // The boolean result is ignored, so an already existing file is returned as is; only
            // an exception leads to null.
            mediaFile.createNewFile();
            return mediaFile;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
