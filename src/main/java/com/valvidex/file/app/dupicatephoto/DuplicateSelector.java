package com.valvidex.file.app.dupicatephoto;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ItemsHolder;
import unnamed.PhotoItem;
import unnamed.ScanResult;

public class DuplicateSelector {
    // Returns index of the largest photo in a group
    public static int findLargestIndex(List<PhotoItem> photos) {
        long largest = photos.get(0).getSize();
        int index = 0;

        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).getSize() > largest) {
                largest = photos.get(i).getSize();
                index = i;
            }
        }

        return index;
    }

    // Get all selected paths of photos
    public static List<String> getSelectedPaths(List<ItemsHolder> groups) {
        List<String> paths = new ArrayList<>();

        for (int i = 0; i < groups.size(); i++) {
            List<PhotoItem> items = groups.get(i).getItems();
            for (int j = 0; j < items.size(); j++) {
                PhotoItem item = items.get(j);
                if (item.isSelected()) {
                    paths.add(item.getPath());
                }
            }
        }

        return paths;
    }

    // Select all duplicates except the largest in each group
    public static ScanResult selectAllButLargest(ScanResult result, List<ItemsHolder> groups) {
        long shouldReclaimableSize = 0;  // Total reclaimable size
        HashMap<Integer, List<Integer>> map = new HashMap<>();

        for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
            List<PhotoItem> items = groups.get(groupIndex).getItems();
            List<Integer> indexList = new ArrayList<>();
            int largestIndex = findLargestIndex(items);

            for (int j = 0; j < items.size(); j++) {
                PhotoItem item = items.get(j);
                if (j != largestIndex) {
                    item.setSelected(true);
                    indexList.add(j);
                    shouldReclaimableSize += item.getSize();
                }
            }

            map.put(groupIndex, indexList);
        }

        result.setDuplicateMap(map);
        result.setGroups(groups);
        result.setReclaimableSize(shouldReclaimableSize);

        return result;
    }

    // Removes deleted items from the groups, drops emptied groups and updates the duplicate map.
    public static ScanResult filterGroups(List<String> deletedPathList, List<ItemsHolder> groups, ScanResult scanResult) {

        if (deletedPathList.size() == 0)
            return scanResult;

        HashMap<Integer, List<Integer>> newDuplicateList = new HashMap<>();  // New duplicate map
        List<ItemsHolder> newGroups = new ArrayList<>();

        for (int i = 0; i < groups.size(); i++) {
            List<PhotoItem> newItems = new ArrayList<>();  // Items left after deletion
            ItemsHolder group = groups.get(i);  // Current group
            List<PhotoItem> items = group.getItems();
            List<Integer> indexList = new ArrayList<>(); // Track non-largest indexes

            for (int j = 0; j < items.size(); j++) {
                PhotoItem item = items.get(j);

                if (!deletedPathList.contains(item.getPath())) // If file not deleted, keep it
                    newItems.add(item);
            }

            // Only keep group if there are remaining items
            if (newItems.size() > 0) {
                int largestIndex = findLargestIndex(newItems);
                for (int j = 0; j < newItems.size(); j++) {
                    if (j != largestIndex)
                        indexList.add(j); // Track duplicates except largest
                }
                group.setItems(newItems);
                newDuplicateList.put(newGroups.size(), indexList);
                newGroups.add(group);
            }
        }

        // Update scan result data
        scanResult.setDuplicateMap(newDuplicateList);
        scanResult.setGroups(newGroups);

        return scanResult;
    }

    // Marks all items except the largest as selected in each group.
    public static List<ItemsHolder> markNonLargest(List<ItemsHolder> groups) {

        for (int i = 0; i < groups.size(); i++) {
            List<PhotoItem> items = groups.get(i).getItems();  // All items in the group
            int largestIndex = findLargestIndex(items);  // Index of the largest item

            for (int j = 0; j < items.size(); j++) {
                items.get(j).setSelected(j != largestIndex);  // Select all except the largest
            }
        }

        return groups;
    }

    // Deletes files and reports deleted paths and total size to the callback.
    public static void deleteFiles(List<String> selectPaths, Context context, ScanCallback callback) {
        List<String> deletedList = new ArrayList<>();  // Successfully deleted paths
        long deleteSize = 0;  // Total size of deleted files

        for (int i = selectPaths.size(); i > 0; i--) {
            // Get file size before deletion
            long fileSize = new File(selectPaths.get(i - 1)).length();

            String deletedPath = FileUtils.deleteFile(selectPaths.get(i - 1), context);

            if (!TextUtils.isEmpty(deletedPath)) {
                deletedList.add(deletedPath);  // Track deleted path
                deleteSize += fileSize;  // Add to total size
            }
        }
        callback.onScanComplete(deletedList,deleteSize);
    }
}
