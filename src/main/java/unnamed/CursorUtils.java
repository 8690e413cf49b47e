package unnamed;

import android.database.Cursor;

/**
 * Small helper utilities for Cursor objects.
 */
public class CursorUtils {

   public static void closeQuietly(Cursor cursor) {
      if (cursor != null && !cursor.isClosed() ) {
         cursor.close();
      }
   }

}
