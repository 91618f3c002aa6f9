package app.network.remote;

/**
 * Request options whose overrides cast their result to this type.
 */
public final class GlideRequestOptions extends l2.h_2 {
    @Override
    public l2.a_2 B(t1.h_2 option) {
        // Goes through C with true rather than through super.B like the other overrides.
        return (GlideRequestOptions) C(option, true);
    }

    @Override
    public l2.a_2 D(boolean flag) {
        // Each override casts the superclass result. The cast throws ClassCastException if the
        // superclass returns any other type.
        return (GlideRequestOptions) super.D(flag);
    }

    @Override
    public l2.a_2 a(l2.a_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public l2.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public Object clone() {
        // clone goes through d_4, so both return this type.
        return (GlideRequestOptions) super.d_4();
    }

    @Override
    public l2.a_2 d_4() {
        return (GlideRequestOptions) super.d_4();
    }

    @Override
    public l2.a_2 e(Class type) {
        return (GlideRequestOptions) super.e(type);
    }

    @Override
    public l2.a_2 h(v1.k_2 value) {
        return (GlideRequestOptions) super.h(value);
    }

    @Override
    public l2.a_2 i(c2.k_2 value) {
        return (GlideRequestOptions) super.i(value);
    }

    @Override
    public l2.a_2 j(int value) {
        return (GlideRequestOptions) super.j(value);
    }

    @Override
    public l2.a_2 n() {
        // Sets L on this instance and returns it without making a copy.
        L = true;
        return this;
    }

    @Override
    public l2.a_2 o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public l2.a_2 p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public l2.a_2 q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    public l2.a_2 s(int first, int second) {
        return (GlideRequestOptions) super.s(first, second);
    }

    @Override
    public l2.a_2 t(com.bumptech.glide.Priority priority) {
        return (GlideRequestOptions) super.t(priority);
    }

    @Override
    public l2.a_2 v(t1.d_2 option, Object value) {
        return (GlideRequestOptions) super.v(option, value);
    }

    @Override
    public l2.a_2 w(t1.c_2 value) {
        return (GlideRequestOptions) super.w(value);
    }

    @Override
    public l2.a_2 x(boolean flag) {
        return (GlideRequestOptions) super.x(flag);
    }

    /**
     * Merges the given options into this instance and returns it typed as GlideRequestOptions.
     */
    public GlideRequestOptions applyOptions(l2.a_2<?> options) {
        return (GlideRequestOptions) super.a(options);
    }
}
