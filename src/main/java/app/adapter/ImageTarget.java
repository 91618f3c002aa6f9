/*
 * Receives the page bitmap for one image row and decides how it is shown. On success it hides the
 * progress and retry views, then shrinks the bitmap's dimensions until an area estimate fits a
 * budget built from the adapter's screen area. It then either shows the bitmap as it is or asks
 * Glide to load it again at the smaller size straight into the row's ImageView. The density scale
 * behind the budget is worked out once and stored on the shared ReadsAdapter, so every target
 * reuses it.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

final public class ImageTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final ReadsAdapter adapter;
    public final app.databinding.ImageViewerBinding itemBinding;
    public final com.bumptech.glide.load.model.GlideUrl pageUrl;

    @Override
    public void onLoadFailed(final Drawable errorDrawable) {
        // Runs tasks.LoadFailedRunnable through a Handler on the main looper, so the row's failure
        // views are updated on the UI thread after this callback returns.
        new Handler(Looper.getMainLooper()).post(new tasks.LoadFailedRunnable(itemBinding));
    }

    @Override
    public void onLoadCleared(final Drawable placeholder) {
        // The bitmap goes back to Glide, so the row must stop showing it.
        itemBinding.ivHomeItem.setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(
            final Bitmap resource,
            final com.bumptech.glide.request.transition.Transition<? super Bitmap> transition
    ) {
        itemBinding.pgIvView.setVisibility(View.GONE);
        itemBinding.btRetry.setVisibility(View.GONE);
        itemBinding.ivHomeItem.setVisibility(View.VISIBLE);

        Log.d("==>", "" + resource.getWidth() + "" + resource.getHeight());

        // Calculate the size of the new Bitmap
        float newWidth = (float) resource.getWidth();
        float newHeight = (float) resource.getHeight();

        // Calculate the needed screen area for the new Bitmap
        float newBitmapArea = newWidth * newHeight * adapter.density * 3;

        // Check if the new Bitmap can fit within an acceptable screen area
        float maxAcceptableArea = adapter.screenArea;
        // Filled by the first page to arrive and then reused by every target of this adapter. For
        // example, densityDpi 400 falls in the 360–419 band and gives 7, 480 gives 5, and anything
        // below 200 or above 600 gives 4.
        if(adapter.cachedDensityScale == null){
            if (adapter.displayMetrics.densityDpi >= 200 && adapter.displayMetrics.densityDpi < 300) {
                adapter.cachedDensityScale = (float) (20);
            } else if (adapter.displayMetrics.densityDpi >= 300 && adapter.displayMetrics.densityDpi < 360) {
                adapter.cachedDensityScale = (float) (8);
            } else if (adapter.displayMetrics.densityDpi >= 360 && adapter.displayMetrics.densityDpi < 420) {
                adapter.cachedDensityScale = (float) (7);
            } else if (adapter.displayMetrics.densityDpi >= 420 && adapter.displayMetrics.densityDpi < 440) {
                adapter.cachedDensityScale = (float) (6);
            } else if (adapter.displayMetrics.densityDpi >= 440 && adapter.displayMetrics.densityDpi < 450) {
                adapter.cachedDensityScale = (float) (5.8);
            } else if (adapter.displayMetrics.densityDpi >= 450 && adapter.displayMetrics.densityDpi <= 560) {
                adapter.cachedDensityScale = (float) (5);
            } else if (adapter.displayMetrics.densityDpi > 560 && adapter.displayMetrics.densityDpi <= 600) {
                adapter.cachedDensityScale = (float) (4.8);
            }else {
                adapter.cachedDensityScale = (float) (4);
            }
            Log.d("==>",adapter.cachedDensityScale  +" desity " +adapter.displayMetrics.densityDpi );
        }
        // With a 1080x2400 screen, density 2 and scale 7, the budget is 1080·2·2400·2·7 =
        // 72,576,000.
        maxAcceptableArea *= adapter.cachedDensityScale;

        // Resize if necessary
        float scaleFactor = 1f;
        // The factor compounds, so each pass divides by a larger number. A 1000x20000 bitmap at
        // density 2 starts at 120,000,000. Dividing by 1.1 gives about 99,174,000, then dividing
        // by 1.21 gives about 67,737,000, which is under 72,576,000, so it ends near 751x15026.
        while (newBitmapArea > maxAcceptableArea) {
            // Scale down the dimensions
            scaleFactor *= 1.1f;
            newWidth /= scaleFactor;
            newHeight /= scaleFactor;
            // Recalculate the area
            newBitmapArea = newWidth * newHeight * adapter.density * 3;
        }

        // Convert the scaled dimensions to integers
        int scaledWidth = (int) newWidth;
        int scaledHeight = (int) newHeight;

        Log.d("==> New", "" + scaledWidth + "" + scaledHeight);
        com.bumptech.glide.RequestBuilder<Bitmap> request;
        // A recycled bitmap can no longer be drawn, so the page is fetched again from pageUrl
        // instead.
        if (!resource.isRecycled()) {
            // The sizes differ only when the loop ran, because float copies of integer sizes that
            // were never divided truncate back to the same values.
            if (scaledWidth != resource.getWidth() || scaledHeight != resource.getHeight()) {
                // The clone keeps the per-page override off the builder that every row and preload
                // share. The bitmap itself is the model, so Glide only rescales it.
                request = adapter.glideBitmapRequest.clone()
                        .load(resource)
                        .override(scaledWidth, scaledHeight);
            } else {
                itemBinding.ivHomeItem.setImageBitmap(resource);
                Log.d("=======>", "the same size");
                return;
            }
        } else {
            request = adapter.glideBitmapRequest.load(this.pageUrl);
        }

        // This load targets the ImageView rather than this object, which is why
        // ReadsAdapter.onViewRecycled clears the view as well as the custom target.
        request.into(itemBinding.ivHomeItem);
    }

    public ImageTarget(final app.databinding.ImageViewerBinding binding, final ReadsAdapter readsAdapter, final com.bumptech.glide.load.model.GlideUrl glideUrl) {
        super();
        itemBinding = binding;
        adapter = readsAdapter;
        pageUrl = glideUrl;
    }

}
