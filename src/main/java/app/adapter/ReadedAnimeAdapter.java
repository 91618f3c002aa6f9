package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t_2;
import androidx.recyclerview.widget.z_2;

import en.app.comic.manga.story.anime.R;

import java.util.Locale;
import java.util.Objects;

import app.databinding.ItemAnimeCardBinding;

import app.function.Function1;

import n9.l_2;

import model.AnimeItem;

/**
 * Card list of AnimeItem; rows count as the same item when their titles match.
 */
public final class ReadedAnimeAdapter extends z_2 {
    public final Function1<AnimeItem, l_2> onItemClick;
    public static final t_2.e_2 DIFF_CALLBACK = new t_2.e_2() {
        @Override
        public boolean a(Object oldItem, Object newItem) {
            return Objects.equals(((AnimeItem) oldItem).getTitle(), ((AnimeItem) newItem).getTitle());
        }

        @Override
        public boolean b(Object oldItem, Object newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };

    @Override
    public void q(RecyclerView.a0_2 holder, int position) {
        ReadedViewHolder viewHolderReaded = (ReadedViewHolder) holder;
        AnimeItem item = (AnimeItem) d.f.get(position);
        if (item != null) {
            ItemAnimeCardBinding aboutViewHolder = viewHolderReaded.binding;
            String img = item.getImg();
            // Links without a scheme get https
            String url = !ea.n_2.u(img, "http", true) ? "https:" + img : img;
            ((com.bumptech.glide.j_2) ((com.bumptech.glide.j_2) com.bumptech.glide.c_2.e(viewHolderReaded.a).o(url)
                    .j(R.drawable.ic_error)).c()).M(aboutViewHolder.coverImage);
            aboutViewHolder.titleText.setText(item.getTitle());
            TextView appCompatTextView = aboutViewHolder.chapterReadText;
            // getLastChapter must not return null, because toLowerCase would throw.
            String values = item.getLastChapter();
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the comparison the same on every device locale, for example under
            // Turkish dotted and dotless i.
            String lowerCase = values.toLowerCase(locale);
            // "Chapter 0" in any letter case is shown as empty text.
            if ("Chapter 0".toLowerCase(locale).equals(lowerCase)) {
                values = "";
            }
            appCompatTextView.setText(values);
        }
        // The listener is set even when item is null; a click then passes null on.
        viewHolderReaded.a.setOnClickListener(new SelectableClickListener(this, item));
    }

    @Override
    public RecyclerView.a0_2 r(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int index = ItemAnimeCardBinding.ROOT_INDEX;
        androidx.databinding.b_2 bindingComponent = androidx.databinding.d_2.a;
        // Inflated without attaching to parent, because RecyclerView attaches row views itself.
        ItemAnimeCardBinding readedCardHolder = (ItemAnimeCardBinding) ViewDataBinding.f(inflater, R.layout.item_anime_readed, parent, false, null);
        return new ReadedViewHolder(readedCardHolder);
    }

    public ReadedAnimeAdapter(Function1<? super AnimeItem, l_2> onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = (Function1<AnimeItem, l_2>) onItemClick;
    }

    public final class ReadedViewHolder extends RecyclerView.a0_2 {
        public final ItemAnimeCardBinding binding;

        public ReadedViewHolder(ItemAnimeCardBinding binding) {
            super(binding.c);
            this.binding = binding;
        }
    }
}
