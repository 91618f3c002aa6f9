package app.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t_2;
import androidx.recyclerview.widget.z_2;

import en.app.comic.manga.story.anime.R;

import java.util.Locale;
import java.util.Objects;

import app.databinding.ChapterItemBaseBinding;

import app.function.Function1;

import n9.l_2;

import model.AnimeItem;

/**
 * Rows count as the same item when their href matches; other adapters here key on title instead.
 */
public final class GayAdapter extends z_2 {
    public final Function1<AnimeItem, l_2> onItemClick;
    public static final t_2.e_2 DIFF_CALLBACK = new t_2.e_2() {
        @Override
        public boolean a(Object oldItem, Object newItem) {
            return Objects.equals(((AnimeItem) oldItem).getHref(), ((AnimeItem) newItem).getHref());
        }

        @Override
        public boolean b(Object oldItem, Object newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };

    @Override
    public void q(RecyclerView.a0_2 holder, int position) {
        GayViewHolder gayViewHolder = (GayViewHolder) holder;
        AnimeItem item = (AnimeItem) d.f.get(position);
        if (item != null) {
            ViewDataBinding viewDataBinding = gayViewHolder.binding;
            // Only ChapterItemBaseBinding rows are filled in; any other binding is left as
            // inflated.
            if (viewDataBinding instanceof ChapterItemBaseBinding) {
                ChapterItemBaseBinding itemBaseBinding = (ChapterItemBaseBinding) viewDataBinding;
                com.bumptech.glide.j_2<Bitmap> requestBuilder = com.bumptech.glide.c_2.e(gayViewHolder.a).g();
                String img = item.getImg();
                // Links without a scheme get https
                ((com.bumptech.glide.j_2) ((com.bumptech.glide.j_2) requestBuilder.Q(!ea.n_2.u(img, "http", true)
                        ? "https:" + img : img).j(R.drawable.ic_error)).c()).M(itemBaseBinding.imageView);
                itemBaseBinding.chapterText.setText(item.getTitle());
                // Example: "Chapter 12" shows as new_chapter + ": Chapter 12". "chapter 0", or a
                // value accepted by ea.j_2.n, leaves the title empty.
                String values = item.getLastChapter();
                Locale locale = Locale.ROOT;
                String lowerCase = values.toLowerCase(locale);
                if ("Chapter 0".toLowerCase(locale).equals(lowerCase)) {
                    values = "";
                }
                if (!(!ea.j_2.n(values))) {
                    values = null;
                }
                CharSequence titleText = "";
                if (values != null) {
                    String newChapterLabel = itemBaseBinding.chapterText.getContext().getString(R.string.new_chapter);
                    String text = newChapterLabel + ": " + values;
                    SpannableString spannableString = new SpannableString(text);
                    // Label in red, whole text in bold
                    spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, newChapterLabel.length(), 18);
                    // Style 1 is bold, applied across the full text.
                    spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 0);
                    titleText = spannableString;
                }
                // Setting an empty string clears any text left over from a recycled row.
                itemBaseBinding.titleText.setText(titleText);
            }
        }
        gayViewHolder.a.setOnClickListener(new AdapterClickListener(this, item));
    }

    @Override
    public RecyclerView.a0_2 r(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = ChapterItemBaseBinding.layoutId;
        androidx.databinding.b_2 bindingComponent = androidx.databinding.d_2.a;
        ChapterItemBaseBinding holder = (ChapterItemBaseBinding) ViewDataBinding.f(inflater, R.layout.item_gay_adapter, parent, false, null);
        return new GayViewHolder(holder);
    }

    public GayAdapter(Function1<? super AnimeItem, l_2> onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = (Function1<AnimeItem, l_2>) onItemClick;
    }

    public final class GayViewHolder extends RecyclerView.a0_2 {

        public final ViewDataBinding binding;

        public GayViewHolder(ViewDataBinding binding) {
            super(binding.c);
            this.binding = binding;
        }
    }
}
