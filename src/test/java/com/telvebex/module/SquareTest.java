/*
 * Exercises the main screen's square tab, its type, city, sort and filter choices, its paging and
 * the city picker. openSquare must run first in each test: it launches the main screen, takes
 * pager item 1's view and list into fields that the helpers share, and waits for the load both
 * before and after the tab is shown. rows reads the adapter's data, and rowsAll demands a
 * non-empty list in which every row matches. clickRow scrolls and idles so that a row has a
 * holder, and rowNamed finds a row by its visible text. The test itself launches the city picker
 * from the intent the main screen started for a result, and it hands the picker's result back
 * through receiveResult.
 */
package com.telvebex.module;

import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.latestPopup;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.AppDriver.texts;
import static com.telvebex.module.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.main.ProductDetailsActivity;
import com.telvebex.module.ui.activity.square.AllAddrsActivity;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.postTwoReleaseRequset;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Predicate;

/** J6: the square tab with its filters and paging, and the city picker. */
@RunWith(RobolectricTestRunner.class)
public class SquareTest {

    /**
     * Set by openSquare and shared with the helpers, so the helpers fail if it hasn't run.
     */
    private MainActivity main;
    private View page;
    private RecyclerView list;

    @Before
    public void setUp() {
        AppDriver.useBackend();
    }

