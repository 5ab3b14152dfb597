/*
 * Holds image compression settings and passes them, with a source file, to
 * ImageCompressor2.compressToFile. The constructor sets the defaults: JPEG, ARGB_8888, quality 80,
 * bounds of 720 by 960, and a destination derived from the app cache path. The static setters and
 * the nested Builder change fields on one shared instance, and compressToFile reads them at call
 * time.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

public class ImageCompressor {

    public Context context;
    public String destinationDir;
    public String filePrefix;
    public String fileName;
    public float maxWidth = 720.0F;
    public float maxHeight = 960.0F;
    public Bitmap.CompressFormat compressFormat;
    public Bitmap.Config bitmapConfig;
    public int quality;

    public ImageCompressor(Context context) {
        this.compressFormat = Bitmap.CompressFormat.JPEG;
        this.bitmapConfig = Bitmap.Config.ARGB_8888;
        this.quality = 80;
        this.context = context;
        this.destinationDir = context.getCacheDir().getPath() + File.pathSeparator + "CompressHelper";
    }

    /**
     * Each static setter writes the field on the given instance without range checks and returns
     * the value it set.
     */
    public static float setMaxWidth(ImageCompressor helper, float maxWidth) {
        helper.maxWidth = maxWidth;
        return maxWidth;
    }

    public static float setMaxHeight(ImageCompressor helper, float maxHeight) {
        helper.maxHeight = maxHeight;
        return maxHeight;
    }

    public static Bitmap.CompressFormat setCompressFormat(ImageCompressor helper, Bitmap.CompressFormat compressFormat) {
        helper.compressFormat = compressFormat;
        return compressFormat;
    }

    public static int setQuality(ImageCompressor helper, int quality) {
        helper.quality = quality;
        return quality;
    }

    /**
     * filePrefix and fileName have no setters and stay null unless assigned directly; with both
     * null, the output name is taken from the source file name. A File is returned even when
     * decoding failed.
     */
    public File compressToFile(File file) {
        return ImageCompressor2.compressToFile(this.context, Uri.fromFile(file), this.maxWidth, this.maxHeight, this.compressFormat, this.bitmapConfig, this.quality, this.destinationDir, this.filePrefix, this.fileName);
    }

    public static class Builder {
        /**
         * Every Builder setter mutates this one instance, so getHelper returns the configured
         * object itself, and later builder calls still change it.
         */
        public ImageCompressor helper;

        public Builder(Context context) {
            helper = new ImageCompressor(context);
        }

        public ImageCompressor getHelper() {
            return helper;
        }

        public ImageCompressor.Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            ImageCompressor.setCompressFormat(helper, compressFormat);
            return this;
        }

        public ImageCompressor.Builder setMaxHeight(float maxHeight) {
            ImageCompressor.setMaxHeight(helper, maxHeight);
            return this;
        }

        public ImageCompressor.Builder setMaxWidth(float maxWidth) {
            ImageCompressor.setMaxWidth(helper, maxWidth);
            return this;
        }

        public ImageCompressor.Builder setQuality(int quality) {
            ImageCompressor.setQuality(helper, quality);
            return this;
        }
    }
}
