package app.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import en.app.comic.manga.story.anime.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import vn.talrolor.hltanime.ui.activity.ReadsNewActivity;

import androidx.paging.PagingDataAdapter;

final public class ReadsAdapter extends PagingDataAdapter implements OnItemActionListener, com.bumptech.glide.ListPreloader.PreloadModelProvider {

    public final com.bumptech.glide.RequestBuilder<Bitmap> glideBitmapRequest;
    public final ReadsNewActivity activity;
    public final kotlin.jvm.functions.Function1<model.ReadsItem, kotlin.Unit> itemClickListener;
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> pageClickListener;
    public OnTextSelectedListener chapterCallback;
    public Float cachedDensityScale;
    public String lastChapterId = "";
    public final android.util.DisplayMetrics displayMetrics;
    public final float screenArea;
    public final float density;

    public ReadsAdapter(ReadsNewActivity activity, final kotlin.jvm.functions.Function1<? super model.ReadsItem, kotlin.Unit> itemClick, final kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> pageClick) {
        super(diffCallback);
        this.activity = activity;
        this.itemClickListener = (kotlin.jvm.functions.Function1<model.ReadsItem, kotlin.Unit>) itemClick;
        this.pageClickListener = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) pageClick;
        com.bumptech.glide.RequestBuilder<Bitmap> glideLoad = ((com.bumptech.glide.RequestBuilder<Bitmap>) ((com.bumptech.glide.RequestBuilder<Bitmap>) com.bumptech.glide.Glide.with(activity).asBitmap().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).fitCenter()).apply((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE)).override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.glideBitmapRequest = glideLoad;
        this.chapterCallback = activity;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        this.displayMetrics = metrics;
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        this.density = displayMetrics.scaledDensity;
        this.screenArea = (float) screenWidth * density * ((float) screenHeight * density);
    }

    public final boolean isAdEligible(Integer p) {
        boolean z = false;
        if (p != null) {
            model.ReadsItem item = (model.ReadsItem) getItem(p);
            if (item != null
                    && item.isAdSlot
                    && app.ads.AdsManager.INSTANCE.nextPendingAd() != null
                    && !app.ads.AdsManager.canShowAd) {
                z = true;
            }
        }
        return z;
    }

    public final boolean isSpecialAdSlot(Integer p) {
        boolean z = false;
        if (p != null) {
            model.ReadsItem item = (model.ReadsItem) getItem(p);
            if (item != null
                    && item.isAdSlot
                    && app.ads.AdsManager.INSTANCE.nextPendingAd() != null
                    && app.ads.AdsManager.canShowAd) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public void bindItem(final View view, final Integer p) {
        if (p == null) return;
        int idx = p;
        if (idx >= getItemCount() || idx < 0) return;
        TextView itemType2 = null;

        if (view != null) {
            itemType2 = view.findViewById(R.id.titleChapter);
        }

        if (itemType2 != null) {
            itemType2.setBackgroundColor(Color.TRANSPARENT);
        }
        if (itemType2 != null) {
            model.ReadsItem shown = (model.ReadsItem) getItem(idx);
            itemType2.setText("" + (shown != null ? shown.label : null));
        }

        model.ReadsItem current = (model.ReadsItem) getItem(idx);
        if ((current != null ? current.label : null) != null) {
            model.ReadsItem compared = (model.ReadsItem) getItem(idx);
            if (!Objects.equals(lastChapterId, compared != null ? compared.label : null)) {
                model.ReadsItem notified = (model.ReadsItem) getItem(idx);
                chapterCallback.onTextSelected(notified != null && notified.label != null ? notified.label : "-1");
                model.ReadsItem stored = (model.ReadsItem) getItem(idx);
                lastChapterId = stored != null && stored.label != null ? stored.label : "-1";
            }
        }
    }


    @Override
    public boolean isItemSelected(Integer i) {
        boolean z;
        model.ReadsItem item = (i == null || i >= getItemCount() || i < 0) ? null : (model.ReadsItem) getItem(i);
        if (item == null || item.label.startsWith("http") || item.isAdSlot) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public List<model.ReadsItem> getPreloadItems(int position) {
        if (position >= getItemCount() || position < 0 || isItemSelected(position) || isAdEligible(position) || isSpecialAdSlot(position)) {
            return new ArrayList<>();
        }

        model.ReadsItem item = (model.ReadsItem) getItem(position);
        if (item == null) {
            return new ArrayList<>();
        }

        String rawUrl = util.ImageUtils.resolveUrl(item.label);
        if (rawUrl.length() > 0) {
            final com.bumptech.glide.load.model.GlideUrl glideUrl = util.ImageUtils.buildGlideUrl(rawUrl, activity);

            com.bumptech.glide.RequestBuilder<Bitmap> preload = glideBitmapRequest
                    .load(glideUrl)
                    .listener(new ErrorLogListener());

            // Fetch at original size without a view target; the preload target releases the
            // result once it is cached
            preload.preload(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
        int nextPos = position + 1;
        List<model.ReadsItem> nextList;
        if (nextPos < getItemCount() && !isAdEligible(nextPos)) {
            model.ReadsItem next = (model.ReadsItem) getItem(nextPos);
            nextList = next != null
                    ? new ArrayList<>(Arrays.asList(item, next))
                    : new ArrayList<>(Arrays.asList(item));
        } else {
            nextList = new ArrayList<>();
        }
        return nextList;
    }

    @Override
    public com.bumptech.glide.RequestBuilder<?> getPreloadRequestBuilder(final Object movie) {
        com.bumptech.glide.RequestBuilder<Bitmap> glideLoad = glideBitmapRequest.load(util.ImageUtils.buildGlideUrl(
                util.ImageUtils.resolveUrl(((model.ReadsItem) movie).label), activity)).override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        return glideLoad;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder descriptor, int p) {
        final ViewHolder holder = (ViewHolder) descriptor;
        int idx = p;
        if (p < 0 || p >= getItemCount()) return;

        model.ReadsItem movie = (model.ReadsItem) getItem(idx);
        if (movie != null) {
            androidx.viewbinding.ViewBinding binding = holder.binding;
            if (binding instanceof app.databinding.ImageViewerBinding) {
                final app.databinding.ImageViewerBinding ib = (app.databinding.ImageViewerBinding) binding;

                final com.bumptech.glide.load.model.GlideUrl glideUrl = util.ImageUtils.buildGlideUrl(
                        util.ImageUtils.resolveUrl(movie.label),
                        activity);

                ib.btRetry.setOnClickListener(
                        new SelectableClickListener(ReadsAdapter.this, holder));
                ib.pgIvView.setVisibility(View.VISIBLE);
                ib.btRetry.setVisibility(View.GONE);
                ib.ivHomeItem.setVisibility(View.VISIBLE);

                final com.bumptech.glide.RequestBuilder<Bitmap> req = glideBitmapRequest.load(glideUrl);
                com.bumptech.glide.request.target.CustomTarget<Bitmap> target = new ImageTarget(ib, this, glideUrl);
                holder.target = target;

                req.into(target);
            } else if (binding instanceof app.databinding.AdNativeFullBinding) {
                NativeAd nativeAd = null;
                final model.PendingAd pa = app.ads.AdsManager.INSTANCE.nextPendingAd();
                if (pa != null) nativeAd = pa.nativeAd;

                NativeAdView adView;
                if (nativeAd != null) {
                    app.databinding.AdNativeFullBinding b = (app.databinding.AdNativeFullBinding) holder.binding;
                    final NativeAd nativeAdRef = nativeAd;

                    adView = (NativeAdView) b.nativeAdView;

                    adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) b.adMedia);
                    adView.setHeadlineView((android.widget.TextView) b.adHeadline);
                    adView.setBodyView((android.widget.TextView) b.adBody);
                    adView.setCallToActionView((android.widget.TextView) b.adCallToAction);
                    adView.setIconView((android.widget.ImageView) b.adAppIcon);
                    adView.setPriceView((android.widget.TextView) b.adPrice);
                    adView.setStarRatingView((android.widget.RatingBar) b.adStars);
                    adView.setStoreView((android.widget.TextView) b.adStore);
                    adView.setAdvertiserView((android.widget.TextView) b.adAdvertiser);

                    ((android.widget.TextView) b.adHeadline).setText(nativeAdRef.getHeadline());

                    com.google.android.gms.ads.MediaContent mediaContent = nativeAdRef.getMediaContent();
                    if (mediaContent != null) {
                        b.adMedia.setMediaContent(mediaContent);
                    }

                    if (nativeAdRef.getBody() == null) {
                        ((android.widget.TextView) b.adBody).setVisibility(View.INVISIBLE);
                    } else {
                        ((android.widget.TextView) b.adBody).setVisibility(View.VISIBLE);
                        ((android.widget.TextView) b.adBody).setText(nativeAdRef.getBody());
                    }

                    if (nativeAdRef.getCallToAction() == null) {
                        ((android.widget.TextView) b.adCallToAction).setVisibility(View.INVISIBLE);
                    } else {
                        ((android.widget.TextView) b.adCallToAction).setVisibility(View.VISIBLE);
                        ((android.widget.TextView) b.adCallToAction).setText(nativeAdRef.getCallToAction());
                    }

                    if (nativeAdRef.getIcon() == null) {
                        ((android.widget.ImageView) b.adAppIcon).setVisibility(View.GONE);
                    } else {
                        ((android.widget.ImageView) b.adAppIcon).setImageDrawable(nativeAdRef.getIcon().getDrawable());
                        ((android.widget.ImageView) b.adAppIcon).setVisibility(View.VISIBLE);
                    }

                    if (nativeAdRef.getPrice() == null) {
                        ((android.widget.TextView) b.adPrice).setVisibility(View.INVISIBLE);
                    } else {
                        ((android.widget.TextView) b.adPrice).setVisibility(View.VISIBLE);
                        ((android.widget.TextView) b.adPrice).setText(nativeAdRef.getPrice());
                    }

                    if (nativeAdRef.getStore() == null) {
                        ((android.widget.TextView) b.adStore).setVisibility(View.INVISIBLE);
                    } else {
                        ((android.widget.TextView) b.adStore).setVisibility(View.VISIBLE);
                        ((android.widget.TextView) b.adStore).setText(nativeAdRef.getStore());
                    }

                    if (nativeAdRef.getStarRating() == null) {
                        ((android.widget.RatingBar) b.adStars).setVisibility(View.INVISIBLE);
                    } else {
                        ((android.widget.RatingBar) b.adStars).setRating(nativeAdRef.getStarRating().floatValue());
                        ((android.widget.RatingBar) b.adStars).setVisibility(View.VISIBLE);
                    }

                    if (nativeAdRef.getAdvertiser() == null) {
                        ((android.widget.TextView) b.adAdvertiser).setVisibility(View.INVISIBLE);
                    } else {
                        ((android.widget.TextView) b.adAdvertiser).setText(nativeAdRef.getAdvertiser());
                        ((android.widget.TextView) b.adAdvertiser).setVisibility(View.VISIBLE);
                    }

                    adView.setNativeAd(nativeAd);

                    com.google.android.gms.ads.MediaContent vc = nativeAdRef.getMediaContent();
                    com.google.android.gms.ads.VideoController videoController = vc != null ? vc.getVideoController() : null;

                    if (videoController != null && videoController.hasVideoContent()) {
                        videoController.setVideoLifecycleCallbacks(new util.VideoStateCallback());
                    }

                    // Flag the pending ad as shown
                    if (!app.ads.AdsManager.pendingAds.isEmpty()) {
                        kotlin.collections.CollectionsKt.first(app.ads.AdsManager.pendingAds).displayed = true;
                    }
                }

                boolean hasReward = app.ads.AdsManager.rewardedAd != null;

                final android.widget.Button rewardButton = ((app.databinding.AdNativeFullBinding) holder.binding).adRewardButton;

                if (hasReward) {
                    rewardButton.setVisibility(View.VISIBLE);
                    ((app.databinding.AdNativeFullBinding) holder.binding).adRewardButton
                            .setOnClickListener(new ContentClickListener(ReadsAdapter.this, holder));
                } else {
                    rewardButton.setOnClickListener(null);
                    ((app.databinding.AdNativeFullBinding) holder.binding).adRewardButton
                            .setVisibility(View.GONE);
                }
            } else if (binding instanceof app.databinding.ItemDetailsTitleChapterBinding) {
                app.databinding.ItemDetailsTitleChapterBinding tb = (app.databinding.ItemDetailsTitleChapterBinding) binding;
                tb.titleText.setText(movie.label);
            }
        }

        holder.itemView.setOnClickListener(
                new AdapterClickListener(ReadsAdapter.this, movie));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int type) {
        androidx.viewbinding.ViewBinding binding;
        if (type == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = app.databinding.ItemDetailsTitleChapterBinding.inflate(inflater, parent, false);
        } else if (type == 3) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.ad_unified, parent, false);
        } else if (type == 4) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = app.databinding.EmptyBinding.inflate(inflater, parent, false);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = app.databinding.ImageViewerBinding.inflate(inflater, parent, false);
        }

        return new ViewHolder(binding);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder descriptor) {
        ViewHolder holder = (ViewHolder) descriptor;

        if (holder.binding instanceof app.databinding.ImageViewerBinding) {
            com.bumptech.glide.RequestManager reqManager = com.bumptech.glide.Glide.with(activity);
            AppCompatImageView imageView = ((app.databinding.ImageViewerBinding) holder.binding).ivHomeItem;
            reqManager.clear(imageView);
            // The page's own load went into the custom target, so it is cancelled there.
            reqManager.clear(holder.target);
        }
    }

    @Override
    public int getItemType(Integer i) {
        return R.layout.item_details_title_chapter;
    }

    // Walks back to the nearest chapter title above the given position
    @Override
    public Integer getItemId(Integer i) {
        if (i == null) return 0;
        for (int pos = i; pos > 0; pos--) {
            if (isItemSelected(pos)) return pos;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int i) {
        int j = getItemCount();
        if (i < j && i >= 0) {
            return isItemSelected(Integer.valueOf(i)) ? 1
                    : (isAdEligible(Integer.valueOf(i)) ? 3
                    : (isSpecialAdSlot(Integer.valueOf(i)) ? 4 : 2));
        }
        return -2;
    }

    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback =
            new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
                @Override
                public boolean areItemsTheSame(Object a, Object n) {
                    return Objects.equals(((model.ReadsItem) a).label, ((model.ReadsItem) n).label);
                }

                @Override
                public boolean areContentsTheSame(Object a, Object n) {
                    return Objects.equals((model.ReadsItem) a, (model.ReadsItem) n);
                }
            };

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;

        public final androidx.viewbinding.ViewBinding binding;
        public com.bumptech.glide.request.target.CustomTarget<Bitmap> target;

        public ViewHolder(final androidx.viewbinding.ViewBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
        }
    }

}
