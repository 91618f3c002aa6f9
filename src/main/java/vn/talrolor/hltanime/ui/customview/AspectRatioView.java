package vn.talrolor.hltanime.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose height follows its width at a cover's ratio, so the cover images in the lists line
 * up whatever their own sizes.
 */
public class AspectRatioView extends FrameLayout {
    private static final float HEIGHT_PER_WIDTH = 1.4f;

    public AspectRatioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * HEIGHT_PER_WIDTH);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
