/*
 * Draws a header view over the top of a RecyclerView. On each onDrawOver it asks the weakly held
 * OnItemActionListener for the header id and layout of the top child's position. It then inflates
 * and binds a fresh header and measures it against the list's width. It scans the children for one
 * that spans the header's bottom edge. If that child is selected, the header is drawn pushed up so
 * it ends at the child's top; otherwise it is drawn at the top. headerHeight, stored during
 * measuring, lets selected children be treated as header-sized.
 */
package app.draleza;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.adapter.OnItemActionListener;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Held weakly, so get() can return null once the listener is collected; bindItem and the loop
     * over children check for that.
     */
    public final WeakReference<OnItemActionListener> headerProvider;
    /**
     * Height of the most recently measured header, stored by fixLayoutSize. It is null until the
     * first measure, which onDrawOver always performs before reading it.
     */
    public Integer headerHeight;

    public StickyHeaderDecoration(WeakReference<OnItemActionListener> headerProvider) {
        this.headerProvider = headerProvider;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Child 0 is the topmost laid-out view; with no children nothing is drawn.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        Integer headerId = headerProvider.get().getItemId(topChildPosition);
        Objects.requireNonNull(headerId);
        int headerType = headerProvider.get().getItemType(headerId);
        // A new header view is inflated on every draw pass, with the returned type used as the
        // layout resource.
        View currentHeader = LayoutInflater.from(parent.getContext()).inflate(headerType, parent, false);
        OnItemActionListener provider;
        if ((provider = headerProvider.get()) != null) {
            provider.bindItem(currentHeader, headerId);
        }
        // The inflated header is never attached, so it must be measured and laid out here; without
        // this it would have zero size and a bottom of 0.
        fixLayoutSize(parent, currentHeader);
        // After layout at (0, 0) the bottom equals the measured height, so contactPoint is the
        // header's height in list coordinates.
        int contactPoint = currentHeader.getBottom();
        View childInContact = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            int marginAdjust = 0;
            // This compares the header id with the child index, not with an adapter position; only
            // when they differ can a selected child get marginAdjust.
            if (headerId != i) {
                Boolean childSelected = false;
                if ((provider = headerProvider.get()) != null) {
                    childSelected = provider.isItemSelected(parent.getChildAdapterPosition(parent.getChildAt(i)));
                }
                if (childSelected) {
                    // A selected child is handled as if it were as tall as the header: a header of
                    // 56 and a child of 40 give a marginAdjust of 16.
                    marginAdjust = headerHeight - parent.getChildAt(i).getHeight();
                }
            }
            // The adjustment applies only to children whose top is below 0, so a child starting at
            // or above the list top is judged by its real bottom.
            int childBottom = parent.getChildAt(i).getTop() > 0 ?
                    parent.getChildAt(i).getBottom() + marginAdjust
                    : parent.getChildAt(i).getBottom();
            // The first child whose bottom is past the contact point while its top is at or above
            // it lies under the header's edge, and the loop stops there.
            if (childBottom > contactPoint) {
                if (parent.getChildAt(i).getTop() <= contactPoint) {
                    // This child overlaps the contactPoint
                    childInContact = parent.getChildAt(i);
                    break;
                }
            }
        }

        if (childInContact != null) {
            // An unselected child at the contact point leaves the header in its normal place.
            if (headerProvider.get().isItemSelected(parent.getChildAdapterPosition(childInContact))) {
                //If the item at the contact point is selected, we move the header with the transition as it goes off top.
                moveHeader(c, currentHeader, childInContact);
                return;
            }
        }
        //If any other condition is met, we draw the header as it is in its original position.
        drawHeader(c, currentHeader);
    }

    private void fixLayoutSize(ViewGroup parent, View view) {

        // Specs for parent (RecyclerView)
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // The height is UNSPECIFIED so the header takes its natural height, while the width is
        // exact, less the list's horizontal padding.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Specs for children (headers)
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);

        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        headerHeight = height;
        view.layout(0, 0, width, height);
    }

    private void drawHeader(Canvas canvas, View header) {
        canvas.save();
        canvas.translate(unclippedTranslationX(), unclippedTranslationY());
        header.draw(canvas);
        canvas.restore();
    }

    private void moveHeader(Canvas canvas, View currentHeader, View nextHeader) {
        canvas.save();
        canvas.translate(clippedTranslationX(), clippedTranslationY(nextHeader, currentHeader));
        currentHeader.draw(canvas);
        canvas.restore();
    }

    /**
     * The resting offset is zero on both axes, so an unmoved header sits at the list's top-left
     * corner.
     */
    private int unclippedTranslationY() {
        return 0;
    }

    private int unclippedTranslationX() {
        return 0;
    }

    private int clippedTranslationX() {
        return 0;
    }

    private int clippedTranslationY(View nextHeader, View currentHeader) {
        // This puts the header's bottom at the contact child's top: a child top of 30 with a
        // header height of 56 gives -26, drawing the header partly above the list.
        return nextHeader.getTop() - currentHeader.getHeight();
    }
}
