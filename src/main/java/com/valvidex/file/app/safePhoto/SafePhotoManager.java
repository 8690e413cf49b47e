/*
 * Hides and restores media files and keeps four grouped views of them: files under photoDir,
 * hidden paths listed in a JSON index file, and image and video rows queried from MediaStore. init
 * must store the application context before the first getInstance, because the constructor reads
 * it to pick and create the root, photo and index directories. hideFiles and showFiles move or
 * rename files, update the index, remove or rescan MediaStore entries and then call reload;
 * deleteFiles does the same for permanent removal. Each view is built through groupByFolder and
 * cached in a field that the get methods fill when it is null.
 */
package com.valvidex.file.app.safePhoto;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.valvidex.file.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.PathFormatter;

public class SafePhotoManager {

    /**
     * Set by init; the constructor, the MediaStore queries and deletes, and the scanner broadcast
     * all read it.
     */
    private static Context appContext;
    private static SafePhotoManager instance;

    private String photoDir = null;
    private String indexPath = null;
    /**
     * A null list means not loaded yet: each get method reloads on null, and reload clears only
     * the two MediaStore lists.
     */
    private List<PhotoFolder> fileFolders = null;    // 文件系统内的文件
    private List<PhotoFolder> indexFolders = null; // 索引文件记录的文件
    private List<PhotoFolder> imageFolders = null;  // Mediastore内的图片
    private List<PhotoFolder> videoFolders = null;  // Mediastore内的视频

    private static final String TAG = "";
    private static final String HIDDEN_SUFFIX = StringDecoder.decode("");

    /**
     * Roots under a per-package directory on external storage when its state matches the decoded
     * constant, otherwise under the internal files directory; photoDir and indexPath are built
     * from that root, and all three directories are created up front.
     */
    private SafePhotoManager() {
        String rootPath;
        if (Environment.getExternalStorageState().equals(StringDecoder.decode(""))) {
            rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("") + appContext.getPackageName();
        } else {
            rootPath = appContext.getFilesDir().getAbsolutePath();
        }
        PathFormatter.ensureDir(rootPath);
        photoDir = rootPath + StringDecoder.decode("");
        PathFormatter.ensureDir(photoDir);
        indexPath = rootPath + StringDecoder.decode("");
        PathFormatter.ensureDir(indexPath);
    }

    /**
     * Emits one "?" placeholder per path, joined by the decoded separator and wrapped by the
     * decoded prefix and suffix, and passes the paths as selection arguments, so three paths give
     * three placeholders and three arguments. A null or empty list returns before any query is
     * built.
     */
    private static void deleteFromMediaStore(Uri uri, List<String> files) {
        if (files == null || files.isEmpty()) {
            return;
        }
        StringBuilder args = new StringBuilder();
        args.append(StringDecoder.decode(""));
        for (String file : files) {
            if (args.length() > 1) {
                args.append(StringDecoder.decode(""));
            }
            args.append("?"); // the path goes in as an argument, not into the SQL
        }
        args.append(StringDecoder.decode(""));
        Log.e(TAG, StringDecoder.decode("") + args.toString());
        appContext.getContentResolver().delete(uri, StringDecoder.decode("") + args.toString(), files.toArray(new String[0]));
    }

    /**
     * Rewrites the index without the given paths: with index [a, b, c] and files [b] the file
     * becomes [a, c]. A missing or unparseable index leaves the file untouched.
     */
    private void removeFromIndex(List<String> files) {
        JSONArray index = readIndex();
        if (index == null) {
            return;
        }
        JSONArray leftFiles = new JSONArray();
        for (int i = 0; i < index.length(); i++) {
            String file = index.optString(i);
            if (!files.contains(file)) {
                leftFiles.put(file);
            }
        }
        writeIndex(leftFiles);
    }

    /**
     * Double-checked creation under the class lock; init has to run first or the constructor has
     * no context.
     */
    public static SafePhotoManager getInstance() {
        if (instance == null) {
            synchronized (SafePhotoManager.class) {
                if (instance == null) {
                    instance = new SafePhotoManager();
                }
            }
        }
        return instance;
    }

