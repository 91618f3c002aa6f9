/*
 * Resolves data-binding requests for this app's layouts by translating between R.layout constants,
 * internal indices 1 to 37, string tags and BR fields through four static tables. The
 * SparseIntArray layoutIds turns a layout constant into an index. The single-view getDataBinder
 * switches on that index, checks the root view's tag and constructs the matching binding class.
 * getLayoutId goes the other way, from tag string to layout constant, and convertBrIdToString
 * reads a three-entry table of BR names. The tables are filled in static initializers and only
 * read by the methods here, so each added layout needs a new index, a layoutIds entry, a switch
 * case and a tag entry kept in step.
 */
package vn.talrolor.hltanime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivityNotifyBindingImpl;
import app.databinding.AdNativeFullBinding;
import app.databinding.ChapterItemBinding;
import app.databinding.ItemTypeBinding;
import app.databinding.ItemChapterBindingImpl;
import app.databinding.ItemGayChapterBinding;
import app.databinding.ItemHomeComicBinding;
import app.databinding.ItemLoadingBinding;
import app.databinding.DetailsBindingImpl;
import app.databinding.DonateBinding;
import app.databinding.DualRecyclerBindingImpl;
import app.databinding.EmptyBindingImpl;
import app.databinding.ErrorViewBinding;
import app.databinding.FragmentAboutBinding;
import app.databinding.FragmentChapterBinding;
import app.databinding.FragmentChinaBinding;
import app.databinding.FragmentDetailsBinding;
import app.databinding.FrameRecyclerBindingImpl;
import app.databinding.HomeItemBindingImpl;
import app.databinding.ImageViewerBindingImpl;
import app.databinding.ItemAnimeCardBindingImpl;
import app.databinding.ItemCardBindingImpl;
import app.databinding.ItemDownloadBindingImpl;
import app.databinding.ItemStatusBindingImpl;
import app.databinding.ItemTitleBinding;
import app.databinding.ItemTitleBindingImpl;
import app.databinding.ListContentBindingImpl;
import app.databinding.OverlayBindingImpl;
import app.databinding.ProgressRecyclerBindingImpl;
import app.databinding.RecyclerContainerBinding;
import app.databinding.RecyclerTitleBindingImpl;
import app.databinding.SectionHomeBindingImpl;
import app.databinding.SectionOutBindingImpl;
import app.databinding.SmartRecyclerBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.ToolbarRecyclerBindingImpl;

