/*
 * Decodes images and videos from content URIs under the MediaStore authority. load reads the row's
 * orientation and MIME type. When the request has a target size, it asks MediaStore for a
 * ready-made thumbnail of the kind chooseSize picks. When there is no target size, when an image
 * needs FULL, or when no thumbnail bitmap comes back, it returns a stream from openStream instead.
 * Every result carries the orientation and is marked as coming from DISK.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

public class MediaStoreThumbnailDecoder extends BaseThumbnailDecoder {
    public static final String[] ORIENTATION_PROJECTION = {
            MediaStore.Images.ImageColumns.ORIENTATION
    };

    /**
     * Thumbnail kinds with their fixed pixel sizes. FULL has -1 for both sizes, and its kind is
     * the video full-screen kind, so image requests never use it for a thumbnail.
     */
    enum ThumbnailSize {
        MICRO(MediaStore.Images.Thumbnails.MICRO_KIND, 96, 96),
        MINI(MediaStore.Images.Thumbnails.MINI_KIND, 512, 384),
        FULL(MediaStore.Video.Thumbnails.FULL_SCREEN_KIND, -1, -1);

        public final int kind;
        public final int width;
        public final int height;

        ThumbnailSize(int id, int width, int height) {
            this.kind = id;
            this.width = width;
            this.height = height;
        }
    }

    public MediaStoreThumbnailDecoder(Context context) {
        super(context);
    }

    @Override
    public boolean canHandle(DecodeRequest request) {
        Uri uri = request.uri;
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    @Override
    public DecodeUtils.Result load(DecodeRequest request, int screenOrientation) throws IOException {
        ContentResolver contentResolver = context.getContentResolver();
        int orientation = getOrientation(contentResolver, request.uri);
        String mimeType = contentResolver.getType(request.uri);
        // A null MIME type counts as not video.
        boolean isVideo = mimeType != null && mimeType.startsWith("video/");

        if (request.hasTargetSize()) {
            ThumbnailSize size = chooseSize(request.width, request.height);
            // Videos always try a thumbnail, even at FULL size. Images try one only for MICRO or
            // MINI.
            if (isVideo || size != ThumbnailSize.FULL) {
                Bitmap bitmap = null;
                // parseId reads the numeric last path segment as the row id. A non-numeric segment
                // makes it throw NumberFormatException.
                long longId = ContentUris.parseId(request.uri);
                BitmapFactory.Options options = DecodeUtils.buildOptions(request);
                options.inJustDecodeBounds = true;
                // Takes the sample size from the requested size and the chosen kind's fixed size.
                // For a FULL video request, the fixed size passed is -1 by -1.
                DecodeUtils.calculateSampleSize(request.width, request.height, size.width, size.height, options, request);

                if (isVideo) {
                    // Full-size video requests fall back to the mini thumbnail kind
                    int kind = (size != ThumbnailSize.FULL) ? size.kind : MediaStore.Video.Thumbnails.MINI_KIND;
                    bitmap = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, longId, kind, options);
                } else {
                    bitmap = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, longId, size.kind, options);
                }

                if (bitmap != null) {
                    return new DecodeUtils.Result(bitmap, null, ImageLoader.DataSource.DISK, orientation);
                }
            }
        }

        // Reached with no target size, for images at FULL size, or when MediaStore returned no
        // thumbnail. The caller then decodes the full stream.
        return new DecodeUtils.Result(null, openStream(request), ImageLoader.DataSource.DISK, orientation);
    }

    /**
     * Picks the smallest kind that holds both requested dimensions, each checked on its own. For
     * example, 90x90 gives MICRO, and 100x80 gives MINI because 100 > 96. 400x500 gives FULL
     * because 500 > 384, and 600x300 gives FULL because 600 > 512.
     */
    public static ThumbnailSize chooseSize(int i, int i2) {
        ThumbnailSize thumbnailSize = ThumbnailSize.MICRO;
        if (i <= thumbnailSize.width && i2 <= thumbnailSize.height) {
            return thumbnailSize;
        }
        ThumbnailSize thumbnailSize2 = ThumbnailSize.MINI;
        return (i > thumbnailSize2.width || i2 > thumbnailSize2.height) ? ThumbnailSize.FULL : thumbnailSize2;
    }

    /**
     * Returns 0 when the cursor is null, when it has no rows, or when the query throws a
     * RuntimeException. The finally block closes the cursor on every path, including the early
     * returns.
     */
    public static int getOrientation(ContentResolver contentResolver, Uri uri) {
        Cursor cursor = null;
        int i = 0;
        try {
            cursor = contentResolver.query(uri, ORIENTATION_PROJECTION, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            return i;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
