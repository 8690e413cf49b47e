package unnamed;

import android.widget.ImageView;

import com.valvidex.file.StringDecoder;

class ImageViewUtils {
    /**
     * Checks whether the view has a drawable.
     */
    static boolean hasDrawable(ImageView imageView) {
        return imageView.getDrawable() != null;
    }

    /**
     * Returns false for a null scale type, throws for MATRIX and returns true otherwise.
     */
    static boolean isSupportedScaleType(final ImageView.ScaleType scaleType) {
        if (scaleType == null) {
            return false;
        }

        switch (scaleType) {
            case MATRIX:
                throw new IllegalStateException(StringDecoder.decode(""));
            default:
                return true;
        }
    }

    /**
     * Throws unless the three float arguments are in strictly ascending order.
     */
    static void checkAscending(float a, float b, float c) {
        if (a >= b) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (b >= c) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
    }

    /**
     * Gets Green from RGB int
     */
    static int getGreen(int rgb) {
        return (rgb & 0x0000FF00) >> 8;
    }

}