/**
 * Extends the androidx DataBinderMapper and keeps no instance state: every member it reads is
 * static, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices run from 1 through 37 with no gaps, and none is 0 because SparseIntArray.get returns 0
   * for a key it does not hold; getDataBinder treats 0 as a layout this class does not handle. A
   * new layout must take the next unused index and get both a layoutIds entry and a switch case.
   */
  private static final int LAYOUT_ACTIVITYANIMEREATED = 1;
  private static final int LAYOUT_ACTIVITYBASE = 2;
  private static final int LAYOUT_ACTIVITYDETAILS = 3;
  private static final int LAYOUT_ACTIVITYLISTSTORY = 4;
  private static final int LAYOUT_ACTIVITYMAIN = 5;
  private static final int LAYOUT_ACTIVITYNOTIFY = 6;
  private static final int LAYOUT_ACTIVITYREADSNEW = 7;
  private static final int LAYOUT_ACTIVITYSPLASH = 8;
  private static final int LAYOUT_ADUNIFIED = 9;
  private static final int LAYOUT_FRAGMENTABOUT = 10;
  private static final int LAYOUT_FRAGMENTCHAPTER = 11;
  private static final int LAYOUT_FRAGMENTCHINA = 12;
  private static final int LAYOUT_FRAGMENTDETAILS = 13;
  private static final int LAYOUT_FRAGMENTFAV = 14;
  private static final int LAYOUT_FRAGMENTJP = 15;
  private static final int LAYOUT_FRAGMENTMAIN = 16;
  private static final int LAYOUT_FRAGMENTSEARCH = 17;
  private static final int LAYOUT_ITEMABOUT = 18;
  private static final int LAYOUT_ITEMANIMEREADED = 19;
  private static final int LAYOUT_ITEMCRAWLERADAPTER = 20;
  private static final int LAYOUT_ITEMDETAILSCHAPTER = 21;
  private static final int LAYOUT_ITEMDETAILSHEADER = 22;
  private static final int LAYOUT_ITEMDETAILSTITLECHAPTER = 23;
  private static final int LAYOUT_ITEMDONATE = 24;
  private static final int LAYOUT_ITEMFOOTER = 25;
  private static final int LAYOUT_ITEMGAYADAPTER = 26;
  private static final int LAYOUT_ITEMGAYCHAPTER = 27;
  private static final int LAYOUT_ITEMHOME = 28;
  private static final int LAYOUT_ITEMHOMEHEADER = 29;
  private static final int LAYOUT_ITEMHOMENEWCHAPTER = 30;
  private static final int LAYOUT_ITEMNOADS = 31;
  private static final int LAYOUT_ITEMREADS = 32;
  private static final int LAYOUT_ITEMRECYCLEVIEWANIME = 33;
  private static final int LAYOUT_ITEMRECYCLEVIEWHOME = 34;
  private static final int LAYOUT_ITEMSEARCH = 35;
  private static final int LAYOUT_ITEMTOOLBAR = 36;
  private static final int LAYOUT_ITEMTYPE = 37;

  // Maps layout resource ids to the internal layout indices used below.
  public static final SparseIntArray layoutIds = new SparseIntArray(37);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // reads it. Each R.layout constant appears once here; a repeated key would silently replace
    // the earlier index. The capacity of 37 given above equals the number of puts, so the array
    // never has to grow.
    layoutIds.put(R.layout.activity_anime_reated, LAYOUT_ACTIVITYANIMEREATED);
    layoutIds.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    layoutIds.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    layoutIds.put(R.layout.activity_list_story, LAYOUT_ACTIVITYLISTSTORY);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_notify, LAYOUT_ACTIVITYNOTIFY);
    layoutIds.put(R.layout.activity_reads_new, LAYOUT_ACTIVITYREADSNEW);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.ad_unified, LAYOUT_ADUNIFIED);
    layoutIds.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    layoutIds.put(R.layout.fragment_chapter, LAYOUT_FRAGMENTCHAPTER);
    layoutIds.put(R.layout.fragment_china, LAYOUT_FRAGMENTCHINA);
    layoutIds.put(R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    layoutIds.put(R.layout.fragment_fav, LAYOUT_FRAGMENTFAV);
    layoutIds.put(R.layout.fragment_jp, LAYOUT_FRAGMENTJP);
    layoutIds.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    layoutIds.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutIds.put(R.layout.item_about, LAYOUT_ITEMABOUT);
    layoutIds.put(R.layout.item_anime_readed, LAYOUT_ITEMANIMEREADED);
    layoutIds.put(R.layout.item_crawler_adapter, LAYOUT_ITEMCRAWLERADAPTER);
    layoutIds.put(R.layout.item_details_chapter, LAYOUT_ITEMDETAILSCHAPTER);
    layoutIds.put(R.layout.item_details_header, LAYOUT_ITEMDETAILSHEADER);
    layoutIds.put(R.layout.item_details_title_chapter, LAYOUT_ITEMDETAILSTITLECHAPTER);
    layoutIds.put(R.layout.item_donate, LAYOUT_ITEMDONATE);
    layoutIds.put(R.layout.item_footer, LAYOUT_ITEMFOOTER);
    layoutIds.put(R.layout.item_gay_adapter, LAYOUT_ITEMGAYADAPTER);
    layoutIds.put(R.layout.item_gay_chapter, LAYOUT_ITEMGAYCHAPTER);
    layoutIds.put(R.layout.item_home, LAYOUT_ITEMHOME);
    layoutIds.put(R.layout.item_home_header, LAYOUT_ITEMHOMEHEADER);
    layoutIds.put(R.layout.item_home_newchapter, LAYOUT_ITEMHOMENEWCHAPTER);
    layoutIds.put(R.layout.item_no_ads, LAYOUT_ITEMNOADS);
    layoutIds.put(R.layout.item_reads, LAYOUT_ITEMREADS);
    layoutIds.put(R.layout.item_recycleview_anime, LAYOUT_ITEMRECYCLEVIEWANIME);
    layoutIds.put(R.layout.item_recycleview_home, LAYOUT_ITEMRECYCLEVIEWHOME);
    layoutIds.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    layoutIds.put(R.layout.item_toolbar, LAYOUT_ITEMTOOLBAR);
    layoutIds.put(R.layout.item_type, LAYOUT_ITEMTYPE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 because exactly one dependency mapper is returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists the androidx baseAdapters mapper as this mapper's only dependency, creating a new
    // instance on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Returns null when layoutId is not in layoutIds.
   * Otherwise it requires a tag equal to the exact string expected for that layout, throwing
   * RuntimeException when the tag is missing and IllegalArgumentException for any other tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layout id yields 0 here, so the whole switch is skipped and control falls through
    // to return null. Example: R.layout.fragment_search maps to 17, which selects the
    // LAYOUT_FRAGMENTSEARCH case.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped, so root views of unmapped
      // layouts may carry no tag without causing an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against a String literal, so a tag that is not a
      // String, or one belonging to another layout, fails the test and reaches that case's throw.
      // The binding class is chosen by this switch alone, and its name need not match the layout's
      // name.
      switch(localizedLayoutId) {
          // Example: R.layout.activity_anime_reated gives index 1. A root tagged
          // layout/activity_anime_reated_0 then produces a ToolbarRecyclerBindingImpl, while the
          // same layout with any other tag throws IllegalArgumentException.
          case  LAYOUT_ACTIVITYANIMEREATED: {
            if ("layout/activity_anime_reated_0".equals(tag)) {
              return new ToolbarRecyclerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_anime_reated is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBASE: {
            if ("layout/activity_base_0".equals(tag)) {
              return new OverlayBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDETAILS: {
            if ("layout/activity_details_0".equals(tag)) {
              return new DetailsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLISTSTORY: {
            if ("layout/activity_list_story_0".equals(tag)) {
              return new FrameRecyclerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_list_story is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNOTIFY: {
            if ("layout/activity_notify_0".equals(tag)) {
              return new ActivityNotifyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_notify is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREADSNEW: {
            if ("layout/activity_reads_new_0".equals(tag)) {
              return new ListContentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_reads_new is invalid. Received: " + tag);
          }
          // activity_splash is bound with ItemLoadingBinding, so code inflating activity_splash
          // through data binding receives that type.
          case  LAYOUT_ACTIVITYSPLASH: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new ItemLoadingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_ADUNIFIED: {
            if ("layout/ad_unified_0".equals(tag)) {
              return new AdNativeFullBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for ad_unified is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTABOUT: {
            if ("layout/fragment_about_0".equals(tag)) {
              return new FragmentAboutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHAPTER: {
            if ("layout/fragment_chapter_0".equals(tag)) {
              return new FragmentChapterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_chapter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHINA: {
            if ("layout/fragment_china_0".equals(tag)) {
              return new FragmentChinaBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_china is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDETAILS: {
            if ("layout/fragment_details_0".equals(tag)) {
              return new FragmentDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
          }
          // fragment_fav yields RecyclerContainerBinding. When this layout's views or variables
          // change, it is that class that must agree with them, not one named after the layout.
          case  LAYOUT_FRAGMENTFAV: {
            if ("layout/fragment_fav_0".equals(tag)) {
              return new RecyclerContainerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fav is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTJP: {
            if ("layout/fragment_jp_0".equals(tag)) {
              return new DualRecyclerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_jp is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMAIN: {
            if ("layout/fragment_main_0".equals(tag)) {
              return new SmartRecyclerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSEARCH: {
            if ("layout/fragment_search_0".equals(tag)) {
              return new ProgressRecyclerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          // item_about returns ItemTitleBindingImpl, while item_details_title_chapter further down
          // returns ItemTitleBinding; the two layouts are not bound with the same class.
          case  LAYOUT_ITEMABOUT: {
            if ("layout/item_about_0".equals(tag)) {
              return new ItemTitleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_about is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMANIMEREADED: {
            if ("layout/item_anime_readed_0".equals(tag)) {
              return new ItemAnimeCardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_anime_readed is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCRAWLERADAPTER: {
            if ("layout/item_crawler_adapter_0".equals(tag)) {
              return new ItemDownloadBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_crawler_adapter is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDETAILSCHAPTER: {
            if ("layout/item_details_chapter_0".equals(tag)) {
              return new ItemStatusBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_details_chapter is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDETAILSHEADER: {
            if ("layout/item_details_header_0".equals(tag)) {
              return new ItemHomeComicBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_details_header is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDETAILSTITLECHAPTER: {
            if ("layout/item_details_title_chapter_0".equals(tag)) {
              return new ItemTitleBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_details_title_chapter is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDONATE: {
            if ("layout/item_donate_0".equals(tag)) {
              return new DonateBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_donate is invalid. Received: " + tag);
          }
          // item_footer is bound with ErrorViewBinding, and item_no_ads below with
          // EmptyBindingImpl; each pairing comes only from this switch.
          case  LAYOUT_ITEMFOOTER: {
            if ("layout/item_footer_0".equals(tag)) {
              return new ErrorViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMGAYADAPTER: {
            if ("layout/item_gay_adapter_0".equals(tag)) {
              return new ChapterItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_gay_adapter is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMGAYCHAPTER: {
            if ("layout/item_gay_chapter_0".equals(tag)) {
              return new ItemGayChapterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_gay_chapter is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOME: {
            if ("layout/item_home_0".equals(tag)) {
              return new HomeItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMEHEADER: {
            if ("layout/item_home_header_0".equals(tag)) {
              return new RecyclerTitleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMENEWCHAPTER: {
            if ("layout/item_home_newchapter_0".equals(tag)) {
              return new ItemCardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_home_newchapter is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNOADS: {
            if ("layout/item_no_ads_0".equals(tag)) {
              return new EmptyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_no_ads is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMREADS: {
            if ("layout/item_reads_0".equals(tag)) {
              return new ImageViewerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_reads is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRECYCLEVIEWANIME: {
            if ("layout/item_recycleview_anime_0".equals(tag)) {
              return new SectionHomeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_recycleview_anime is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRECYCLEVIEWHOME: {
            if ("layout/item_recycleview_home_0".equals(tag)) {
              return new SectionOutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_recycleview_home is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSEARCH: {
            if ("layout/item_search_0".equals(tag)) {
              return new ItemChapterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTOOLBAR: {
            if ("layout/item_toolbar_0".equals(tag)) {
              return new ToolbarBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_toolbar is invalid. Received: " + tag);
          }
          // Index 37 is the highest in use; a new layout would take 38 and need its own case and
          // tag check here.
          case  LAYOUT_ITEMTYPE: {
            if ("layout/item_type_0".equals(tag)) {
              return new ItemTypeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + tag);
          }
      }
    }
    // Reached only when layoutId has no entry in layoutIds. Each of the 37 indices has a case that
    // either returns or throws, so a mapped layout never gets here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and required to be non-null, and only for layouts
      // present in layoutIds.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up localId in the BR name table. SparseArray.get returns null for an id outside the
   * three entries, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Reverse of the layout table: turns a tag string such as layout/item_home_0 into
   * R.layout.item_home. It returns 0 when the tag is null or is not one of the 37 keys, the same
   * value layoutIds uses for an unmapped layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag goes straight to 0 without touching the map, matching the result for an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is required because auto-unboxing a missing entry, a null Integer, would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested holder, so the BR table is built the first time sKeys is used, on the first
   * convertBrIdToString call, rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 fits exactly the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Each key is a BR field value and each string is that field's own identifier, so a lookup
      // returns the name of the id passed in. For example, BR.item gives back item.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * A holder for the tag-to-layout table, built on the first getLayoutId call that passes a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 37 up to a table of 64 slots. At the default 0.75
     * load factor that gives a threshold of 48, so the 37 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Keys must match, character for character, the tag strings tested in getDataBinder, and
      // each value is the same R.layout constant that layoutIds maps to an index. With the two in
      // step, getLayoutId followed by getDataBinder reaches the right case. Example:
      // layout/item_type_0 gives R.layout.item_type, which layoutIds maps to 37 and the
      // LAYOUT_ITEMTYPE case.
      sKeys.put("layout/activity_anime_reated_0", R.layout.activity_anime_reated);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      sKeys.put("layout/activity_list_story_0", R.layout.activity_list_story);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notify_0", R.layout.activity_notify);
      sKeys.put("layout/activity_reads_new_0", R.layout.activity_reads_new);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/ad_unified_0", R.layout.ad_unified);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_chapter_0", R.layout.fragment_chapter);
      sKeys.put("layout/fragment_china_0", R.layout.fragment_china);
      sKeys.put("layout/fragment_details_0", R.layout.fragment_details);
      sKeys.put("layout/fragment_fav_0", R.layout.fragment_fav);
      sKeys.put("layout/fragment_jp_0", R.layout.fragment_jp);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/item_about_0", R.layout.item_about);
      sKeys.put("layout/item_anime_readed_0", R.layout.item_anime_readed);
      sKeys.put("layout/item_crawler_adapter_0", R.layout.item_crawler_adapter);
      sKeys.put("layout/item_details_chapter_0", R.layout.item_details_chapter);
      sKeys.put("layout/item_details_header_0", R.layout.item_details_header);
      sKeys.put("layout/item_details_title_chapter_0", R.layout.item_details_title_chapter);
      sKeys.put("layout/item_donate_0", R.layout.item_donate);
      sKeys.put("layout/item_footer_0", R.layout.item_footer);
      sKeys.put("layout/item_gay_adapter_0", R.layout.item_gay_adapter);
      sKeys.put("layout/item_gay_chapter_0", R.layout.item_gay_chapter);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_home_header_0", R.layout.item_home_header);
      sKeys.put("layout/item_home_newchapter_0", R.layout.item_home_newchapter);
      sKeys.put("layout/item_no_ads_0", R.layout.item_no_ads);
      sKeys.put("layout/item_reads_0", R.layout.item_reads);
      sKeys.put("layout/item_recycleview_anime_0", R.layout.item_recycleview_anime);
      sKeys.put("layout/item_recycleview_home_0", R.layout.item_recycleview_home);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_toolbar_0", R.layout.item_toolbar);
      sKeys.put("layout/item_type_0", R.layout.item_type);
    }
  }
}
