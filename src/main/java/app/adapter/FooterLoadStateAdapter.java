/*
 * Supplies the footer row of a paged list: a progress bar while the next page loads, otherwise a
 * retry button and an error text. By default LoadStateAdapter shows this row only for Loading and
 * Error states, so the not-loading branch is the error case. The retry button's listener is a
 * ClickHandler built from this adapter, which holds the onRetry callback given at construction.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import app.databinding.ErrorViewBinding;
import en.app.comic.manga.story.anime.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.ClickHandler;

public final class FooterLoadStateAdapter extends LoadStateAdapter<FooterLoadStateAdapter.FooterViewHolder> {
    public final Function0<Unit> onRetry;

    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public final ErrorViewBinding binding;

        public FooterViewHolder(ErrorViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached once per holder when it is created, not on every bind, since it depends
            // only on the adapter.
            binding.buttonRetry.setOnClickListener(new ClickHandler(FooterLoadStateAdapter.this));
        }
    }

    public FooterLoadStateAdapter(Function0<Unit> onRetry) {
        this.onRetry = onRetry;
    }

    // Progress while loading, otherwise the retry button and error text
    @Override
    public void onBindViewHolder(FooterViewHolder holder, LoadState loadState) {
        ErrorViewBinding binding = holder.binding;
        View progressBar = binding.progressBar;
        // Exactly one group is visible: either the progress bar alone, or the retry button
        // together with the error text.
        boolean loading = loadState instanceof LoadState.Loading;
        // Hidden views are GONE, so they also give up their space.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        View buttonRetry = binding.buttonRetry;
        boolean notLoading = !loading;
        buttonRetry.setVisibility(notLoading ? View.VISIBLE : View.GONE);
        View textViewError = binding.textViewError;
        textViewError.setVisibility(notLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public FooterViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        ErrorViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_footer, parent, false);
        return new FooterViewHolder(binding);
    }
}
