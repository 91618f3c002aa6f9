package app.network.remote;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Request manager that creates GlideRequestBuilder instances and wraps plain
 * options in GlideRequestOptions.
 */
public class GlideRequestManager extends RequestManager {
    @Override
    public RequestBuilder b(Class resourceClass) {
        // Every builder made here is a GlideRequestBuilder, which the casts in l and o rely on.
        return new GlideRequestBuilder<>(s, this, resourceClass, t);
    }

    @Override
    public RequestBuilder g() {
        return (GlideRequestBuilder) super.g();
    }

    @Override
    public RequestBuilder l() {
        return (GlideRequestBuilder) b(Drawable.class);
    }

    @Override
    public RequestBuilder o(String string) {
        return (GlideRequestBuilder) l().Q(string);
    }

    public GlideRequestManager(Glide glide, i2.k_2 lifecycle, i2.p_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void q(l2.h_2 options) {
        // Options that are already GlideRequestOptions pass through unchanged. Any others are
        // merged into a new GlideRequestOptions first.
        super.q(!(options instanceof GlideRequestOptions) ? new GlideRequestOptions().applyOptions(options) : options);
    }
}
