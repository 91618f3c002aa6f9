package vn.talrolor.hltanime.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.ads.AdLoadTask
import app.ads.AdsManager
import app.databinding.ActivityMainBinding
import app.adapter.ReadedAnimeAdapter
import app.adapter.TabPagerAdapter
import app.ui.AppFlags
import app.ui.ChangeObserver
import app.ui.ClickHandler
import app.ui.MainBaseActivity
import app.ui.fragment.AboutFragment
import app.ui.fragment.AnimeFullFragment
import app.ui.fragment.HomeFragment
import app.ui.fragment.Reloadable
import app.ui.fragment.SearchFragment
import model.AnimeItem
import model.NotificationPayload
import vn.talrolor.hltanime.viewmodel.HomePageViewModel
import en.app.comic.manga.story.anime.R
import java.util.Timer

/**
 * Hosts the three-tab pager, the list of read anime, the search overlay and the shared ad reload
 * timer.
 */
class MainActivity : MainBaseActivity<ActivityMainBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_main


    // Khởi tạo ViewModel
    private val homeViewModel: HomePageViewModel by viewModels()
    /**
     * Indexed by tab position, so this array, tabIcons and tabTitles must keep the same length and
     * the same order as the fragments added to the pager.
     */
    private val selectedTabIcons = intArrayOf(R.drawable.ic_homeselected,R.drawable.ic_fact_check_24,R.drawable.ic_spaselected)
    private val tabTitles = intArrayOf(R.string.new_anime,R.string.anime_full,R.string.about_anime)
    private lateinit var homeAdapter: TabPagerAdapter // Lưu trữ adapter để có thể truy cập fragment
    private val tabIcons = intArrayOf(R.drawable.ic_home,R.drawable.ic_fact_check_off,R.drawable.ic_spaicon)
    private lateinit var viewPager: ViewPager
    override fun initViews() {
        val typedValue = TypedValue()
        var actionBarHeight = 0
        if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        }
        // Khởi tạo Adapter với hành động click item (mở DetailsActivity)
        val onItemClick: (AnimeItem?) -> Unit = { item -> if (item != null) openDetails(item) }
        val adapter = ReadedAnimeAdapter(onItemClick)
        // Quan sát LiveData để cập nhật danh sách khi dữ liệu thay đổi
        homeViewModel.animeItems.observe(this, ChangeObserver(this@MainActivity, adapter))
        // Narrowed from the base class binding; this only works while layoutId is activity_main.
        val binding = binding as ActivityMainBinding
        val toolbar: Toolbar = binding.my.myToolbar
        toolbar.title = resources.getString(R.string.access_day)
        // Đặt padding cho nội dung để tránh bị che bởi Toolbar (handle edge-to-edge)
        val rectangle = Rect()
        val window = window
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        val statusBarHeight = rectangle.top
        val contentViewTop = window.findViewById<View>(android.R.id.content)!!.top
        // Padding is the gap between the window's top and the content's top, e.g. content at 210
        // px and status bar at 63 px gives 147 px.
        val titleBarHeight = contentViewTop - statusBarHeight
        // Áp dụng padding-top cho toolbar để đẩy nội dung xuống dưới status bar
        toolbar.setPadding(0, titleBarHeight, 0, 0)
        setSupportActionBar(toolbar)
        binding.crawlerBt.setVisibility(View.GONE)
        viewPager = binding.viewpager
        // homeAdapter is assigned only in this branch, and onTabSelected reads it, so tab
        // selection relies on this branch having run.
        if (viewPager.getAdapter() == null) {
            val list = ArrayList<Fragment>()
            val homeFragment = HomeFragment()
            val aboutFragment = AboutFragment()
            val aboutArgs: Bundle = Bundle()
            aboutArgs.putString("param1", "")
            aboutArgs.putString("param2", "")
            aboutFragment.setArguments(aboutArgs)
            val fullFragment = AnimeFullFragment()
            val fullArgs: Bundle = Bundle()
            fullArgs.putString("param1", "")
            fullArgs.putString("param2", "")
            fullFragment.setArguments(fullArgs)
            // Insertion order fixes the tab positions: 0 home, 1 full list, 2 about.
            list.add(homeFragment)
            list.add(fullFragment)
            list.add(aboutFragment)
            // Khởi tạo adapter và gán vào viewPager
            homeAdapter = TabPagerAdapter(list, supportFragmentManager)
             viewPager.setAdapter(homeAdapter)

        }

