/*
 * Deletes and measures an app's storage: internal and external cache, databases, shared
 * preferences, the files directory and caller-given paths. The deleting methods walk a tree
 * depth-first through deleteRecursively or deletePath and remove children before their parent,
 * because File.delete removes a directory only when it is empty. getCacheSize adds the size of the
 * internal cache to that of the external cache when storage is mounted, using getDirSize.
 * getCacheSizeFormatted turns that byte count into a unit string with formatFileSize.
 */
package com.app.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存统一处理工具类
 */
public class CacheUtil {

    /**
     * 清除缓存及应用数据
     */
    public static void clearAll(Context context, String... moreDir) {
        // 清除内部cache中的数据
        clearCacheDir(context);
        // 清除缓存于外部的
        clearExternalCache(context);
        // 清除数据库
        clearDatabases(context);
        // 清除sharedPreference
        clearSharedPrefs(context);
        // 清除所有files
        clearFiles(context);

        // moreDir is null only when a caller passes an explicit null array. Each entry is deleted
        // as a file or as a whole directory tree, and failures are not reported.
        if (moreDir != null) {
            for (String innerDir : moreDir) {
                deleteFileByPath(innerDir);
            }
        }
    }

    /**
     * 清除外部cache下的内容
     *
     * @param context
     */
    public static void clearExternalCache(Context context) {
        // getExternalCacheDir is consulted only when external storage is mounted; if it still
        // returns null, deleteRecursively returns false and nothing happens.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            deleteRecursively(context.getExternalCacheDir());
    }

    /**
     * 清除缓存目录
     *
     * @param context 上下文
     */
    public static void clearAllCache(Context context) {
        deleteRecursively(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursively(context.getExternalCacheDir());
        }
    }

    //递归删除
    public static boolean deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory == null) {
            return false;
        }
        // Children go first, and a failed child delete returns false at once, leaving later
        // siblings and the directory itself in place. A plain file skips the loop and is deleted
        // directly.
        if (fileOrDirectory.isDirectory()) {
            for (String child : fileOrDirectory.list()) {
                boolean success = deleteRecursively(new File(fileOrDirectory, child));
                if (!success) {
                    return false;
                }
            }
        }
        return fileOrDirectory.delete();
    }


    /**
     * @param path            文件路径
     * @param isDeleteCurrent 是否删除当前文件夹
     */
    public static void deletePath(String path, boolean isDeleteCurrent) {
        if (TextUtils.isEmpty(path))
            return;

        try {
            File file = new File(path);
            // Every child is deleted with isDeleteCurrent true, so only the top path is kept when
            // the flag is false. Each recursive call catches and prints its own exceptions.
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File item : files) {
                    deletePath(item.getAbsolutePath(), true);
                }
            }

            if (isDeleteCurrent) {
                // A directory is removed only if listing it after the child pass finds it empty,
                // so a child that could not be deleted keeps its parent.
                if (!file.isDirectory()) {
                    file.delete();
                } else if (file.listFiles().length == 0) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算缓存文件夹大小
     *
     * @param context 上下文
     * @return 返回格式化后的大小，单位是Byte、KB、MB、GB、TB。
     */
    public static String getCacheSizeFormatted(Context context) {
        long size = getCacheSize(context);
        return formatFileSize(size);
    }


    /**
     * 计算缓存文件夹大小
     *
     * @param context 上下文
     * @return 返回大小值。单位是B
     */
    public static long getCacheSize(Context context) {
        long cacheSize = getDirSize(context.getCacheDir());

        //外部存储中的缓存
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getDirSize(context.getExternalCacheDir());
        }

        return cacheSize;
    }

    /**
     * 计算文件夹大小
     *
     * @param dir
     * @return
     */
    public static long getDirSize(File dir) {
        long size = 0;
        try {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                // Directories recurse and files add their length. A null or unlistable dir throws
                // inside the try, so the catch returns whatever was summed so far, which is 0 for
                // a null dir.
                size = size + (files[i].isDirectory() ? getDirSize(files[i]) : files[i].length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * 格式化文件大小
     *
     * @param size
     * @return
     */
    public static String formatFileSize(double size) {
        // Worked cases: an input of 0 gives kiloByte 0 and returns "0Byte". An input of 512 gives
        // 0.5, which is below 1, so it returns "512.0Byte" because size is a double. An input of
        // 1536 gives 1.5 with megaByte under 1, so it returns "1.50KB".
        double kiloByte = size / 1024;
        if (kiloByte == 0) {
            return "0Byte";
        }
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString hands BigDecimal the short decimal form, so HALF_UP rounds a value
            // such as 1.005 as written rather than its binary approximation.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.
                    setScale(2, RoundingMode.HALF_UP).
                    toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.
                    setScale(2, RoundingMode.HALF_UP).
                    toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.
                    setScale(2, RoundingMode.HALF_UP).
                    toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4
                .setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
    }

    /**
     * 删除文件或目录
     *
     * @param inner_dir 文件或目录路径
     */
    public static void deleteFileByPath(String inner_dir) {
        deleteRecursively(new File(inner_dir));
    }

    /**
     * 删除数据库缓存
     *
     * @param context
     * @param databaseName 数据库名称
     */
    public static void deleteDatabase(Context context, String databaseName) {
        context.deleteDatabase(databaseName);
    }


    /**
     * 清除所有数据库
     *
     * @param context
     */
    public static void clearDatabases(Context context) {
        // Builds the databases path from the package name under /data/data instead of asking the
        // Context, then deletes the whole directory tree.
        deleteRecursively(new File("/data/data/" + context.getPackageName() + "/databases"));
    }

    /**
     * 清除内部存储上整个files目录下的所有文件
     *
     * @param context
     */
    public static void clearFiles(Context context) {
        deleteRecursively(context.getFilesDir());
    }

    /**
     * 清除内部cache下的内容
     *
     * @param context
     */
    public static void clearCacheDir(Context context) {
        deleteRecursively(context.getCacheDir());
    }

    /**
     * 清除shared_prefs下的内容
     *
     * @param context 上下文
     */
    public static void clearSharedPrefs(Context context) {
        deleteRecursively(new File("/data/data/" + context.getPackageName() + "/shared_prefs"));
    }
}
