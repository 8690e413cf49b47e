package com.valvidex.file.app.dupicatephoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.provider.MediaStore;
import android.util.Log;

import com.valvidex.file.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemsHolder;
import unnamed.PhotoItem;

public class PhotoHasher {
    private static final String TAG = "";  // Log tag

    /*** Compute luminance from ARGB pixel value using weighted grayscale conversion. */
    private static double luminance(int color) {
        return 0.3 * ((color >> 16) & 0xFF) + // Red
                .59 * ((color >> 8) & 0xFF) + // Green
                .11 * (color & 0xFF); // Blue
    }

    /*** Group duplicate images using perceptual hash distance. */
    public static List<ItemsHolder> groupDuplicates(Context context, List<PhotoItem> photos) {
        computeThumbnailHashes(context, photos);  // Generate hash values for thumbnails

        List<ItemsHolder> groups = new ArrayList<>(); // Result groups

        for (int i = 0; i < photos.size(); i++) {
            PhotoItem root = photos.get(i);  // First photo in group
            if (root.getHash() == null) continue;  // No thumbnail, no hash: nothing to compare
            List<PhotoItem> group = new ArrayList<>();  // Duplicate container
            group.add(root);

            for (int j = i + 1; j < photos.size(); j++) {
                PhotoItem compare = photos.get(j);

                // Use hamming distance to compare two hashes
                if (compare.getHash() != null && hammingDistance(root.getHash(), compare.getHash()) < 5) { // <5 means similar
                    group.add(compare);
                    photos.remove(compare); // Prevent being processed again
                    j--;
                }
            }

            ItemsHolder holder = new ItemsHolder();
            holder.setItems(group);
            groups.add(holder);
        }

        return groups;
    }

    /*** Compute 64-bit perceptual hash from bitmap. */
    public static long computeHash(Bitmap bitmap) {
        double[][] matrix = toGrayMatrix(bitmap);  //Convert to grayscale matrix
        double avg = averageValue(matrix); // average brightness
        return buildHash(matrix, avg);
    }

    /*** Build 64-bit hash based on pixel average comparison. */
    private static long buildHash(double[][] gray64, double avg) {
        int width = gray64[0].length;
        int height = gray64.length;

        byte[] hashFlag = new byte[width * height];
        StringBuilder hashBuilder = new StringBuilder();

        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                if (gray64[i][j] >= avg) {
                    hashFlag[i * height + j] = 1;
                    hashBuilder.append(StringDecoder.decode("")); // Above or equal to average
                } else {
                    hashFlag[i * height + j] = 0;
                    hashBuilder.append(StringDecoder.decode("")); // Below average
                }
            }
        }

        Log.d(TAG, StringDecoder.decode("") + hashBuilder.toString());

        long left = 0;
        long right = 0;

        // Bits are widened to long before shifting
        for (int k = 0; k < 64; k++) {
            if (k < 32)
                left += ((long) hashFlag[63 - k]) << k;
            else
                right += ((long) hashFlag[63 - k]) << (k - 32);
        }

        return (right << 32) + left;
    }

    /*** Calculate the average brightness value of an image matrix. */
    private static double averageValue(double[][] data) {
        int width = data[0].length;
        int height = data.length;

        int sum = 0;

        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                sum += data[i][j];
            }
        }

        return sum / (width * height);
    }

    /*** Convert bitmap into grayscale 8×8 matrix. */
    private static double[][] toGrayMatrix(Bitmap bitmap) {
        double[][] gray64 = new double[8][8];

        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                gray64[i][j] = luminance(bitmap.getPixel(i, j));
            }
        }

        return gray64;
    }

    // Compute hash for thumbnails of each photo.
    private static void computeThumbnailHashes(Context context, List<PhotoItem> list) {

        for (PhotoItem photo : list) {
            Bitmap bitmap = MediaStore.Images.Thumbnails
                    .getThumbnail(context.getContentResolver(), photo.getId(), MediaStore.Images.Thumbnails.MICRO_KIND, null); // <-- 96×96 thumbnail

            if (bitmap == null)
                continue;

            float scaleX = 8f / bitmap.getWidth();   // Calculate scaling ratio
            float scaleY = 8f / bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(scaleX, scaleY);
            Bitmap thumb = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            photo.setHash(computeHash(thumb)); // Save computed hash

            bitmap.recycle();
            thumb.recycle();
        }
    }

    /*** Compute Hamming distance between two 64-bit hashes. */
    private static int hammingDistance(long hash1, long hash2) {
        int count = 0;
        long xor = hash1 ^ hash2; // XOR to find differing bits

        while (xor != 0) {
            count++;
            xor = xor & (xor - 1); // Clear lowest set bit
        }

        return count;
    }
}
