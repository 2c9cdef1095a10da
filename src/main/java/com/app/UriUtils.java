/*
 * Resolves an Android Uri to a local file path. File and unrecognized schemes map straight to a
 * path. A content Uri is queried for a _data column, and if that column is absent its bytes are
 * copied into the external cache under the reported display name. The copy path returns null on
 * failure instead of throwing.
 */
package com.app;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UriUtils {
    public static File saveStreamToCache(Context context, InputStream inputStream, String dstName)
            throws IOException {
        if (inputStream == null) return null;
        byte[] buffer = new byte[8192];
        // getName drops any directory part of dstName, so "x/y/plan.dwg" is written as plan.dwg
        // directly inside the external cache directory.
        File target = new File(context.getExternalCacheDir(), new File(dstName).getName());
        if (target.exists()) {
            target.delete();
        }
        OutputStream outputStream = new FileOutputStream(target);
        try {
            // Copies in 8 KB chunks until read returns -1. The input stream is left open; the
            // caller must close it.
            for (int read; (read = inputStream.read(buffer)) != -1; ) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return target;
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // String.valueOf turns a null scheme into "null", which lands in the default branch
        // instead of making the switch throw on a null string.
        switch (String.valueOf(uri.getScheme())) {
            case ContentResolver.SCHEME_CONTENT:
                return getDataColumnPath(context, uri);
            case ContentResolver.SCHEME_FILE:
            default:
                File file = new File(uri.getPath());
                return file.getAbsolutePath();
        }
    }

    public static String getDataColumnPath(Context context, Uri uri) {
        if (uri != null) {
            String[] projection = {"_data", "_display_name"};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                String data = null;
                // Only the first row is read, and an empty cursor yields null. If the _data column
                // exists but holds null, null is returned without the copy fallback.
                if (cursor.moveToFirst()) {
                    int column_index = cursor.getColumnIndex("_data");
                    if (column_index > -1) {
                        data = cursor.getString(column_index);
                    } else if ((column_index = cursor.getColumnIndex("_display_name")) > -1) {
                        data = copyUriToCache(
                                context,
                                uri,
                                cursor.getString(column_index));
                    }
                }
                cursor.close();
                return data;
            }
        }
        return null;
    }


    public static String copyUriToCache(Context context, Uri uri, String dstName) {
        String filePath = null;
        // A Uri without an authority is never opened and yields null.
        if (uri.getAuthority() != null) {
            InputStream inputStream = null;
            try {
                inputStream = context.getContentResolver().openInputStream(uri);
                // Any exception here is swallowed, so a failed open or copy returns null.
                filePath = saveStreamToCache(context, inputStream, dstName).getPath();
            } catch (Exception e) {
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
        return filePath;
    }
}
