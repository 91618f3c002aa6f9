package app.ui;

public final class BaseActivityListener implements androidx.fragment.app.d0_2.m_2 {
    public final BaseBindingActivity activity;

    public BaseActivityListener(BaseBindingActivity activity) {
        this.activity = activity;
    }

    /**
     * Has no effect beyond the i2.i_2.g call on activity.
     */
    @Override
    public final void a() {
        i2.i_2.g(activity, "this$0");
    }

}
