/*
 * Shows an AboutLink's title in a card. setVariable() stores the link and marks it dirty,
 * invalidateAll() asks for a full rebind, and both schedule executeBindings(). That method takes
 * and clears the flags under the lock, reads the link once, and writes its title, or null when no
 * link is set, to the text view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import model.AboutLink;
import vn.talrolor.hltanime.BR;

/**
 * Binds an AboutLink's title into the card text. Bit 0x1 marks a new link and bit 0x2 a full
 * rebind; either bit triggers executeBindings().
 */
public class ItemTitleBindingImpl extends ModelHolderBinding {

    /**
     * Every bit is set until the constructor's invalidateAll() sets the value to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final AppCompatTextView title;

    public ItemTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes no id table. The constructor reads slot 0 as the CardView root and slot 1 as the
        // title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((CardView) bindings[0]).setTag(null);
        // The title field is assigned here instead of in a base-class constructor.
        this.title = (AppCompatTextView) bindings[1];
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 makes the first executeBindings() write the title even if no link is ever set.
            // In that case viewModel is null, so the text is set to null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // the viewModel variable carries the bound link
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not an AboutLink. A null value is
            // accepted and later clears the text.
            viewModel = (AboutLink) variable;
            synchronized (this) {
                // The OR keeps a pending 0x2 from invalidateAll(), so a full rebind is not lost
                // when a link arrives.
                mDirtyFlags |= 0x1L;
            }
            synchronized (this) {
            }
            requestRebind();
        }
        else {
            // Any other id is rejected with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setVariable() that arrives
            // during the update sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        // The field is read once into a local so both checks below see the same link.
        AboutLink viewModel = this.viewModel;

        // For example, with flags 0x1 and a link whose title is One, viewModelTitle becomes One.
        // With no link, it stays null whatever the flags are.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelTitle = viewModel.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit was set, so a null title also reaches the view.
            TextViewBindingAdapter.setText(title, viewModelTitle);
        }
    }
}
