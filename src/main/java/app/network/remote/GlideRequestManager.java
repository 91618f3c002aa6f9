/*
 * Request manager that hands out GlideRequestBuilder instances and stores its default options as
 * GlideRequestOptions, so code that casts builders and options to these typed subclasses gets the
 * types it expects.
 */
package app.network.remote;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that creates GlideRequestBuilder instances and wraps plain
 * options in GlideRequestOptions.
 */
public class GlideRequestManager extends RequestManager {
    @Override
    public RequestBuilder as(Class resourceClass) {
        // Every builder made here is a GlideRequestBuilder, which the casts in asDrawable and load rely on.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        // super.asBitmap builds its builder through the overridden as, which is why this cast
        // succeeds.
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (GlideRequestBuilder) as(Drawable.class);
    }

    @Override
    public RequestBuilder load(String string) {
        // String models go through asDrawable, so the returned builder transcodes to Drawable.
        return (GlideRequestBuilder) asDrawable().load(string);
    }

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(RequestOptions options) {
        // Plain RequestOptions are copied into a fresh GlideRequestOptions through applyOptions;
        // an instance already of that type is stored as it is.
        super.setRequestOptions(!(options instanceof GlideRequestOptions) ? new GlideRequestOptions().applyOptions(options) : options);
    }
}
