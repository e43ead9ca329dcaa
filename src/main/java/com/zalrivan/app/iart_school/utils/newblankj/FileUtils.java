package com.zalrivan.app.iart_school.utils.newblankj;

import java.io.File;

/**
 * File checks.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * @return true when a file or folder exists at filePath (false for null or empty)
     */
    public static boolean isFileExists(String filePath) {
        return filePath != null && !filePath.isEmpty() && new File(filePath).exists();
    }
}
