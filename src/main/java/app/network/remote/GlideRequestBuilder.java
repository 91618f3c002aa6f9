package app.network.remote;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Request builder whose overrides cast their result to this type.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    @Override
    public l2.a_2 B(t1.h_2 option) {
        // Goes through C with true rather than through super.B.
        return (GlideRequestBuilder) C(option, true);
    }

    @Override
    public l2.a_2 D(boolean flag) {
        return (GlideRequestBuilder) super.D(flag);
    }

    @Override
    public RequestBuilder E(l2.g_2 listener) {
        return (GlideRequestBuilder) super.E(listener);
    }

    @Override
    public RequestBuilder F_2(l2.a_2 options) {
        return (GlideRequestBuilder) super.F_2(options);
    }

    @Override
    public RequestBuilder N(l2.g_2 listener) {
        return (GlideRequestBuilder) super.N(listener);
    }

    @Override
    public RequestBuilder O(Bitmap bitmap) {
        // Loads the bitmap, then applies options built from v1.k_2.b, so a bitmap model always
        // carries those options.
        return (GlideRequestBuilder) R(bitmap).F_2(l2.h_2.E(v1.k_2.b));
    }

    @Override
    public RequestBuilder P(Object model) {
        // P and Q both load their argument through R and cast the result back to this type.
        return (GlideRequestBuilder) R(model);
    }

    @Override
    public RequestBuilder Q(String string) {
        return (GlideRequestBuilder) R(string);
    }

    @Override
    public l2.a_2 a(l2.a_2 options) {
        // a is routed to F_2, so both names apply options the same way.
        return (GlideRequestBuilder) super.F_2(options);
    }

    @Override
    public l2.a_2 c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public l2.a_2 e(Class type) {
        return (GlideRequestBuilder) super.e(type);
    }

    @Override
    public l2.a_2 h(v1.k_2 value) {
        return (GlideRequestBuilder) super.h(value);
    }

    @Override
    public l2.a_2 i(c2.k_2 value) {
        return (GlideRequestBuilder) super.i(value);
    }

    @Override
    public l2.a_2 j(int value) {
        return (GlideRequestBuilder) super.j(value);
    }

    @Override
    public l2.a_2 k() {
        // Sets Q on the options y returns. The cast assumes y returned this builder.
        l2.a_2 options = y(c2.k_2.a, new c2.p_2());
        options.Q = true;
        return (GlideRequestBuilder) options;
    }

    @Override
    public l2.a_2 n() {
        // Sets L on this builder and returns it without making a copy.
        L = true;
        return this;
    }

    @Override
    public l2.a_2 o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public l2.a_2 p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public l2.a_2 q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    public l2.a_2 s(int first, int second) {
        return (GlideRequestBuilder) super.s(first, second);
    }

    @Override
    public l2.a_2 t(com.bumptech.glide.Priority priority) {
        return (GlideRequestBuilder) super.t(priority);
    }

    @Override
    public l2.a_2 v(t1.d_2 option, Object value) {
        return (GlideRequestBuilder) super.v(option, value);
    }

    @Override
    public l2.a_2 w(t1.c_2 value) {
        return (GlideRequestBuilder) super.w(value);
    }

    @Override
    public l2.a_2 x(boolean flag) {
        return (GlideRequestBuilder) super.x(flag);
    }

    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public l2.a_2 d_4() {
        // d_4 is routed to clone, so both return a GlideRequestBuilder.
        return clone();
    }
}
