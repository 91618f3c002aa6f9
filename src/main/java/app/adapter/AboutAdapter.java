/*
 * Shows a list of AboutLink entries in a RecyclerView and reports taps to the onItemClick function
 * passed to the constructor. ListAdapter holds the submitted list and compares old and new lists
 * with DIFF_CALLBACK. onCreateViewHolder inflates item_about through data binding and wraps it in
 * an AboutViewHolder. onBindViewHolder puts the entry into that binding and attaches a
 * ContentClickListener, which calls back into this adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import en.app.comic.manga.story.anime.R;

import java.util.Objects;

import app.databinding.ModelHolderBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import model.AboutLink;

import vn.talrolor.hltanime.BR;

public final class AboutAdapter extends ListAdapter {
    public final Function1<AboutLink, Unit> onItemClick;
    /**
     * Two entries count as the same item when they are equal, and as unchanged when their titles
     * match, so a changed title makes DiffUtil rebind that row.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Objects.equals(((AboutLink) oldItem).getTitle(), ((AboutLink) newItem).getTitle());
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AboutViewHolder aboutViewHolder = (AboutViewHolder) holder;
        AboutLink aboutItem = (AboutLink) getItem(position);
        if (aboutItem != null) {
            ModelHolderBinding modelHolderBinding = aboutViewHolder.binding;
            // Bind the item to the layout variable, then apply it right away
            modelHolderBinding.setVariable(BR.viewModel, aboutItem);
            // Applying the binding now rather than on the next frame keeps a recycled row from
            // briefly showing the entry it held before.
            modelHolderBinding.executePendingBindings();
        }
        // The listener is attached even when the item is null, and in that case onItemClick
        // receives null.
        aboutViewHolder.itemView.setOnClickListener(new ContentClickListener(this, aboutItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated without attaching it to parent, because RecyclerView adds the row
        // view itself.
        ModelHolderBinding holderBinding = DataBindingUtil.inflate(inflater, R.layout.item_about, parent, false, null);
        return new AboutViewHolder(holderBinding);
    }

    public AboutAdapter(Function1<? super AboutLink, Unit> onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = (Function1<AboutLink, Unit>) onItemClick;
    }

    public final class AboutViewHolder extends RecyclerView.ViewHolder {

        public final ModelHolderBinding binding;

        public AboutViewHolder(ModelHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
