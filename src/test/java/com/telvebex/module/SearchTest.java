/*
 * Drives the search screen under Robolectric and checks the result list it fills from a typed
 * keyword, a tapped hot word and the filter dialog. The first test reaches the screen from the
 * home fragment's search entry and follows a result into the details screen. The second test
 * launches the screen directly and narrows the results through the dialog that screen_layout
 * opens. Both tests read results through titles, which maps the adapter's SquareBean data to
 * titles. Both tap rows through clickItem, which lays the list out first so that its view holders
 * exist.
 */
package com.telvebex.module;

import static com.telvebex.module.AppDriver.await;
import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.idle;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.AppDriver.texts;
import static com.telvebex.module.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.main.ProductDetailsActivity;
import com.telvebex.module.ui.activity.main.SearchActivity;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.fragment.HomeFragment;
import com.telvebex.module.ui.presenter.TestMvpPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** J5: the search screen with the stand-in's hot words, keyword search and filters. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        AppDriver.useBackend();
    }

    @Test
    public void searchFromHomeFindsHelpsByKeywordAndHotWord() {
        MainActivity main = launch(MainActivity.class);
        // The search entry lives in the HomeFragment's view, so the loop picks that fragment out
        // of the main activity's fragments and clicks its search_layout.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                click(f.getView(), R.id.search_layout);
            }
        }
        Activity search = next(main);
        RecyclerView hot = search.findViewById(R.id.hot_rv);
        RecyclerView results = search.findViewById(R.id.mRecyclerView);
        EditText box = search.findViewById(R.id.ed_search);
        // Before any typing, the hot list must hold all three hot words and the results must hold
        // at least six rows, so the keyword search below starts from a full, unfiltered list.
        assertTrue(waitFor(() -> texts(hot).containsAll(List.of("搬家", "陪诊", "保洁")) && titles(results).size() >= 6));

        box.setText("合同");
        click(search, R.id.search_tv);
        // The moving help dropping out of the list marks the keyword search as answered, and only
        // then are the contract titles checked.
        assertTrue(waitFor(() -> !titles(results).contains("周末搬家需要两位帮手")));
        assertTrue(titles(results).containsAll(List.of("免费合同审查", "劳动合同纠纷求咨询")));

        // Tapping a hot word puts it into the box's hint rather than its text, and it runs a
        // search that must yield exactly one title.
        clickItem(hot, texts(hot).indexOf("陪诊"));
        assertEquals("陪诊", box.getHint().toString());
        assertTrue(waitFor(() -> titles(results).equals(List.of("老人就医需要陪诊"))));
        // The bean is taken from the adapter before the click so that its id can be matched with
        // the intent extra, and its read count with a fresh fetch afterwards.
        SquareBean help = (SquareBean) ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData().get(0);
        clickItem(results, 0);
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(help.getId(), details.getStringExtra("id"));
        // Opening the details must raise the read count at the backend: the copy fetched again by
        // id is compared with the count the list held before the click.
        assertTrue(waitFor(() -> await(new TestMvpPresenter().getTwoHelp(help.getId())).getReadCount() > help.getReadCount()));

        // An empty keyword brings the full list of at least six rows back.
        box.setText("");
        click(search, R.id.search_tv);
        assertTrue(waitFor(() -> titles(results).size() >= 6));
        // The keyword searched earlier must appear in the hot list of a newly launched search
        // screen.
        Activity again = launch(SearchActivity.class);
        assertTrue(waitFor(() -> texts(again.findViewById(R.id.hot_rv)).contains("合同")));
    }

    @Test
    public void classifyAndRewardFiltersNarrowTheResults() {
        SearchActivity search = launch(SearchActivity.class);
        RecyclerView results = search.findViewById(R.id.mRecyclerView);
        // Waiting for the unfiltered list first means that a later drop in the titles comes from
        // the filter and not from the first load.
        assertTrue(waitFor(() -> titles(results).size() >= 6));
        Dialog filters = openFilters(search);
        RecyclerView first = filters.findViewById(R.id.once_rv);
        assertTrue(waitFor(() -> texts(first).contains("法律咨询")));
        // Picking a first-level classify fills two_rv with its second-level entries, which the
        // next wait checks before one of them is tapped.
        clickItem(first, texts(first).indexOf("法律咨询"));
        RecyclerView second = filters.findViewById(R.id.two_rv);
        assertTrue(waitFor(() -> texts(second).contains("劳动仲裁")));
        clickItem(second, texts(second).indexOf("劳动仲裁"));
        // save_tv belongs to the dialog's window, not the activity, so the click starts from the
        // dialog's decor view.
        click(filters.getWindow().getDecorView(), R.id.save_tv);
        assertTrue(waitFor(() -> !titles(results).contains("免费合同审查")));
        assertTrue(titles(results).contains("劳动合同纠纷求咨询"));

        filters = openFilters(search);
        // Reset clears both classify choices, so the contract review help returns to the list.
        click(filters.getWindow().getDecorView(), R.id.reset_tv);
        assertTrue(waitFor(() -> titles(results).contains("免费合同审查")));
        filters = openFilters(search);
        RecyclerView reward = filters.findViewById(R.id.money_rv);
        clickItem(reward, texts(reward).indexOf("无酬金"));
        click(filters.getWindow().getDecorView(), R.id.save_tv);
        assertTrue(waitFor(() -> !titles(results).contains("周末搬家需要两位帮手")));
        assertTrue(titles(results).containsAll(List.of("免费合同审查", "社区图书角招募志愿者")));
        for (Object help : ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData()) {
            // The reward amount is a string, and it is parsed to a double and compared with a
            // delta of 0, so only an exact zero passes, whether written "0" or "0.00".
            assertEquals(0, Double.parseDouble(((SquareBean) help).getRewardAmount()), 0);
        }
    }

    /**
     * The dialog is taken as the latest one shown after the click, so it must be read right after
     * screen_layout is clicked, before any other dialog opens.
     */
    private static Dialog openFilters(SearchActivity search) {
        click(search, R.id.screen_layout);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the adapter's data rather than the views, so rows that are not laid out count too.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object help : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((SquareBean) help).getTitle());
        }
        return out;
    }

    private static void clickItem(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1080 by 4000 pixels gives the list a size so that it
        // binds view holders. Without this, findViewHolderForAdapterPosition has no holder to
        // return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // idle follows the click so that the caller reads the screen only after the work the click
        // started.
        idle();
    }
}
