package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class BitmapDecoder implements com.bumptech.glide.load.ResourceDecoder<GifDecoder, Bitmap> {

    public BitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    /**
     * @param bitmapSource resource to decode
     * @param width                          the ideal width of the resource (the decoded Resource may differ)
     * @param height                         the ideal height of the resource (the decoded Resource may differ)
     * @param options                        the currently applied decoding options
     * @return the resource wrapping the source's bitmap
     */
    @Override
    public com.bumptech.glide.load.engine.Resource<Bitmap> decode(@NonNull GifDecoder bitmapSource, int width, int height, @NonNull com.bumptech.glide.load.Options options) {
        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmapSource.getNextFrame(), bitmapPool);
    }

    @Override
    public boolean handles(@NonNull GifDecoder bitmapSource, @NonNull com.bumptech.glide.load.Options options) {
        return true;
    }

    private final BitmapPool bitmapPool;
}
