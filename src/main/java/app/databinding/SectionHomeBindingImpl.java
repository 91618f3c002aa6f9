/*
 * Concrete home section binding. The title layout is included under the root, and its binding is
 * placed in a slot next to the recycler and the view-more text. The constructor links that
 * included binding as contained. Invalidation, the pending check and execution all reach the title
 * binding, so this section reports pending work until both have run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.app.comic.manga.story.anime.R;

public class SectionHomeBindingImpl extends ContentListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, the included title binding 1, tvViewMore 2 and rvAnimeHome 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The title layout is included directly under the root, slot 0, and its binding is placed
        // in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"item_details_title_chapter"},
            new int[] {1},
            new int[] {R.layout.item_details_title_chapter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvAnimeHome, 3);
        sViewsWithIds.put(R.id.tvViewMore, 2);
    }
    /**
     * Every bit is set until the constructor's invalidateAll() sets the value to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public SectionHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SectionHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count and hands the recycler, the title binding and the
        // text view from slots 3, 1 and 2 to the superclass.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3],
                (ItemDetailsTitleChapterBinding) bindings[1], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // link the included title binding back to this one
        if (this.titleChapter != null) {
            setContainedBinding(this.titleChapter);
        }
        // Tags the root with this binding so the binding can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit used, and any non-zero value means pending.
            mDirtyFlags = 0x2L;
        }
        // Marks the included title binding as dirty so that it rebinds when this binding executes.
        titleChapter.invalidateAll();
        // The included binding is marked before requestRebind() runs on this one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts as pending here.
        if (titleChapter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change starts a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending update after this binding's flags have been cleared.
        executeBindingsOn(titleChapter);
    }
}
