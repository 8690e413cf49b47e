package com.valvidex.file;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Test stand-in for the media store ("media" authority). The app's column names are hidden strings (""),
 * so the first column answers getString with the row's path and getLong with its id; the others follow in
 * the order PhotoLoader reads them: path, name, mime type, size.
 */
public class FakeMediaStore extends ContentProvider {
    public static final List<Object[]> rows = new ArrayList<>(); // {isVideo, id, path, name, mime, size}

    public static void install() {
        rows.clear();
        Robolectric.buildContentProvider(FakeMediaStore.class).create("media");
    }

    public static void add(boolean video, File file) {
        rows.add(new Object[]{video, (long) rows.size() + 1, file.getAbsolutePath(), file.getName(),
                video ? "video/mp4" : "image/jpeg", file.length()});
    }

    public static boolean has(File file) {
        for (Object[] row : rows) {
            if (row[2].equals(file.getAbsolutePath())) return true;
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        boolean video = uri.getPath().contains("video");
        MatrixCursor cursor = new MatrixCursor(new String[]{"", "_data", "_display_name", "mime_type", "_size"}) {
            @Override
            public String getString(int column) {
                return super.getString(column == 0 ? 1 : column);
            }
        };
        for (Object[] row : rows) {
            if ((boolean) row[0] == video) cursor.addRow(new Object[]{row[1], row[2], row[3], row[4], row[5]});
        }
        return cursor;
    }

    /** Removes the rows of this table whose path is a selection argument or stands in the selection; an unclosed quote fails as in SQL. */
    @Override
    public int delete(Uri uri, String selection, String[] args) {
        if (selection != null && selection.chars().filter(c -> c == '\'').count() % 2 == 1) {
            throw new android.database.sqlite.SQLiteException("unrecognized token: " + selection); // as SQLite on an open quote
        }
        boolean video = uri.getPath().contains("video");
        int count = 0;
        for (Iterator<Object[]> it = rows.iterator(); it.hasNext(); ) {
            Object[] row = it.next();
            String path = (String) row[2];
            boolean named = (args != null && java.util.Arrays.asList(args).contains(path))
                    || (selection != null && selection.contains(path));
            if ((boolean) row[0] == video && named) {
                it.remove();
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    /** A row's file by its id (the last segment of the Uri): the thumbnail source. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        for (Object[] row : rows) {
            if (String.valueOf(row[1]).equals(uri.getLastPathSegment())) {
                return ParcelFileDescriptor.open(new File((String) row[2]), ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
