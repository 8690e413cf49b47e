/*
 * Reports device storage size and can render a view to a bitmap. getStorageUsage sums used and
 * total bytes over volumes it enumerates reflectively through StorageManager, with one path before
 * API 23 and another from 23 on. On the newer path it can call getStorageTotalBytes to get a
 * volume's total from StorageStatsManager. Caught reflection failures return {0, 0} instead of
 * throwing. captureViewBitmap measures and lays out a view at its natural size before reading its
 * drawing cache.
 */
package com.valvidex.file.app.widget;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.valvidex.file.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

public class StorageUtils {

	static {
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
	}
	
	/**
	 * Returns the total bytes of the volume with the given UUID, or of the default volume when
	 * uuidStr is null. It returns -1 if the default UUID constant cannot be read and 0 if
	 * StorageStatsManager throws IOException. A malformed uuidStr makes UUID.fromString throw
	 * IllegalArgumentException to the caller.
	 */
	@RequiresApi(api = Build.VERSION_CODES.O)
	public static long getStorageTotalBytes(Context context, String uuidStr) {
		UUID uuid;
		if (uuidStr == null) {
			try {
				uuid = StorageManager.UUID_DEFAULT;
			} catch (NoClassDefFoundError | NoSuchFieldError | NullPointerException e3) {
				e3.printStackTrace();
				return -1;
			}
		} else {
			uuid = UUID.fromString(uuidStr);
		}

		final StorageStatsManager storageStatsManager = context.getSystemService(StorageStatsManager.class);
		try {
			return storageStatsManager.getTotalBytes(uuid);
		} catch (final IOException ioe) {
			ioe.printStackTrace();
			return 0;
		}
	}
	
	public static void logStorageStats() {
		StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
		//获取sdcard上block总数
        long blockTotal = statFs.getBlockCount();
        //获取每个block的大小
        long blockSize = statFs.getBlockSize();
        //获取可供程序使用的Block的数量
        long availableBlocks = statFs.getAvailableBlocks();
        //获取剩下的所有Block的数量(包括预留的一般程序无法使用的块)
        long freeBlocks = statFs.getFreeBlocks();
	}

	// Returns {used, total} in bytes.
	public static long[] getStorageUsage(Context context) {
		StorageManager storageManager = (StorageManager) context
				.getSystemService(StringDecoder.decode(""));
		// Before API 23 the volumes arrive as a StorageVolume array. The method that yields each
		// volume's path File is looked up once, on the first volume's class, and reused for the
		// rest.
		if (Build.VERSION.SDK_INT<Build.VERSION_CODES.M) {
				try {				
					StorageVolume[] mVolumes = (StorageVolume[]) (StorageManager.class
							.getDeclaredMethod(StringDecoder.decode(""))
							.invoke(storageManager));
					long total = 0L;
					long used = 0L;

					if (mVolumes != null) {
						Method fileMethod = null;
						for (StorageVolume dev : mVolumes) {
							if(fileMethod==null)
							{
								fileMethod=dev.getClass().getDeclaredMethod(
										StringDecoder.decode(""));
							}
							File f = (File) fileMethod.invoke(dev);
							/** calculate usage **/
							long _total = f.getTotalSpace();
							long _avail = f.getUsableSpace();
							total += _total;
							// Space the app cannot use counts as used, so a 64 GB volume with 10
							// GB usable adds 54 GB to used.
							used += _total - _avail;
						}
					}
					return new long[]{used,total};
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
				
				// This is reached only when one of the three caught reflective exceptions was
				// thrown.
				return new long[2];
		} else {
				try {
					Method listMethod = StorageManager.class
							.getDeclaredMethod(StringDecoder.decode(""));
					List<?> volumeList = (List<?>) listMethod
							.invoke(storageManager);
					long mUsed = 0L;
					long mTotal = 0L;

					// From API 23 each list entry's type is read from a public int field, and only
					// types 1 and 0 add to the totals.
					for (Object volume : volumeList) {
						int mType = volume.getClass().getField(StringDecoder.decode(""))
								.getInt(volume);
						String typeText = StringDecoder.decode("") + mType;
						if (mType == 1) {
							// For type 1 the size is looked up in three ways. API 26 and up asks
							// getStorageTotalBytes using the volume's fsUuid, where null means the
							// default volume. API 25 calls a StorageManager method instead. Lower
							// levels leave the size at 0.
							long mDownLoadSize=0;
							if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
								String fsUuid = (String) volume.getClass().getDeclaredMethod(
										StringDecoder.decode("")).invoke(volume);
								mDownLoadSize = getStorageTotalBytes(context, fsUuid);
							}
							else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N_MR1){
								mDownLoadSize = (Long) StorageManager.class.getMethod(StringDecoder.decode("")).invoke(storageManager);					
							}
							// A reflective boolean decides whether this volume is counted at all.
							boolean countVolume =(boolean) volume.getClass().getDeclaredMethod(StringDecoder.decode("")).invoke(volume);
							if(countVolume)
							{
								File mFile = (File) volume.getClass().getDeclaredMethod(StringDecoder.decode(""))
										.invoke(volume);								
								// A size of 0 falls back to the file system total. Otherwise the
								// reported size wins, so 128,000,000,000 bytes reported with
								// 40,000,000,000 free adds 88,000,000,000 to used, and system
								// space outside the file system counts as used.
								long total=mDownLoadSize==0?mFile.getTotalSpace():mDownLoadSize;
								long totalSpace = mFile.getTotalSpace();
								long freeSpace = mFile.getFreeSpace();
								mTotal+=total;
								mUsed+=(total-freeSpace);						
							}
						}
						else if (mType == 0) {
							boolean countVolume = (boolean) volume.getClass()
									.getDeclaredMethod(StringDecoder.decode("")).invoke(volume);
							if (countVolume) {
								File mFile = (File) volume.getClass()
										.getDeclaredMethod(StringDecoder.decode("")).invoke(volume);
								mTotal += mFile.getTotalSpace();
								// Type 0 volumes use getFreeSpace, which includes reserved blocks,
								// so reserved space counts as free here, unlike the pre-23 path.
								mUsed += (mFile.getTotalSpace() - mFile.getFreeSpace());
							}
						}
					}
					return new long[]{mUsed,mTotal};
				} catch (SecurityException e) {

				} catch (Exception e) {
					e.printStackTrace();
					logStorageStats();
				}
				// After a SecurityException this returns {0, 0} silently. Other exceptions first
				// print a stack trace and run logStorageStats.
				return new long[2];
		}
	}

	public static Bitmap captureViewBitmap(View view) {
		if (null == view) {
			return null;
		}
		// UNSPECIFIED in both directions lets the view take its wanted size whatever its parent.
		// Laying it out at the origin then fixes its bounds before the cache is built.
		view.measure(View.MeasureSpec.makeMeasureSpec(
				0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(
						0, View.MeasureSpec.UNSPECIFIED));
		view.layout(0, 0, view.getMeasuredWidth(),
				view.getMeasuredHeight());
		view.buildDrawingCache();
		// The bitmap returned belongs to the view's drawing cache and is not a separate copy.
		return view.getDrawingCache();
	}
	
	
}
