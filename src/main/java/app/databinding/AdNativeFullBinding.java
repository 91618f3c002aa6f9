/*
 * Finds the ad layout's views once, by id, and keeps them as typed fields. mapBindings walks the
 * root's view tree and puts each view whose id is in sViewsWithIds into the array slot mapped to
 * that id, with the root in slot 0. The private constructor then casts each slot. The id table,
 * the slot count given to mapBindings and the casts must all agree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

/**
 * Binding of ad_unified: the native ad's frame (the root), its asset views and the reward button.
 */
public class AdNativeFullBinding extends PlainBindingImpl {
    /**
     * The table is static and shared by every instance. It maps each view id to its slot, from 1
     * to 10, and slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_app_icon, 1);
        sViewsWithIds.put(R.id.ad_headline, 2);
        sViewsWithIds.put(R.id.ad_advertiser, 3);
        sViewsWithIds.put(R.id.ad_stars, 4);
        sViewsWithIds.put(R.id.ad_body, 5);
        sViewsWithIds.put(R.id.ad_media, 6);
        sViewsWithIds.put(R.id.ad_price, 7);
        sViewsWithIds.put(R.id.ad_store, 8);
        sViewsWithIds.put(R.id.ad_call_to_action, 9);
        sViewsWithIds.put(R.id.ad_reward_button, 10);
    }
    public final NativeAdView nativeAdView;
    public final ImageView adAppIcon;
    public final TextView adHeadline;
    public final TextView adAdvertiser;
    public final RatingBar adStars;
    public final TextView adBody;
    public final MediaView adMedia;
    public final TextView adPrice;
    public final TextView adStore;
    public final Button adCallToAction;
    public final Button adRewardButton;

    public AdNativeFullBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the array length: the root plus ten mapped views, so slot 10 is the highest one
        // used. The null argument means the layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AdNativeFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // The root in slot 0 must be a NativeAdView, or this cast throws ClassCastException.
        nativeAdView = (NativeAdView) bindings[0];
        // If the layout has no view with a mapped id, that slot stays null and the field is null
        // instead of failing.
        adAppIcon = (ImageView) bindings[1];
        adHeadline = (TextView) bindings[2];
        adAdvertiser = (TextView) bindings[3];
        adStars = (RatingBar) bindings[4];
        adBody = (TextView) bindings[5];
        adMedia = (MediaView) bindings[6];
        adPrice = (TextView) bindings[7];
        adStore = (TextView) bindings[8];
        adCallToAction = (Button) bindings[9];
        adRewardButton = (Button) bindings[10];
    }
}
