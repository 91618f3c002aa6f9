/*
 * Makes a ConstraintLayout helper pass its own visibility and elevation on to the views it
 * references. init reads the layout attributes and sets two flags. When either flag is set and the
 * parent is a ConstraintLayout, onAttachedToWindow copies the visibility to each found view and
 * raises its translationZ by a positive elevation. After that, setVisibility and setElevation go
 * through applyLayoutFeatures, which repeats the copy for every referenced id.
 */
package app.constraint;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LinkedVisibilityHelper extends ConstraintHelper {
    /**
     * Set by init when attribute index 6 is present; only onAttachedToWindow reads it, and
     * applyLayoutFeatures ignores it.
     */
    public boolean linkVisibility;
    /**
     * Set by init when attribute index 13 is present; like linkVisibility, only onAttachedToWindow
     * checks it.
     */
    public boolean linkElevation;

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        // With no attributes both flags stay false, so attaching links nothing.
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout);
            final int indexCount = attributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = attributes.getIndex(i);
                // Only the attribute's presence is tested and its value is never read, so any
                // value turns the flag on.
                if (index == 6) {
                    linkVisibility = true;
                } else if (index == 13) {
                    linkElevation = true;
                }
            }
            // The TypedArray goes back to the shared pool here and must not be read afterwards.
            attributes.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Linking happens on attach. Later setVisibility or setElevation calls only call
        // applyLayoutFeatures().
        if (linkVisibility || linkElevation) {
            ViewParent parent = getParent();
            // Ids are resolved through the container, so a helper whose parent is not a
            // ConstraintLayout links nothing.
            if (parent != null && (parent instanceof ConstraintLayout)) {
                ConstraintLayout container = (ConstraintLayout) parent;
                final int visibility = getVisibility();
                final float elevation = getElevation();
                for (int i = 0; i < mCount; i++) {
                    int viewId = mIds[i];
                    View view = container.getViewById(viewId);
                    if (view != null) {
                        if (linkVisibility) {
                            view.setVisibility(visibility);
                        }

                        // A zero or negative elevation leaves translationZ alone; a positive one
                        // is added to what the view already has, for example 2 plus 4 gives 6.
                        if (linkElevation && elevation > 0) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }

                }

            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        // The call follows super so that getElevation inside applyLayoutFeatures returns the new
        // value.
        applyLayoutFeatures();
    }

    @Override
    public void setVisibility(int visibility) {
        // The call follows super so that the visibility copied to the views is the new one.
        super.setVisibility(visibility);
        applyLayoutFeatures();
    }

    /** ConstraintLayout 2's ConstraintHelper.applyLayoutFeatures, which 1.1.3 lacks: copies visibility and adds elevation. */
    protected void applyLayoutFeatures() {
        // This copies visibility and adds elevation whether or not the link flags are set. Each
        // call adds the elevation again: elevation 4 on a view at translationZ 2 gives 6, then 10
        // on the next call.
        if (getParent() instanceof ConstraintLayout) {
            for (int i = 0; i < mCount; i++) {
                View view = ((ConstraintLayout) getParent()).getViewById(mIds[i]);
                if (view != null) {
                    view.setVisibility(getVisibility());
                    if (getElevation() > 0) {
                        view.setTranslationZ(view.getTranslationZ() + getElevation());
                    }
                }
            }
        }
    }

    protected LinkedVisibilityHelper() {
        super(null);
    }
}
