/*
 * Callback that receives the ImageView whose image is ready.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageCallback {

    void onImageReady(ImageView view);
}
