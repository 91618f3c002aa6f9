/*
 * Concrete binding for the main screen. The static tables tell mapBindings which slot receives
 * each id'd view and the included toolbar binding, and the constructor casts those slots into the
 * fields. The rest manages a dirty flag that works together with the toolbar binding. Nothing is
 * bound from variables or observed fields, so executeBindings() only clears the flag and runs the
 * toolbar binding. Invalidation and pending checks both reach the toolbar binding, so the screen
 * reports pending work while either binding has some.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import en.app.comic.manga.story.anime.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Tells mapBindings which layouts are included in this one and where their bindings go.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 12 to match the slot count passed to mapBindings, so every slot index used below
        // must be under 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The toolbar layout is included inside the view at slot 1 (binding_1), and its
        // binding lands in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"item_toolbar"},
            new int[] {2},
            new int[] {R.layout.item_toolbar});
        // Maps view ids to slots in the bindings array. The constructor reads slot 3 as the app
        // bar, slot 11 as the button and so on, so these numbers and the casts must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.crawlerBt, 11);
        sViewsWithIds.put(R.id.rlContainerMain, 7);
        sViewsWithIds.put(R.id.recycler_view_readed, 6);
        sViewsWithIds.put(R.id.vH, 9);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.tvTileAnimeViewed, 4);
        sViewsWithIds.put(R.id.tvViewMore, 5);
        sViewsWithIds.put(R.id.viewpager, 10);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll() replaces this with 0x2 before
     * any binding runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots are mapped: slot 0 is the root, slots 1 and 2 are the toolbar container and
        // its included binding, and the id table fills the rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count. Slots 1 and 2 become the toolbar container and the
        // toolbar binding, and slot 0, the root, has no field.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (Button) bindings[11],
                (RelativeLayout) bindings[1], (ToolbarBinding) bindings[2], (RecyclerView) bindings[6],
                (RelativeLayout) bindings[7], (TabLayout) bindings[8], (TextView) bindings[4],
                (TextView) bindings[5], (View) bindings[9], (ViewPager) bindings[10]);
        ((RelativeLayout) bindings[1]).setTag(null);
        // link the included toolbar binding back to this one
        if (this.my != null) {
            setContainedBinding(this.my);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit used here, and hasPendingBindings() checks only that the value
            // is non-zero.
            mDirtyFlags = 0x2L;
        }
        // Also marks the included toolbar as dirty, so both bindings report pending work until
        // they run.
        my.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here, even when this binding's own
        // flags are zero.
        if (my.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared before the included binding is executed.
        executeBindingsOn(my);
    }
}
