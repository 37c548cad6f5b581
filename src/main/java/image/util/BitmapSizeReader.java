/*
 * Static helpers that decode bitmaps from a resource, a file or an existing bitmap at a reduced
 * sample size, then re-encode them as JPEG to shrink the data. Each sampled decoder runs two
 * passes: a bounds-only pass fills outWidth and outHeight, calculateInSampleSize turns those and
 * the requested size into a power-of-scale factor, and a second, full decode applies it. Every
 * sampled result then goes through compressToTargetSize. No state is shared between calls.
 */
package image.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapSizeReader {

    /**
     * A requested dimension of 0 means "no limit on that axis". Rounding is used, not flooring, so
     * an image 1500 wide with reqWidth 1000 and reqHeight 0 gets round(1.5) = 2.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
            // Raw height and width of image
            final int height = options.outHeight;
            final int width = options.outWidth;
            int inSampleSize = 1;

            // Early exits: nothing is requested, or the one requested axis already fits, so the
            // image is decoded at full size.
            if (reqWidth == 0 && reqHeight == 0){
                return 1;
            }else  if (reqWidth == 0 && height <= reqHeight){
                return 1;
            } else if (reqHeight == 0 && width <= reqWidth){
                return 1;
            }

            // Only one axis is limited, so only that axis's ratio counts; e.g. height 3000,
            // reqWidth 0, reqHeight 500 gives 6.
            if (reqHeight == 0 && width > reqWidth){
                inSampleSize = Math.round((float) width / (float)reqWidth);
            } else if (reqWidth == 0 && height > reqHeight){
                inSampleSize = Math.round((float) height / (float)reqHeight);
            } else if (height > reqHeight || width > reqWidth) {

                // Calculate ratios of height and width to requested height and width
                final int heightRatio = Math.round((float) height / (float) reqHeight);
                // With both limits set, a 4000x3000 image and 1000x1000 request give widthRatio 4
                // and heightRatio 3, so 4 is used and both sides fit. If neither side exceeds its
                // limit the factor stays 1.
                final int widthRatio = Math.round((float) width / (float) reqWidth);

                // Choose the larger ratio as inSampleSize value
                inSampleSize = heightRatio < widthRatio ? widthRatio : heightRatio;
            }

        return inSampleSize;
    }

    /**
     * 压缩bitmap,使其不超过100KB
     */
    public static Bitmap compressToTargetSize(Bitmap image) {
        // Quality starts at 100 and drops by 10 per round while the encoded size, in whole KB, is
        // above 100, so anything under 101 KB passes.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int options = 100;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            while ( (baos.toByteArray().length/1024)> 100) {
                // Without the reset each new encoding would be appended to the previous one and
                // the size check would never shrink.
                baos.reset();
                options -= 10;
                // After quality 10 the next step reaches 0; one last encoding at that quality is
                // kept whatever its size, which ends the loop after at most eleven encodings.
                if (options <= 0){// quality used up: compress once more and stop
                    image.compress(Bitmap.CompressFormat.JPEG, options, baos);
                    break;
                }
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            // The returned bitmap is a new decode of the JPEG bytes, not the input object.
            return BitmapFactory.decodeStream(isBm, null, null);
        } catch (OutOfMemoryError error) {
            // If memory runs out while encoding or decoding, the caller gets the unmodified input
            // bitmap.
            return image;
        }
    }

    public static Bitmap sampleAndCompress(Bitmap image,int reqWidth,
                                           int reqHeight) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is first encoded at full quality so BitmapFactory can read its bounds and
        // resample it from bytes.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        ByteArrayInputStream swapStream = new ByteArrayInputStream(baos.toByteArray());
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(swapStream,null,options);
        options.inJustDecodeBounds = false;
        // A second stream over the same bytes is needed because the bounds pass has already
        // consumed the first one.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(baos.toByteArray());
        options.inSampleSize = calculateInSampleSize(options,reqWidth,reqHeight);

        Bitmap newbitmap = BitmapFactory.decodeStream(inputStream,null,options);

        return compressToTargetSize(newbitmap);

    }

    public static Bitmap decodeSampledResource(Resources res, int resId,
                                              int reqWidth, int reqHeight) {

            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set this call only fills the size fields; the pixels are
            // decoded by the second call below.
            BitmapFactory.decodeResource(res, resId, options);

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;

        return compressToTargetSize(BitmapFactory.decodeResource(res, resId, options));
        }

    public static Bitmap decodeSampledFile(String path, int reqWidth, int reqHeight){

            Bitmap bitmap = null;
            FileInputStream fin = null;
            File file = new File(path);
            try {
                // First decode with inJustDecodeBounds=true to check dimensions
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // The file is opened twice because the bounds pass reads the first stream to its
                // end.
                fin = new FileInputStream(file);
                BitmapFactory.decodeStream(fin, null, options);
                fin.close();

                // Calculate inSampleSize
                options.inJustDecodeBounds = false;
                options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

                // Decode bitmap with inSampleSize set
                fin = new FileInputStream(file);
                bitmap = compressToTargetSize(BitmapFactory.decodeStream(fin, null, options));
            } catch (IOException e) {
                // Any failure is only printed, so the method returns null in that case.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The finally block closes whichever stream fin points to last, which covers the
                // second, full decode.
                if (fin != null) {
                    try {
                        fin.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return bitmap;

        }

    /**
     * Only the size and type fields of the returned options are filled; no pixel data is kept.
     */
    public static BitmapFactory.Options readBoundsOptions(String filePath){
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            return options;
        }

    }
