package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapDecoder implements com.bumptech.glide.load.e<BitmapSource, Bitmap> {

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
    public com.bumptech.glide.load.engine.t<Bitmap> a(@NonNull BitmapSource bitmapSource, int width, int height, @NonNull com.bumptech.glide.load.d options) {
        return com.bumptech.glide.load.resource.bitmap.d.b(bitmapSource.getBitmap(), bitmapPool);
    }

    @Override
    public boolean l1ili1l1il1il1il1i(@NonNull BitmapSource bitmapSource, @NonNull com.bumptech.glide.load.d options) {
        return true;
    }

    private final BitmapPool bitmapPool;
}