// Với mỗi tab layout
        for (i in selectedTabIcons.indices) {
            val tabIcon = tabIcons[i]
            val tabTitle = tabTitles[i]
            val tabView: View = getLayoutInflater().inflate(R.layout.tab_item, null)
            val iconView = tabView.findViewById<ImageView>(R.id.iv_tab_custom)!!
            iconView.setImageResource(tabIcon)
            val textView = tabView.findViewById<TextView>(R.id.tv_tab_custom)!!
            textView.setText(tabTitle)
            val tabLayout = findViewById<TabLayout>(R.id.tabLayout)!!
            val tab: TabLayout.Tab = findViewById<TabLayout>(R.id.tabLayout)!!.newTab()
            tab.setCustomView(tabView)
            tabLayout.addTab(tab)
        }
        // The first added tab becomes selected, but the selection listener is not attached yet, so
        // its icon is set here directly.
        updateTabIcon(findViewById<TabLayout>(R.id.tabLayout)!!.getSelectedTabPosition())

        // With 3 pages, a limit of 3 keeps every page's fragment alive.
        binding.viewpager.setOffscreenPageLimit(3)
        // This and the tab listener below keep tabs and pages in sync both ways: swiping moves the
        // tab, tapping moves the page.
        binding.viewpager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabLayout
            )
        )
        // Thiết lập listener cho TabLayout để xử lý khi tab được chọn
        binding.tabLayout
            .addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager))
        // Thiết lập click listener cho viewMoreText

        binding.tvViewMore.setOnClickListener(ClickHandler(this));

