/*
 * Logs the exception of each failed Glide bitmap load under the tag "==>Glide Err" and does
 * nothing on success.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.util.Log;

final public class ErrorLogListener implements com.bumptech.glide.request.RequestListener<Bitmap> {

    @Override
    public boolean onLoadFailed(final com.bumptech.glide.load.engine.GlideException e, final Object model, final com.bumptech.glide.request.target.Target<Bitmap> target, final boolean isFirstResource) {
        Log.e("==>Glide Err", String.valueOf(e));

        // Returning false tells Glide the failure is not handled here, so the target still gets
        // its own onLoadFailed call.
        return false;
    }

    @Override
    public boolean onResourceReady(final Bitmap resource, final Object model, final com.bumptech.glide.request.target.Target<Bitmap> target, final com.bumptech.glide.load.DataSource dataSource, final boolean isFirstResource) {
        return false;
    }

}
