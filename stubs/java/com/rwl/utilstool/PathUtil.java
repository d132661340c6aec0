// Stand-in for com.rwl.utilstool.PathUtil: file paths in the app's folders and their removal.
package com.rwl.utilstool;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class PathUtil {

    private static volatile PathUtil instance;

    private PathUtil() {
    }

    public static PathUtil getInstance() {
        if (instance == null) {
            synchronized (PathUtil.class) {
                if (instance == null) {
                    instance = new PathUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The path of a new file in the given folder, creating the folder. typePath 1 puts it in the
     * shared camera folder (DCIM) so the picture stays with the phone's own photos; any other value
     * in the app's external files folder, or its internal files folder when there is no external
     * storage.
     */
    public String getCustomizeFile(Context context, String dirName, String fileName, int typePath) {
        File root;
        if (typePath == 1) {
            root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        } else {
            root = context.getExternalFilesDir(null);
            if (root == null) {
                root = context.getFilesDir();
            }
        }
        File dir = new File(root, dirName);
        if (!dir.exists() && !dir.mkdirs()) {
            Mlog.getInstance().e("getCustomizeFile: cannot create " + dir);
        }
        return new File(dir, fileName).getAbsolutePath();
    }

    /**
     * Deletes the file or folder of that name in the given folder of the app's files folder.
     * True only when it was there and is gone.
     */
    public boolean delete(Context context, String dirName, String fileName) {
        File file = new File(new File(context.getFilesDir(), dirName), fileName);
        return file.exists() && deleteAll(file);
    }

    private static boolean deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        return file.delete();
    }
}
