package unnamed;

import androidx.annotation.NonNull;

/**
 * Callback class for result
 */
public interface ResultCallback {
   /**
    * Handle result
    * @param result The result value
    */
   void onResult(@NonNull String result);
}