    /**
     * New paths go first and existing entries follow, with no de-duplication: index [a] plus [b]
     * becomes [b, a]. An empty list still writes, so a missing index becomes an empty array, and
     * an unparseable one is replaced by the new paths alone.
     */
    private void addToIndex(List<String> files) {
        JSONArray newIndex = new JSONArray();
        for (String file : files) {
            newIndex.put(file);
        }
        JSONArray fileIndex = readIndex();
        if (fileIndex != null && fileIndex.length() > 0) {
            for (int i = 0; i < fileIndex.length(); i++) {
                newIndex.put(fileIndex.optString(i));
            }
        }
        writeIndex(newIndex);
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Returns null both when the index file is absent and when its text is not a JSON array; each
     * caller treats null as no index.
     */
    private JSONArray readIndex() {
        File file = new File(indexPath + StringDecoder.decode(""));
        if (!file.exists()) {
            return null;
        }
        String jsonString = PathFormatter.readFile(file);
        try {
            return new JSONArray(jsonString);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Writes the whole array; both callers pass the complete new list, not just the changes.
     */
    private void writeIndex(JSONArray files) {
        String indexFile = indexPath + StringDecoder.decode("");
        PathFormatter.writeFile(files.toString(), indexFile, false);
    }

    /**
     * Sends an intent whose data URI is the decoded prefix followed by the raw path; showFiles
     * calls it after each file is restored.
     */
    private static void notifyMediaScanner(String path) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(Uri.parse(StringDecoder.decode("") + path));
        appContext.sendBroadcast(intent);
    }

    /**
     * LinkedHashMap keeps folders in first-seen order and files in input order: /a/x, /b/y, /a/z
     * give folder /a with x and z, then /b with y.
     */
    private static List<PhotoFolder> groupByFolder(List<MediaFileInfo> fileList) {
        Map<String, PhotoFolder> folders = new LinkedHashMap<String, PhotoFolder>();
        PhotoFolder folderBean = null;
        for (MediaFileInfo file : fileList) {
            folderBean = folders.get(file.folder);
            if (folderBean == null) {
                folderBean = new PhotoFolder();
                folders.put(file.folder, folderBean);
                folderBean.path = file.folder;
            }
            folderBean.files.add(file);
        }
        return new ArrayList<>(folders.values());
    }


    /**
     * 安全隐藏文件下文件的削除
     */
    public final void deleteFiles(List<MediaFileInfo> files) {
        // Only paths of the second type are collected for the index, since hideFiles indexes only
        // that type; entries of any other type are skipped.
        List<String> toDeleteIndex = new ArrayList<>();

        for (MediaFileInfo file : files) {
            if (TextUtils.equals(file.type, StringDecoder.decode(""))) {
                File realFile = new File(file.path);
                PathFormatter.deleteFile(realFile);
            } else if (TextUtils.equals(file.type, StringDecoder.decode(""))) {
                File realFile = new File(file.path);
                PathFormatter.deleteFile(realFile);
                toDeleteIndex.add(file.path);
            }
        }

        removeFromIndex(toDeleteIndex);
        reload();
    }

    /**
     * 扫面安全隐藏文件夹下的路径
     */
    public final List<PhotoFolder> scanFileFolders() {
        // Each file takes its timestamp from lastModified, and the result replaces the cached
        // fileFolders.
        List<File> files = PathFormatter.listFiles(new File(photoDir));
        List<MediaFileInfo> fileList = new ArrayList<MediaFileInfo>();
        for (File file : files) {
            fileList.add(new MediaFileInfo(file.getAbsolutePath(), StringDecoder.decode(""), file.lastModified()));
        }
        fileFolders = groupByFolder(fileList);
        return fileFolders;
    }

    /**
     * 加载索引路径
     */
    public final List<PhotoFolder> loadIndexFolders() {
        // When readIndex gives null this returns null and leaves the cached indexFolders as it
        // was.
        JSONArray indexFiles = readIndex();
        if (indexFiles == null) {
            return null;
        }

        List<MediaFileInfo> files = new ArrayList<>();
        for (int i = 0; i < indexFiles.length(); i++) {
            // The index stores only paths, so every entry gets time 0.
            files.add(new MediaFileInfo(indexFiles.optString(i), StringDecoder.decode(""), 0L));
        }
        indexFolders = groupByFolder(files);
        return indexFolders;
    }

    /**
     * 加载图片路径
     */
    public final List<PhotoFolder> loadImageFolders() {
        List<MediaFileInfo> files = new ArrayList<>();
        try {
            // A null cursor returns null without caching, so getImageFolders also returns null and
            // retries on its next call.
            Cursor cursor = appContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, StringDecoder.decode(""));
            if (cursor == null) return null;
            while (cursor.moveToNext()) {
                files.add(new MediaFileInfo(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(""))), StringDecoder.decode(""), cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")))));
            }
            cursor.close();
        } catch (Exception e) {
        }

        // If the query or a row read throws, the rows read so far are still grouped and cached.
        imageFolders = groupByFolder(files);
        return imageFolders;
    }

    /**
     * 加载所有视频路径
     */
    public final List<PhotoFolder> loadVideoFolders() {

        try {
            Cursor cursor = appContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, StringDecoder.decode(""));
            if (cursor == null) return null;
            List<MediaFileInfo> videoFiles = new ArrayList<MediaFileInfo>();
            while (cursor.moveToNext()) {
                videoFiles.add(new MediaFileInfo(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(""))), StringDecoder.decode(""), cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")))));
            }
            cursor.close();

            videoFolders = groupByFolder(videoFiles);
            return videoFolders;
        } catch (Exception e) {
        }
        // Reached only after an exception; returns the previously cached list, which may be null.
        return videoFolders;
    }

    /**
     * Each getter loads its view only while its cache is null and otherwise returns the cached
     * list.
     */
    public final List<PhotoFolder> getFileFolders() {
        if (fileFolders == null) {
            scanFileFolders();
        }
        return fileFolders;
    }