    /** The square tab, once both its first load and the load on showing it have answered. */
    private void openSquare() {
        main = launch(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewpager);
        page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getView();
        list = page.findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> rows().size() > 0));
        List<SquareBean> first = rows();
        click((View) main.findViewById(R.id.add_layout).getParent(), R.id.tab_layout2);
        // Compares list identity rather than content: the load from showing the tab counts as
        // answered once the adapter holds a different list object than after the first load.
        assertTrue(waitFor(() -> rows() != first));
    }

    @SuppressWarnings("unchecked")
    private List<SquareBean> rows() {
        return ((BaseQuickAdapter<SquareBean, ?>) list.getAdapter()).getData();
    }

    private boolean rowsAll(Predicate<SquareBean> p) {
        // An empty list fails here even though allMatch on an empty stream is true, so a filter
        // wait can't pass on an empty list caught between loads.
        return !rows().isEmpty() && rows().stream().allMatch(p);
    }

    private static void clickRow(RecyclerView rv, int position) {
        // Scrolling and idling before the lookup binds a holder for rows beyond the first screen,
        // which would otherwise have none.
        rv.scrollToPosition(position);
        AppDriver.idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppDriver.idle();
    }

    private static void clickRow(RecyclerView rv, String name) {
        // The index found inside the wait isn't kept, so the row is looked up again once it is
        // known to exist.
        assertTrue(waitFor(() -> rowNamed(rv, name) >= 0));
        clickRow(rv, rowNamed(rv, name));
    }

    private static int rowNamed(RecyclerView rv, String name) {
        // Scrolls to each position in turn and returns the first row whose texts contain the name.
        // It returns -1 when no row does or the list is empty.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rowView(rv, i);
            if (row != null && texts(row).contains(name)) {
                return i;
            }
        }
        return -1;
    }

    private static View rowView(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        AppDriver.idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // Null when the row still isn't laid out after scrolling, and rowNamed skips such rows.
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void squareFiltersByTypeAndPickedCityThenOpensAHelp() {
        openSquare();
        assertTrue(texts(page).containsAll(List.of("综合", "最新", "全部广场", "全国")));

        click(page, R.id.all_square_layout);
        // In the square popup, help_square_tv picks the help square, whose rows all have help type
        // 2.
        click(latestPopup().getContentView(), R.id.help_square_tv);
        assertTrue(waitFor(() -> rowsAll(h -> h.getHelpType() == 2)));
        assertEquals("帮助广场", ((TextView) page.findViewById(R.id.show_square_tv)).getText().toString());

        click(page, R.id.all_addrs_layout);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // The click only records the request, so the picker is launched here with that intent so
        // that its result can be handed back.
        AllAddrsActivity picker = launch(AllAddrsActivity.class, request.intent);
        // The picker's own first city list (the first province's) answers before the user picks,
        // so that it can't land after the picked province's cities.
        RecyclerView cities = picker.findViewById(R.id.city_rv);
        assertTrue(waitFor(() -> cities.getAdapter().getItemCount() > 0));
        clickRow(picker.findViewById(R.id.pro_rv), "上海");
        clickRow(picker.findViewById(R.id.city_rv), "上海");
        clickRow(picker.findViewById(R.id.area_rv), "黄浦区");
        assertTrue(picker.isFinishing());
        // The "addrs" extra joins province, city and district with the suffixes 省 and 市, which
        // gives "上海省上海市黄浦区" here.
        assertEquals("上海省上海市黄浦区", shadowOf(picker).getResultIntent().getStringExtra("addrs"));
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The help-type filter chosen earlier stays, and every row must now also name the picked
        // district in its address.
        assertTrue(waitFor(() -> rowsAll(h -> h.getHelpType() == 2 && h.getAddressInfo().contains("黄浦区"))));
        assertEquals("黄浦区", ((TextView) page.findViewById(R.id.addrs_tv)).getText().toString());

        click(page, R.id.all_addrs_layout);
        request = shadowOf(main).getNextStartedActivityForResult();
        AllAddrsActivity province = launch(AllAddrsActivity.class, request.intent);
        clickRow(province.findViewById(R.id.pro_rv), "北京");
        // Picking "全省" as the city finishes the picker without a district, and the rows must then
        // all sit in that province, with the label showing only "北京".
        clickRow(province.findViewById(R.id.city_rv), "全省");
        assertTrue(waitFor(province::isFinishing));
        shadowOf(main).receiveResult(request.intent, shadowOf(province).getResultCode(), shadowOf(province).getResultIntent());
        assertTrue(waitFor(() -> rowsAll(h -> h.getHelpType() == 2 && h.getAddressInfo().startsWith("北京/"))));
        assertEquals("北京", ((TextView) page.findViewById(R.id.addrs_tv)).getText().toString());

        // The title is recorded before the tap so that the details screen can be checked for the
        // same help.
        String title = rows().get(0).getTitle();
        clickRow(list, 0);
        Activity details = next(main);
        assertTrue(details instanceof ProductDetailsActivity);
        assertTrue(waitFor(() -> texts(details).contains(title)));
    }
    @Test
    public void screenDialogFiltersByRewardClassifyAndTagThenResets() {
        openSquare();
        Dialog dialog = screen();
        clickRow(dialog.findViewById(R.id.money_rv), "无酬金");
        // click is given save_tv itself as the root, since a view's findViewById returns the view
        // when its own id matches.
        click(dialog.findViewById(R.id.save_tv), R.id.save_tv);
        assertTrue(waitFor(() -> rowsAll(SquareBean::isWelfare)));

        dialog = screen();
        clickRow(dialog.findViewById(R.id.once_rv), "法律咨询");
        RecyclerView second = dialog.findViewById(R.id.two_rv);
        // Only the first level is picked here. The second level is awaited just so that the next
        // dialog can offer "劳动仲裁", and saving keeps the earlier no-reward choice.
        assertTrue(waitFor(() -> rowNamed(second, "劳动仲裁") >= 0));
        click(dialog.findViewById(R.id.save_tv), R.id.save_tv);
        assertTrue(waitFor(() -> rowsAll(h -> h.isWelfare() && h.getClassifyPath().startsWith("法律咨询"))));

        dialog = screen();
        clickRow(dialog.findViewById(R.id.two_rv), "劳动仲裁");
        click(dialog.findViewById(R.id.save_tv), R.id.save_tv);
        // Adding "劳动仲裁" on top of the earlier choices leaves no row, so the list empties and the
        // error image shows.
        assertTrue(waitFor(() -> rows().isEmpty() && page.findViewById(R.id.iv_error).getVisibility() == View.VISIBLE));

        // Reset from a fresh dialog clears every choice: at least six rows return and the error
        // image hides.
        click(screen().findViewById(R.id.reset_tv), R.id.reset_tv);
        assertTrue(waitFor(() -> rows().size() >= 6 && page.findViewById(R.id.iv_error).getVisibility() == View.GONE));
        dialog = screen();
        clickRow(dialog.findViewById(R.id.tips_rv), "公益");
        click(dialog.findViewById(R.id.save_tv), R.id.save_tv);
        assertTrue(waitFor(() -> rowsAll(SquareBean::isWelfare) && rows().size() >= 2));
    }

    @Test
    public void subscribedIsEmptyForANewUserLatestComesFirstAndScrollingLoadsTheNextPage() {
        AppDriver.logIn("13900000601");
        TestMvpPresenter presenter = new TestMvpPresenter();
        int n = 0;
        // Posts numbered paging helps as the new user, at least once, until the presenter's
        // getTwoSquare query with these arguments returns rows.
        do {
            postTwoReleaseRequset help = new postTwoReleaseRequset();
            help.setTitle("分页测试" + n++);
            help.setContents("广场分页");
            help.setClassifyId("101");
            help.setAddressInfo("浙江省/杭州市/西湖区");
            help.setEndTime("2030-01-01");
            help.setRewardAmount("10");
            help.setHelpType(1);
            AppDriver.await(presenter.postTwoRelease(help));
        } while (AppDriver.await(presenter.getTwoSquare(3, 0, 0, null, null, null, null, 2)).isEmpty());
        openSquare();
        click(page, R.id.tab_layout1);
        // In the tab_layout1 popup, help_square_tv picks the option that the tab then labels "订阅",
        // which must be empty for this new user.
        click(latestPopup().getContentView(), R.id.help_square_tv);
        assertTrue(waitFor(() -> rows().isEmpty() && page.findViewById(R.id.iv_error).getVisibility() == View.VISIBLE));
        assertEquals("订阅", ((TextView) page.findViewById(R.id.tab_tv1)).getText().toString());

        click(page, R.id.tab_layout1);
        click(latestPopup().getContentView(), R.id.rosort_square_tv);
        // rosort_square_tv sorts by latest: the first page holds exactly ten rows, with one of the
        // just-posted helps on top.
        assertTrue(waitFor(() -> rows().size() == 10 && rows().get(0).getTitle().startsWith("分页测试")));
        // Scrolling to the last row of the first page must load the next page onto the list.
        list.scrollToPosition(9);
        assertTrue(waitFor(() -> rows().size() > 10));
        click(page, R.id.tab_layout1);
        click(latestPopup().getContentView(), R.id.help_square_tv);
        // Switching back to "订阅" replaces the paged rows instead of adding to them, so the list
        // empties again.
        assertTrue(waitFor(() -> rows().isEmpty()));
    }

    @Test
    public void cityPickerAsksForLocationThenReturnsTheDevicesCity() {
        openSquare();
        click(page, R.id.all_addrs_layout);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        AllAddrsActivity picker = launch(AllAddrsActivity.class, request.intent);
        click(picker, R.id.reset_layout);
        // Tapping reset_layout first shows a popup that explains the location use, and its
        // tv_right button then requests the permissions.
        assertTrue(texts(latestPopup().getContentView()).contains("为了让您可以方便的使用地区信息更精准的获取数据等相关功能，我们需要调用您设备的定位权限。"));
        click(latestPopup().getContentView(), R.id.tv_right);
        String[] asked = shadowOf(picker).getLastRequestedPermission().requestedPermissions;
        assertTrue(List.of(asked).contains(Manifest.permission.ACCESS_COARSE_LOCATION));

        // Grants the permissions, turns GPS on and feeds a fix at latitude 31.2, longitude 121.5,
        // all before the permission result is delivered, so that the picker finds a location when
        // it is told the grant went through.
        shadowOf(picker.getApplication()).grantPermissions(asked);
        LocationManager manager = (LocationManager) picker.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        picker.onRequestPermissionsResult(AllAddrsActivity.REQUEST_PERMISSION, asked, new int[]{0, 0});
        TextView here = picker.findViewById(R.id.addrs_tv);
        assertTrue(waitFor(() -> "当前位置： 上海".equals(here.getText().toString())));

        ((ViewGroup) picker.getToolbar()).getChildAt(0).performClick();
        assertEquals("上海", shadowOf(picker).getResultIntent().getStringExtra("proAddr"));
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(waitFor(() -> rowsAll(h -> h.getAddressInfo().startsWith("上海/"))));
    }

    private Dialog screen() {
        // The filter dialog is whichever dialog was shown last, so it is read right after the
        // click.
        click(page, R.id.screen_layout);
        return ShadowDialog.getLatestDialog();
    }
}
