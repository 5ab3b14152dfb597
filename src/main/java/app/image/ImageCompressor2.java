/*
 * Shrinks an image from a URI to fit within given bounds, applies its EXIF rotation, and writes it
 * to a file. compressToFile builds the output path with generateFilePath, opens the stream, gets
 * the bitmap from decodeSampledBitmap and compresses it into the stream. decodeSampledBitmap reads
 * the source size, computes an aspect-preserving target size, and lets calculateInSampleSize pick
 * a subsampling factor for the real decode. It then redraws that result at the exact target size.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageCompressor2 {

    /**
     * Starts from the smaller of the rounded height and width ratios, then raises the factor until
     * the sampled pixel count is at most twice the requested one. Example: for a 4000 by 3000
     * source and a 720 by 540 request, both ratios round 5.56 to 6. Since 12,000,000 / 36 =
     * 333,333 is below the cap of 777,600, the method returns 6. A source no larger than the
     * request returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        float totalPixels = width * height;
        float totalReqPixelsCap = reqWidth * reqHeight * 2;

        // grow the sample size until the decoded bitmap holds at most twice the requested pixels
        for (; totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap; ++inSampleSize) {
        }

        return inSampleSize;
    }

    public static File compressToFile(Context context, Uri uri, float maxWidth, float maxHeight, Bitmap.CompressFormat compressFormat, Bitmap.Config bitmapConfig, int quality, String parentPath, String prefix, String fileName) {
        String filePath = generateFilePath(context, parentPath, uri, compressFormat.name().toLowerCase(), prefix, fileName);
        FileOutputStream out = null;

        try {
            // The output file is opened before decoding, so it is created even when the bitmap
            // comes back null; nothing is written then, but the File is still returned.
            FileOutputStream stream = new FileOutputStream(filePath);
            out = stream;
            Bitmap bitmap = decodeSampledBitmap(context, uri, maxWidth, maxHeight, bitmapConfig);
            if (bitmap != null) {
                bitmap.compress(compressFormat, quality, stream);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }

        }

        return new File(filePath);
    }

    /**
     * An explicit fileName is used as given, and the prefix is then ignored; only a derived name
     * gets the prefix. Example: source IMG_1.png, prefix s_ and extension jpeg give
     * parent/s_IMG_1.jpeg.
     */
    public static String generateFilePath(Context context, String parentPath, Uri uri, String extension, String prefix, String fileName) {
        File parent = new File(parentPath);
        if (!parent.exists()) {
            parent.mkdirs();
        }

        if (TextUtils.isEmpty(prefix)) {
            prefix = "";
        }

        if (TextUtils.isEmpty(fileName)) {
            String sourceName = UriUtils.getFileName(context, uri);
            String[] nameParts = UriUtils.splitExtension(sourceName);
            fileName = prefix + nameParts[0];
        }

        fileName = parent.getAbsolutePath() + File.separator + fileName + "." + extension;
        return fileName;
    }

    public static Bitmap decodeSampledBitmap(Context context, Uri uri, float maxWidth, float maxHeight, Bitmap.Config bitmapConfig) {
        Bitmap scaledBitmap = null;
        String filePath = UriUtils.getRealPath(context, uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // read only the image bounds first
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);
        if (bmp == null) {
            try {
                InputStream inputStream = new FileInputStream(filePath);
                BitmapFactory.decodeStream(inputStream, null, options);
                inputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // When the bounds pass leaves a dimension at -1, the EXIF ImageLength and ImageWidth tags
        // are tried, each defaulting to 1.
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        if (actualHeight == -1 || actualWidth == -1) {
            try {
                ExifInterface exif = new ExifInterface(filePath);
                actualHeight = exif.getAttributeInt("ImageLength", 1);
                actualWidth = exif.getAttributeInt("ImageWidth", 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // As a last resort, the full image is decoded just to read its size; if that also fails,
        // the method returns null.
        if (actualWidth <= 0 || actualHeight <= 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap == null) {
                return scaledBitmap;
            }

            actualWidth = bitmap.getWidth();
            actualHeight = bitmap.getHeight();
        }

        float width = (float) actualWidth;
        float height = (float) actualHeight;
        float imgRatio = width / height;
        float maxRatio = maxWidth / maxHeight;
        // fit the image into the max bounds, keeping its aspect ratio
        if (height > maxHeight || width > maxWidth) {
            // With 720 by 960 bounds, a 4000 by 3000 image has ratio 1.33, which is above 0.75, so
            // width becomes 720 and height 3000 * 720 / 4000 = 540. A 1000 by 4000 image (ratio
            // 0.25) gets height 960 and width 240. Images already inside the bounds keep their
            // size.
            if (imgRatio < maxRatio) {
                actualWidth = (int) (maxHeight / height * width);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > maxRatio) {
                actualHeight = (int) (maxWidth / width * height);
                actualWidth = (int) maxWidth;
            } else {
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;
            }
        }

        // Computed from the source size still held in options; the decode below then overwrites
        // outWidth and outHeight with the sampled size, which the ratios further down rely on.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16384];

        try {
            bmp = BitmapFactory.decodeFile(filePath, options);
            if (bmp == null) {
                try {
                    InputStream inputStream = new FileInputStream(filePath);
                    bmp = BitmapFactory.decodeStream(inputStream, null, options);
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        if (actualHeight > 0 && actualWidth > 0) {
            try {
                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, bitmapConfig);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

            // The ratios stretch whatever size the decoder produced onto the exact target. For
            // example, a 1000 by 750 sample and a 720 by 540 target give 0.72 on both axes.
            float ratioX = (float) actualWidth / (float) options.outWidth;
            float ratioY = (float) actualHeight / (float) options.outHeight;
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, 0.0F, 0.0F);
            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(bmp, 0.0F, 0.0F, new Paint(2));

            try {
                // EXIF orientation 6, 3 and 8 rotate by 90, 180 and 270 degrees, and any other
                // value leaves an identity matrix. The copy below still runs, with width and
                // height swapped for 90 and 270.
                int orientation = new ExifInterface(filePath).getAttributeInt("Orientation", 0);
                Matrix matrix = new Matrix();
                if (orientation == 6) {
                    matrix.postRotate(90.0F);
                } else if (orientation == 3) {
                    matrix.postRotate(180.0F);
                } else if (orientation == 8) {
                    matrix.postRotate(270.0F);
                }

                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return scaledBitmap;
    }
}
