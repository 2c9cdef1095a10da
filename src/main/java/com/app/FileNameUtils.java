/*
 * Builds a renamed path for an existing file by inserting _1 before the last extension of its
 * name, or returns an empty string when the file is absent.
 */
package com.app;

import java.io.File;

public class FileNameUtils {

    public static String appendRenameSuffix(String fileName) {
        int dot = fileName.lastIndexOf(".");
        String name = dot < 0 ? fileName : fileName.substring(0, dot);
        String newName = name + "_1";
        // "a.dwg" gives "a_1.dwg"; with no dot the tail is empty, so "a" gives "a_1".
        return newName + fileName.substring(name.length());
    }

    public static String getSuffixedFilePath(String fileName) {
        File file = new File(fileName);
        if (file.exists()) {
            String parent = file.getParent();
            String newName = appendRenameSuffix(file.getName());
            return parent + File.separator + newName;
        } else {
            return "";
        }
    }

}
