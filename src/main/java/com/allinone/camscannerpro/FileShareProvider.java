/*
 * Serves files from the app's files folder to other apps by content URI, read-only. Only openFile
 * and getType do any work; query and insert return null, and delete and update return zero.
 */
package com.allinone.camscannerpro;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Lets the app chosen in a share chooser read the app's shared files: a content URI of this
 * provider names a file under the app's files folder (see BaseActivity.getUriFromPath).
 */
public class FileShareProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try {
            // Both paths are made canonical, which resolves dot-dot steps and links, before they
            // are compared.
            File root = getContext().getFilesDir().getCanonicalFile();
            File file = new File(root, uri.getPath()).getCanonicalFile();
            // Requires the resolved file to lie strictly below the root. A URI path of
            // /share/Doc.pdf passes, while /../x resolves beside the folder and is refused, as is
            // the root itself.
            if (!file.getPath().startsWith(root.getPath() + File.separator)) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (IOException e) {
            // openFile may only throw FileNotFoundException, so a failed canonicalization is
            // reported as one.
            throw new FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public String getType(Uri uri) {
        return uri.getPath().endsWith(".pdf") ? "application/pdf" : "image/*";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
