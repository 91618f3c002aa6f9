/*
 * Paged RecyclerView adapter for a reader list that mixes chapter titles, page images and ad rows.
 * getItemViewType sorts each ReadsItem through isItemSelected, isAdEligible and isSpecialAdSlot;
 * onCreateViewHolder inflates a binding for that type, and onBindViewHolder fills it. Pages load
 * through the shared glideBitmapRequest into an ImageTarget, and native ads come from AdsManager's
 * pending queue. The same sorting drives getPreloadItems, which starts a direct preload and feeds
 * neighbouring pages to Glide's ListPreloader. Screen metrics and the lazily cached density scale
 * are public so ImageTarget can size bitmaps, and lastChapterId lets bindItem report each chapter
 * change once.
 */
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

    /**
     * Base request for every page load: bitmap decoding, disk caching of both source and
     * transformed data, fitCenter, and original size.
     */
    public final com.bumptech.glide.RequestBuilder<Bitmap> glideBitmapRequest;
    public final ReadsNewActivity activity;
    public final kotlin.jvm.functions.Function1<model.ReadsItem, kotlin.Unit> itemClickListener;
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> pageClickListener;
    /**
     * Set to the activity in the constructor; bindItem sends it the label of each newly reached
     * chapter.
     */
    public OnTextSelectedListener chapterCallback;
    /**
     * Null until the first ImageTarget succeeds; ImageTarget then picks a value from densityDpi
     * and keeps it for the adapter's lifetime.
     */
    public Float cachedDensityScale;
    /**
     * Label last sent through chapterCallback; bindItem compares against it so the same chapter is
     * not reported twice in a row.
     */
    public String lastChapterId = "";
    public final DisplayMetrics displayMetrics;
    public final float screenArea;
    public final float density;

    public ReadsAdapter(ReadsNewActivity activity, final kotlin.jvm.functions.Function1<? super model.ReadsItem, kotlin.Unit> itemClick, final kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> pageClick) {
        super(diffCallback);
        this.activity = activity;
        this.itemClickListener = (kotlin.jvm.functions.Function1<model.ReadsItem, kotlin.Unit>) itemClick;
        this.pageClickListener = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) pageClick;
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so bitmaps keep their source size and
        // ImageTarget does its own shrinking.
        this.glideBitmapRequest = com.bumptech.glide.Glide.with(activity).asBitmap().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).fitCenter().apply(new com.bumptech.glide.request.RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE)).override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.chapterCallback = activity;
        this.displayMetrics = activity.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // scaledDensity includes the user's font scale, so a larger system font raises both
        // screenArea and each bitmap's area estimate.
        this.density = displayMetrics.scaledDensity;
        // Both axes are scaled by density: 1080x2400 at 2.75 gives 2970·6600 = 19,602,000.
        this.screenArea = (float) screenWidth * density * ((float) screenHeight * density);
    }

    /**
     * True for an ad slot when a pending ad exists and AdsManager.canShowAd is false; such rows
     * get view type 3. A null position, missing item or non-slot gives false.
     */
    public final boolean isAdEligible(Integer position) {
        boolean eligible = false;
        if (position != null) {
            model.ReadsItem item = (model.ReadsItem) getItem(position);
            if (item != null
                    && item.isAdSlot
                    && app.ads.AdsManager.INSTANCE.nextPendingAd() != null
                    && !app.ads.AdsManager.canShowAd) {
                eligible = true;
            }
        }
        return eligible;
    }

    /**
     * Same test as isAdEligible but with canShowAd true; these slots get view type 4, an empty
     * row. A slot with no pending ad matches neither test and becomes an image row.
     */
    public final boolean isSpecialAdSlot(Integer position) {
        boolean special = false;
        if (position != null) {
            model.ReadsItem item = (model.ReadsItem) getItem(position);
            if (item != null
                    && item.isAdSlot
                    && app.ads.AdsManager.INSTANCE.nextPendingAd() != null
                    && app.ads.AdsManager.canShowAd) {
                special = true;
            }
        }
        return special;
    }

    /**
     * Writes the label into the view's titleChapter text if it has one, then reports the label to
     * chapterCallback when it differs from lastChapterId. Binding rows labelled A, A, B reports A
     * and then B; rows with a null label are not reported.
     */
    @Override
    public void bindItem(final View view, final Integer position) {
        if (position == null) return;
        int index = position;
        if (index >= getItemCount() || index < 0) return;
        TextView titleView = null;

        if (view != null) {
            titleView = view.findViewById(R.id.titleChapter);
        }

        if (titleView != null) {
            titleView.setBackgroundColor(Color.TRANSPARENT);
        }
        if (titleView != null) {
            model.ReadsItem shown = (model.ReadsItem) getItem(index);
            titleView.setText("" + (shown != null ? shown.label : null));
        }

        model.ReadsItem current = (model.ReadsItem) getItem(index);
        if ((current != null ? current.label : null) != null) {
            model.ReadsItem compared = (model.ReadsItem) getItem(index);
            if (!Objects.equals(lastChapterId, compared != null ? compared.label : null)) {
                model.ReadsItem notified = (model.ReadsItem) getItem(index);
                chapterCallback.onTextSelected(notified != null && notified.label != null ? notified.label : "-1");
                model.ReadsItem stored = (model.ReadsItem) getItem(index);
                lastChapterId = stored != null && stored.label != null ? stored.label : "-1";
            }
        }
    }


    /**
     * A row counts as selected, meaning a chapter title, when its item exists, is not an ad slot,
     * and its label does not start with "http". Page rows are those with http labels. Invalid
     * positions give false.
     */
    @Override
    public boolean isItemSelected(Integer position) {
        boolean selected;
        model.ReadsItem item = (position == null || position >= getItemCount() || position < 0) ? null : (model.ReadsItem) getItem(position);
        if (item == null || item.label.startsWith("http") || item.isAdSlot) {
            selected = false;
        } else {
            selected = true;
        }
        return selected;
    }

    /**
     * Titles, ad rows and invalid positions give an empty list. Otherwise the item's image is
     * preloaded at once, with failures logged, and the item plus the next row are returned for
     * ListPreloader. At the last position the list is empty even though the direct preload has
     * run.
     */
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
        // Only isAdEligible is checked here, so the next row is paired with the item unless it is
        // a type 3 ad.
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

    /**
     * ListPreloader calls this for each item from getPreloadItems. It builds the same URL and
     * original-size options as onBindViewHolder, so a preloaded result matches the row's later
     * request in Glide's cache.
     */
    @Override
    public com.bumptech.glide.RequestBuilder<?> getPreloadRequestBuilder(final Object item) {
        com.bumptech.glide.RequestBuilder<Bitmap> request = glideBitmapRequest.load(util.ImageUtils.buildGlideUrl(
                util.ImageUtils.resolveUrl(((model.ReadsItem) item).label), activity)).override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        return request;
    }

    /**
     * Chooses the work by binding class rather than view type. Image rows restart their load, ad
     * rows show the next pending native ad and the reward button, and title rows get the label.
     * Every row, even one whose item is still null, gets an AdapterClickListener.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        if (position < 0 || position >= getItemCount()) return;

        model.ReadsItem item = (model.ReadsItem) getItem(position);
        if (item != null) {
            androidx.viewbinding.ViewBinding binding = holder.binding;
            if (binding instanceof app.databinding.ImageViewerBinding) {
                final app.databinding.ImageViewerBinding imageBinding = (app.databinding.ImageViewerBinding) binding;

                final com.bumptech.glide.load.model.GlideUrl glideUrl = util.ImageUtils.buildGlideUrl(
                        util.ImageUtils.resolveUrl(item.label),
                        activity);

                imageBinding.btRetry.setOnClickListener(
                        new SelectableClickListener(ReadsAdapter.this, holder));
                // Progress is shown and retry hidden before the request; ImageTarget reverses this
                // on success and posts LoadFailedRunnable on failure.
                imageBinding.pgIvView.setVisibility(View.VISIBLE);
                imageBinding.btRetry.setVisibility(View.GONE);
                imageBinding.ivHomeItem.setVisibility(View.VISIBLE);

                final com.bumptech.glide.RequestBuilder<Bitmap> request = glideBitmapRequest.load(glideUrl);
                com.bumptech.glide.request.target.CustomTarget<Bitmap> target = new ImageTarget(imageBinding, this, glideUrl);
                // Kept on the holder so onViewRecycled can cancel this load when the row is
                // reused.
                holder.target = target;

                request.into(target);
            } else if (binding instanceof app.databinding.AdNativeFullBinding) {
                NativeAd nativeAd = null;
                // If the queue is empty or the entry has no native ad, the ad views are left
                // untouched and only the reward button below is updated.
                final model.PendingAd pendingAd = app.ads.AdsManager.INSTANCE.nextPendingAd();
                if (pendingAd != null) nativeAd = pendingAd.nativeAd;

                NativeAdView adView;
                if (nativeAd != null) {
                    app.databinding.AdNativeFullBinding adBinding = (app.databinding.AdNativeFullBinding) holder.binding;

                    adView = adBinding.nativeAdView;

                    // Asset views are registered with the NativeAdView before setNativeAd so the
                    // Google Mobile Ads SDK can track clicks on them.
                    adView.setMediaView(adBinding.adMedia);
                    adView.setHeadlineView(adBinding.adHeadline);
                    adView.setBodyView(adBinding.adBody);
                    adView.setCallToActionView(adBinding.adCallToAction);
                    adView.setIconView(adBinding.adAppIcon);
                    adView.setPriceView(adBinding.adPrice);
                    adView.setStarRatingView(adBinding.adStars);
                    adView.setStoreView(adBinding.adStore);
                    adView.setAdvertiserView(adBinding.adAdvertiser);

                    adBinding.adHeadline.setText(nativeAd.getHeadline());

                    com.google.android.gms.ads.MediaContent mediaContent = nativeAd.getMediaContent();
                    if (mediaContent != null) {
                        adBinding.adMedia.setMediaContent(mediaContent);
                    }

                    // Each optional asset is hidden when absent: INVISIBLE keeps its layout space,
                    // while the icon uses GONE and collapses.
                    if (nativeAd.getBody() == null) {
                        adBinding.adBody.setVisibility(View.INVISIBLE);
                    } else {
                        adBinding.adBody.setVisibility(View.VISIBLE);
                        adBinding.adBody.setText(nativeAd.getBody());
                    }

                    if (nativeAd.getCallToAction() == null) {
                        adBinding.adCallToAction.setVisibility(View.INVISIBLE);
                    } else {
                        adBinding.adCallToAction.setVisibility(View.VISIBLE);
                        adBinding.adCallToAction.setText(nativeAd.getCallToAction());
                    }

                    if (nativeAd.getIcon() == null) {
                        adBinding.adAppIcon.setVisibility(View.GONE);
                    } else {
                        adBinding.adAppIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
                        adBinding.adAppIcon.setVisibility(View.VISIBLE);
                    }

                    if (nativeAd.getPrice() == null) {
                        adBinding.adPrice.setVisibility(View.INVISIBLE);
                    } else {
                        adBinding.adPrice.setVisibility(View.VISIBLE);
                        adBinding.adPrice.setText(nativeAd.getPrice());
                    }

                    if (nativeAd.getStore() == null) {
                        adBinding.adStore.setVisibility(View.INVISIBLE);
                    } else {
                        adBinding.adStore.setVisibility(View.VISIBLE);
                        adBinding.adStore.setText(nativeAd.getStore());
                    }

                    if (nativeAd.getStarRating() == null) {
                        adBinding.adStars.setVisibility(View.INVISIBLE);
                    } else {
                        adBinding.adStars.setRating(nativeAd.getStarRating().floatValue());
                        adBinding.adStars.setVisibility(View.VISIBLE);
                    }

                    if (nativeAd.getAdvertiser() == null) {
                        adBinding.adAdvertiser.setVisibility(View.INVISIBLE);
                    } else {
                        adBinding.adAdvertiser.setText(nativeAd.getAdvertiser());
                        adBinding.adAdvertiser.setVisibility(View.VISIBLE);
                    }

                    adView.setNativeAd(nativeAd);

                    com.google.android.gms.ads.MediaContent videoMedia = nativeAd.getMediaContent();
                    com.google.android.gms.ads.VideoController videoController = videoMedia != null ? videoMedia.getVideoController() : null;

                    if (videoController != null && videoController.hasVideoContent()) {
                        videoController.setVideoLifecycleCallbacks(new util.VideoStateCallback());
                    }

                    // Flag the pending ad as shown
                    if (!app.ads.AdsManager.pendingAds.isEmpty()) {
                        kotlin.collections.CollectionsKt.first(app.ads.AdsManager.pendingAds).displayed = true;
                    }
                }

                // The reward button shows only while AdsManager holds a rewarded ad; otherwise its
                // listener is also removed, so a recycled ad row cannot fire an old
                // ContentClickListener.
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
                app.databinding.ItemDetailsTitleChapterBinding titleBinding = (app.databinding.ItemDetailsTitleChapterBinding) binding;
                titleBinding.titleText.setText(item.label);
            }
        }

        holder.itemView.setOnClickListener(
                new AdapterClickListener(ReadsAdapter.this, item));
    }

    /**
     * Type 1 gives a title row, 3 the ad_unified layout through DataBindingUtil, and 4 an empty
     * row. Type 2, the -2 returned for invalid positions, and any other value give the page image
     * row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        androidx.viewbinding.ViewBinding binding;
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = app.databinding.ItemDetailsTitleChapterBinding.inflate(inflater, parent, false);
        } else if (viewType == 3) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.ad_unified, parent, false);
        } else if (viewType == 4) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = app.databinding.EmptyBinding.inflate(inflater, parent, false);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = app.databinding.ImageViewerBinding.inflate(inflater, parent, false);
        }

        return new ViewHolder(binding);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // Only image rows hold Glide loads, so other row types need no cleanup.
        if (holder.binding instanceof app.databinding.ImageViewerBinding) {
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
            AppCompatImageView imageView = ((app.databinding.ImageViewerBinding) holder.binding).ivHomeItem;
            // Cancels any load ImageTarget started straight into ivHomeItem for a rescaled or
            // reloaded bitmap.
            requestManager.clear(imageView);
            // The page's own load went into the custom target, so it is cancelled there.
            requestManager.clear(holder.target);
        }
    }

    /**
     * Gives the chapter-title layout for every position, whatever the item.
     */
    @Override
    public int getItemType(Integer position) {
        return R.layout.item_details_title_chapter;
    }

    // Walks back to the nearest chapter title above the given position
    @Override
    public Integer getItemId(Integer position) {
        if (position == null) return 0;
        // The loop stops before 0, so position 0 is never tested, and 0 is also the result when no
        // title is found. With titles at 0 and 5, position 8 checks 8, 7, 6, 5 and gives 5;
        // position 3 checks 3, 2, 1 and gives 0.
        for (int pos = position; pos > 0; pos--) {
            if (isItemSelected(pos)) return pos;
        }
        return 0;
    }

    /**
     * The checks run in a fixed order and the first match wins: 1 for a title, 3 for an ad to show
     * in full, 4 for a special slot, and 2 for everything else.
     */
    @Override
    public int getItemViewType(int position) {
        int itemCount = getItemCount();
        if (position < itemCount && position >= 0) {
            return isItemSelected(Integer.valueOf(position)) ? 1
                    : (isAdEligible(Integer.valueOf(position)) ? 3
                    : (isSpecialAdSlot(Integer.valueOf(position)) ? 4 : 2));
        }
        return -2;
    }

    /**
     * Static so it can be passed to super() before any field exists. Items are the same when their
     * labels match and unchanged when ReadsItem.equals holds, so a changed item with the same
     * label is rebound in place.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback =
            new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
                @Override
                public boolean areItemsTheSame(Object oldItem, Object newItem) {
                    return Objects.equals(((model.ReadsItem) oldItem).label, ((model.ReadsItem) newItem).label);
                }

                @Override
                public boolean areContentsTheSame(Object oldItem, Object newItem) {
                    return Objects.equals((model.ReadsItem) oldItem, (model.ReadsItem) newItem);
                }
            };

    /**
     * Holds whichever binding onCreateViewHolder chose; target is set only for image rows in
     * onBindViewHolder and read in onViewRecycled.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final androidx.viewbinding.ViewBinding binding;
        public com.bumptech.glide.request.target.CustomTarget<Bitmap> target;

        public ViewHolder(final androidx.viewbinding.ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
