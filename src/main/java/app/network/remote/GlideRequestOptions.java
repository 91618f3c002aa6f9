/*
 * Typed Glide request options. Every override calls the RequestOptions method and casts the result
 * to GlideRequestOptions, so chained calls keep this type. GlideRequestManager.setRequestOptions
 * uses applyOptions to turn plain options into this class before storing them.
 */
package app.network.remote;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose overrides cast their result to this type.
 */
public final class GlideRequestOptions extends RequestOptions {
    @Override
    public RequestOptions transform(Transformation transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    public RequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    public RequestOptions apply(BaseRequestOptions options) {
        // Copies the options set on the argument onto this instance, overriding values it already
        // holds.
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public RequestOptions autoClone() {
        // After autoClone, any change made once the options are locked goes to a clone, and the
        // locked instance stays intact.
        return (GlideRequestOptions) super.autoClone();
    }

    /**
     * The covariant return type means the copy needs no cast; the copy can be changed
     * independently of this instance.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public RequestOptions decode(Class resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    /**
     * The strategy decides which forms of a loaded image, source or transformed, are written to
     * the disk cache.
     */
    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public RequestOptions error(int resourceId) {
        return (GlideRequestOptions) super.error(resourceId);
    }

    @Override
    public RequestOptions lock() {
        // Locks this instance and returns it without making a copy.
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public RequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public RequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public RequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    /**
     * Width and height are target sizes in pixels, used in place of the view's measured size.
     */
    @Override
    public RequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public RequestOptions priority(com.bumptech.glide.Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    /**
     * Stores a decoder or encoder option under its Option key; setting the same option again
     * replaces its value.
     */
    @Override
    public RequestOptions set(Option option, Object value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public RequestOptions signature(Key signature) {
        return (GlideRequestOptions) super.signature(signature);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean skip) {
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    /**
     * Wraps apply with a GlideRequestOptions return type, so a new instance can absorb another
     * options object in one expression, as setRequestOptions does.
     */
    public GlideRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.apply(options);
    }
}