    public final List<PhotoFolder> getIndexFolders() {
        if (indexFolders == null) {
            loadIndexFolders();
        }
        return indexFolders;
    }

    public final List<PhotoFolder> getImageFolders() {
        if (imageFolders == null) {
            loadImageFolders();
        }
        return imageFolders;
    }

    public final List<PhotoFolder> getVideoFolders() {
        if (videoFolders == null) {
            loadVideoFolders();
        }
        return videoFolders;
    }


    /**
     * 隐藏
     */
    public final int hideFiles(List<MediaFileInfo> files) {
        // Old paths of moved files are later removed from the image store, and old paths of
        // renamed files from the video store.
        List<String> toDeleteInStore = new ArrayList<String>();
        List<String> toDeleteInVideoStore = new ArrayList<String>();
        List<String> toAddToIndex = new ArrayList<String>();

        int removed = 0;
        for (MediaFileInfo file : files) {
            if (TextUtils.equals(file.type, StringDecoder.decode(""))) { // 移动到安全文件夹下
                // The original absolute path is nested under photoDir and suffixed, so with
                // photoDir P and suffix S the path /d/a becomes P/d/aS; showFiles reverses this by
                // trimming both ends.
                String newPath = photoDir + file.path + HIDDEN_SUFFIX;
                File destFile = new File(newPath);
                PathFormatter.ensureDir(destFile.getParentFile().getAbsolutePath());
                // renameTo can fail, for example across filesystems, so a copy followed by
                // deletion of the source is the fallback.
                if (new File(file.path).renameTo(destFile)) {
                    toDeleteInStore.add(file.path);
                } else {
                    try {
                        // 跨分区的移动，复制再删除
                        PathFormatter.copyFile(new File(file.path), destFile);
                        PathFormatter.deleteFile(new File(file.path));
                        toDeleteInStore.add(file.path);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed copy skips the count and the store removal for this file.
                        continue;
                    }
                }
                ++removed;
            } else if (TextUtils.equals(file.type, StringDecoder.decode(""))) {    // 原地改名，并记录索引
                // Renamed in place; the new hidden path, not the old one, goes into the index.
                String newPath = file.path + HIDDEN_SUFFIX;
                File destFile = new File(newPath);
                PathFormatter.ensureDir(destFile.getParentFile().getAbsolutePath());
                if (new File(file.path).renameTo(destFile)) {
                    toDeleteInVideoStore.add(file.path);
                    toAddToIndex.add(newPath);
                    ++removed;
                }
            }
        }
        // The index is updated before the MediaStore deletes and reload, so the reloaded index
        // view already lists the new paths.
        addToIndex(toAddToIndex);
        deleteFromMediaStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, toDeleteInStore);
        deleteFromMediaStore(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, toDeleteInVideoStore);
        reload();
        return removed;
    }

    /**
     * 重新加载安全文件夹与索引数据
     */
    public final void reload() {
        // Rescans photoDir and the index eagerly; the MediaStore lists are only dropped and
        // requeried on next access.
        scanFileFolders();
        loadIndexFolders();
        imageFolders = null;
        videoFolders = null;
    }

    /**
     * 显示
     */
    public final int showFiles(List<MediaFileInfo> files) {
        // Returns how many files were restored; paths are removed from the index only for the
        // second type.
        List<String> toDeleteFromIndex = new ArrayList<String>();

        int added = 0;
        String localPath = null;
        for (MediaFileInfo file : files) {
            if (TextUtils.equals(file.type, StringDecoder.decode(""))) {
                // Requires a path that starts with photoDir and ends with HIDDEN_SUFFIX: P/d/aS
                // yields /d/a.
                localPath = file.path.substring(photoDir.length(), file.path.length() - HIDDEN_SUFFIX.length());
                File dbFile = new File(file.path);
                File mediaFile = new File(localPath);
                PathFormatter.ensureDir(mediaFile.getParent());
                // After a rename the count is taken below; the fallback counts itself and uses
                // continue so the same file is never counted twice.
                if (dbFile.renameTo(mediaFile)) {
                    notifyMediaScanner(localPath);
                } else {
                    try {
                        PathFormatter.copyFile(dbFile, mediaFile);
                        PathFormatter.deleteFile(dbFile);
                        notifyMediaScanner(localPath);
                        ++added;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                ++added;
            } else if (TextUtils.equals(file.type, StringDecoder.decode(""))) {
                String video = file.path;
                // Strips the suffix to restore the original name in the same directory.
                localPath = video.substring(0, video.length() - HIDDEN_SUFFIX.length());
                if (new File(file.path).renameTo(new File(localPath))) {
                    // Removes the hidden path, which is the form addToIndex stored.
                    toDeleteFromIndex.add(file.path);
                    notifyMediaScanner(localPath);
                    ++added;
                }
            }
        }
        // Index cleanup happens before reload so the rebuilt index view drops the restored files.
        removeFromIndex(toDeleteFromIndex);
        reload();
        return added;
    }
}
