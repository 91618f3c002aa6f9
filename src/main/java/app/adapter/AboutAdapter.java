package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t_2;
import androidx.recyclerview.widget.z_2;

import en.app.comic.manga.story.anime.R;

import java.util.Objects;

import app.databinding.ModelHolderBinding;

import app.function.Function1;

import n9.l_2;

import model.AboutLink;

/**
 * List adapter for AboutLink rows, diffed with DIFF_CALLBACK; row clicks go to onItemClick.
 */
public final class AboutAdapter extends z_2 {
    public final Function1<AboutLink, l_2> onItemClick;
    public static final t_2.e_2 DIFF_CALLBACK = new t_2.e_2() {
        @Override
        public boolean a(Object oldItem, Object newItem) {
            // Rows count as the same item when their titles match, so two links sharing a title
            // are treated as one.
            return Objects.equals(((AboutLink) oldItem).getTitle(), ((AboutLink) newItem).getTitle());
        }

        @Override
        public boolean b(Object oldItem, Object newItem) {
            // Content equality compares the whole item with equals.
            return Objects.equals(oldItem, newItem);
        }
    };

    @Override
    public void q(RecyclerView.a0_2 holder, int position) {
        AboutViewHolder aboutViewHolder = (AboutViewHolder) holder;
        // The item can be null; the row is then left unbound but still gets a listener that passes
        // null.
        AboutLink aboutItem = (AboutLink) d.f.get(position);
        if (aboutItem != null) {
            ModelHolderBinding modelHolderBinding = aboutViewHolder.binding;
            // Bind the item to the layout variable, then apply it right away
            modelHolderBinding.m(2, aboutItem);
            modelHolderBinding.d();
        }
        aboutViewHolder.a.setOnClickListener(new ContentClickListener(this, aboutItem));
    }

    @Override
    public RecyclerView.a0_2 r(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = ModelHolderBinding.defaultFlag;
        androidx.databinding.b_2 bindingComponent = androidx.databinding.d_2.a;
        // Inflated without attaching to parent, because RecyclerView attaches row views itself.
        ModelHolderBinding holderBinding = (ModelHolderBinding) ViewDataBinding.f(inflater, R.layout.item_about, parent, false, null);
        return new AboutViewHolder(holderBinding);
    }

    public AboutAdapter(Function1<? super AboutLink, l_2> onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = (Function1<AboutLink, l_2>) onItemClick;
    }

    public final class AboutViewHolder extends RecyclerView.a0_2 {

        public final ModelHolderBinding binding;

        public AboutViewHolder(ModelHolderBinding binding) {
            super(binding.c);
            this.binding = binding;
        }
    }
}