// Thiết lập listener cho TabLayout để xử lý khi tab được chọn
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // Restores the plain icon on the tab being left.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabIcon(tab.position)
            }

            // Each new selection swaps the icons and asks the page to reload. Reselecting the same
            // tab does nothing.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                updateTabIcon(position)
                // Ensure viewPager switches to the selected tab
                binding.viewpager.currentItem = position

                // Gọi phương thức refresh() của fragment tương ứng
                val fragment = homeAdapter.fragments[position]
                    if (fragment is Reloadable) {
                        fragment.refresh()
                    }

            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.recyclerViewReaded.setAdapter(adapter)
        binding.recyclerViewReaded.setHasFixedSize(true)
        AdsManager.loadRewardedAd(this)

        // kiểm tra xem Message Notify Click
        if (intent.hasExtra("MyFirebaseMsgService")) {
            val notificationPayload =
                intent.getParcelableExtra<NotificationPayload?>("MyFirebaseMsgService")
            if (notificationPayload != null) {
                val url = notificationPayload.href
                val urlToOpen = if (((url)!!.startsWith("http://") || url.startsWith("https://"))
                ) url else "http://" + url
                val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlToOpen))
                this.startActivity(viewIntent)
            }
        }

        // Khởi tạo lại Timer nếu adTimer đã bị hủy
        if (AdsManager.adTimer == null) {
            AdsManager.adTimer = Timer()
        }

        // Lên lịch chạy timerTask mỗi 9 phút
        AdsManager.adTimer!!.scheduleAtFixedRate(
            AdLoadTask(this),
            0,
            540000
        )
    }
    /**
     * Only the first addedCount items are read, so it must not exceed the list size. For each
     * title, the first occurrence wins. Zero or negative gives an empty list.
     */
    fun distinctByTitleSortedByTime(animeItems: List<AnimeItem>, addedCount: Int): List<AnimeItem> {
        val map = HashMap<String, AnimeItem>()

        // Lọc các mục có title duy nhất
        for (i in 0 until addedCount) {
            val item = animeItems[i]
            val title = item.title
            if (!map.containsKey(title)) {
                map[title] = item
            }
        }

        // Chuyển các mục duy nhất thành danh sách
        val uniqueItems = map.values.toList()

        // Sắp xếp các mục theo time mới nhất
        return if (uniqueItems.size > 1) { // Kiểm tra nếu lớn hơn 1
            uniqueItems.sortedWith(NewestFirstComparator())
        } else {
            uniqueItems // Trả về danh sách gốc nếu chỉ có 1 phần tử hoặc rỗng
        }
    }

    // Comparator để so sánh time theo timeline (mới nhất trước)
    class NewestFirstComparator : Comparator<AnimeItem> {
        override fun compare(item1: AnimeItem, item2: AnimeItem): Int {
            // So sánh time theo thứ tự giảm dần (mới nhất trước)
            return item2.time.compareTo(item1.time) // Đảo ngược để sắp xếp từ mới đến cũ
        }
    }
    // Shows the selected or unselected icon for the tab at the given position
    fun updateTabIcon(position: Int) {
        val tab =
            findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(position)
                ?: return
        val tabCustomView =
            tab.customView?.findViewById<ImageView>(R.id.iv_tab_custom)
                ?: return
        tabCustomView.setImageResource(if (tab.isSelected) selectedTabIcons[position] else tabIcons[position])
    }

    /**
     * Search, follow and notify items exist only when AppFlags.reloadEnabled is set.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (AppFlags.reloadEnabled) {

            getMenuInflater().inflate(R.menu.memu_main, menu)
            val searchItem = menu?.findItem(R.id.action_search)
            val searchView =
                searchItem?.getActionView() as SearchView

            searchView.queryHint = getResources().getString(R.string.search)
            searchItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    val callback = ClearSearchFocusCallback(searchView)
                    val searchFragment = SearchFragment()
                    val bundle: Bundle = Bundle()
                    bundle.putString("param1", "")
                    bundle.putString("param2", "")
                    searchFragment.setArguments(bundle)
                    searchFragment.callbacks = callback
                    // SearchQueryListener finds the fragment by this tag, so the tag must stay the
                    // class simple name.
                    val tag = searchFragment.javaClass.simpleName
                    val fragmentManager = supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    transaction.add(R.id.rlContainerMain, searchFragment, tag)
                    transaction.addToBackStack(tag)
                    transaction.commit()
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    // Pops synchronously, removing the search fragment before the collapse
                    // finishes.
                    supportFragmentManager.popBackStackImmediate()
                    return true
                }
            })
            searchView.setOnQueryTextListener(SearchQueryListener(searchView,this))


        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Hủy tác vụ hiện tại nếu nó tồn tại
        if (AdsManager.adTimer != null) {
            AdsManager.adTimer?.cancel()
            AdsManager.adTimer = null
        }
        // Lặp qua tất cả các quảng cáo và hủy chúng
        for (ad in AdsManager.pendingAds) {
            ad.nativeAd.destroy()
        }
        super.onDestroy()
    }

    fun openDetails(item: AnimeItem) {
        val intent= Intent(this@MainActivity, DetailsActivity::class.java)
        // The item is passed under the key "javaClass".
        intent.putExtra("javaClass",item)
        startActivity(intent)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            R.id.action_follow -> {
                val followIntent= Intent(this@MainActivity, AnimeReatedActivity::class.java)
                followIntent.putExtra("javaClass",1)
                startActivity(followIntent)
                true
            }
            R.id.action_notify -> {
                val notifyIntent= Intent(this@MainActivity, NotifyActivity::class.java) // để notify click

                startActivity(notifyIntent)

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
