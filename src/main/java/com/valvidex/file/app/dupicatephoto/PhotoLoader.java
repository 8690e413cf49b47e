package com.valvidex.file.app.dupicatephoto;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.valvidex.file.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.PhotoItem;

public class PhotoLoader {
    private static final String TAG = "";  // Logger tag

    // MediaStore projection fields to retrieve needed photo metadata
    private static final String[] PROJECTION = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode(""), //path
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    // Loads all photos from device storage into a list of PhotoItem objects
    public static List<PhotoItem> loadPhotos(Context context) {
        Uri collection = MediaStore.Images.Media.getContentUri(StringDecoder.decode(""));  // Base URI for images
        ContentResolver resolver = context.getContentResolver();  // Used to query MediaStore

        String sort = StringDecoder.decode("");  // Sort order

        Cursor cursor = resolver.query(collection, PROJECTION, null, null, sort);  // Execute query

        List<PhotoItem> list = new ArrayList<>();  // Final result list

        while (cursor != null && cursor.moveToNext()) {
            PhotoItem photo = new PhotoItem();  // PhotoItem wrapper/model object

            String imagePath = cursor.getString(1);  // Extract image file path
            if(!TextUtils.isEmpty(imagePath)){
                File file = new File(imagePath);
                if(file.exists()){
                    photo.setId(cursor.getLong(0));  // MediaStore ID
                    photo.setPath(cursor.getString(1));  // File path
                    photo.setName(cursor.getString(2));  // Display name
                    photo.setMimeType(cursor.getString(3));  // MIME type
                    photo.setSize(cursor.getLong(4));  // File size
                    photo.setSelected(false);  // Default selection state

                    Log.d(TAG, StringDecoder.decode("") + photo.getName() + "  " + photo.getPath());
                    list.add(photo);  // Add to list
                }
            }
        }

        if(cursor != null)
            cursor.close();  // Release cursor resources

        Log.d(TAG, StringDecoder.decode("") + list.size());

        return list;  // Return loaded photos
    }
}
