/*
 * Typed Glide request builder. Each override calls the RequestBuilder method and casts the
 * returned object back to GlideRequestBuilder, so option calls chained after load or listener keep
 * this type. GlideRequestManager.as creates these builders. Object.clone keeps the runtime class,
 * so the casts hold whether the superclass returns this builder or a clone of it.
 */
package app.network.remote;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose overrides cast their result to this type.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    @Override
    public BaseRequestOptions transform(Transformation transformation) {
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @Override
    public BaseRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestBuilder) super.useAnimationPool(flag);
    }

    @Override
    public RequestBuilder addListener(RequestListener listener) {
        return (GlideRequestBuilder) super.addListener(listener);
    }

    /**
     * Merges the given options into this builder's options; values set in the argument override
     * those already set here.
     */
    @Override
    public RequestBuilder apply(BaseRequestOptions options) {
        return (GlideRequestBuilder) super.apply(options);
    }

    /**
     * Unlike addListener above, listener replaces any listeners already registered instead of
     * adding to them.
     */
    @Override
    public RequestBuilder listener(RequestListener listener) {
        return (GlideRequestBuilder) super.listener(listener);
    }

    @Override
    public RequestBuilder load(Bitmap bitmap) {
        // Loads the bitmap, then applies options built from DiskCacheStrategy.NONE, so a bitmap model always
        // carries those options.
        return (GlideRequestBuilder) super.load(bitmap);
    }

    @Override
    public RequestBuilder load(Object model) {
        // Like the other load overloads, casts the result back to this type.
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    public RequestBuilder load(String string) {
        return (GlideRequestBuilder) super.load(string);
    }

    @Override
    public BaseRequestOptions centerCrop() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    /**
     * Records the resource class to decode into; the transcode type stays the class given to the
     * constructor.
     */
    @Override
    public BaseRequestOptions decode(Class resourceClass) {
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    /**
     * The strategy decides how far the source image is scaled down before decoding to the target
     * size.
     */
    @Override
    public BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.downsample(strategy);
    }

    /**
     * The resource id names a drawable that is shown when the load fails.
     */
    @Override
    public BaseRequestOptions error(int resourceId) {
        return (GlideRequestBuilder) super.error(resourceId);
    }

    @Override
    public BaseRequestOptions fitCenter() {
        return (GlideRequestBuilder) super.fitCenter();
    }

    @Override
    public BaseRequestOptions lock() {
        // Locks this builder and returns it without making a copy.
        return (GlideRequestBuilder) super.lock();
    }

    @Override
    public BaseRequestOptions optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public BaseRequestOptions optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public BaseRequestOptions optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Fixes the target size in pixels, so decoding does not wait for the view's measured size.
     */
    @Override
    public BaseRequestOptions override(int width, int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public BaseRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public BaseRequestOptions set(Option option, Object value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    public BaseRequestOptions signature(Key signature) {
        return (GlideRequestBuilder) super.signature(signature);
    }

    /**
     * Passing true bypasses the in-memory cache for this request; disk caching is set separately
     * through diskCacheStrategy.
     */
    @Override
    public BaseRequestOptions skipMemoryCache(boolean skip) {
        return (GlideRequestBuilder) super.skipMemoryCache(skip);
    }

    /**
     * resourceClass is the transcode type, for example Drawable.class when the builder comes from
     * GlideRequestManager.asDrawable.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    /**
     * The covariant return type lets callers use the copy without a cast; changes to the copy
     * leave this builder untouched.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }
}
