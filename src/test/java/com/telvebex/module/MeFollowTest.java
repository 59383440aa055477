/*
 * Tests the me tab's subscription, follow and history screens against the backend. Each test
 * prepares its data first, through TestMvpPresenter calls whose results await waits for. It then
 * opens the screen from the me tab with fromMeTab and waits for the lists to fill. The
 * subscription test reads the saved choice back through the presenter to compare screen and
 * backend. Each test logs in with its own phone number, one no other test in these files uses.
 */
package com.telvebex.module;

import static com.telvebex.module.AppDriver.await;
import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.logIn;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.AppDriver.texts;
import static com.telvebex.module.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.main.ProductDetailsActivity;
import com.telvebex.module.ui.adapter.MysubInfoAdapter1;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.bean.SubscribeUserBean;
import com.telvebex.module.ui.fragment.MeFragment;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.attentRequest;
import com.telvebex.module.ui.request.browseRequset;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J19: subscriptions by classify, followed helps of both kinds, and the history of helps opened. */
@RunWith(RobolectricTestRunner.class)
public class MeFollowTest {

    @Before
    public void setUp() {
        AppDriver.useBackend();
    }

    /**
     * Switches MainActivity to the fourth tab and finds MeFragment among the attached fragments;
     * findFirst().get() throws if that fragment is not there. It then clicks the entry inside the
     * fragment's view and returns the activity the click started.
     */
    private static Activity fromMeTab(int entry) {
        MainActivity main = launch(MainActivity.class);
        click((View) main.findViewById(R.id.add_layout).getParent(), R.id.tab_layout4);
        View me = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment).findFirst().get().getView();
        click(me, entry);
        return next(main);
    }

    @Test
    public void subscriptionsChosenFromTheHomePageAreSavedAndShownThere() {
        logIn("13900001901");
        Activity home = fromMeTab(R.id.llHomePage);
        click(home, R.id.tvSubscriptionEdit);
        Activity sub = next(home);
        RecyclerView grid = sub.findViewById(R.id.my_sub_rv);
        // The subscription screen is expected to list six classifies, and no cell is selected yet.
        assertTrue(waitFor(() -> grid.getChildCount() == 6));
        click(sub, R.id.save_sub);
        // Saving with nothing chosen is refused and leaves the screen open.
        assertFalse(sub.isFinishing());
        // Selects only the second classify, index 1, which the backend check below expects to be
        // the single subscribed one.
        grid.getChildAt(1).performClick();
        click(sub, R.id.save_sub);
        assertTrue(waitFor(sub::isFinishing));
        assertEquals("保存订阅成功", ShadowToast.getTextOfLatestToast());
        // await blocks until the presenter's request returns the classify list with each one's
        // subscribe flag.
        List<SubscribeUserBean> all = await(new TestMvpPresenter().getSubscribeClassify());
        assertTrue(all.get(1).isIsSubscribe());
        assertEquals(1, all.stream().filter(SubscribeUserBean::isIsSubscribe).count());
        RecyclerView shown = home.findViewById(R.id.mSubscriptionsRecyclerView);
        // The home page must end with exactly one subscription row, named after the classify saved
        // at index 1.
        assertTrue(waitFor(() -> shown.getChildCount() == 1 && texts(shown).contains(all.get(1).getClassifyName())));
    }

    @Test
    public void followedHelpsAndOffersAreListedByKindAndOpenTheirDetails() {
        logIn("13900001902");
        List<SquareBean> helps = await(new TestMvpPresenter().getTwoHomeHelp());
        // helpType 1 and 2 are the two kinds the follow screen splits into lists; get() fails if
        // either kind is missing from the home helps.
        SquareBean seek = helps.stream().filter(h -> h.getHelpType() == 1).findFirst().get();
        SquareBean offer = helps.stream().filter(h -> h.getHelpType() == 2).findFirst().get();
        // Both follows are posted before the screen opens, so its first load already holds one
        // help of each kind.
        for (SquareBean h : new SquareBean[]{seek, offer}) {
            attentRequest follow = new attentRequest();
            follow.setHelpId(h.getId());
            await(new TestMvpPresenter().postAttent(follow));
        }
        Activity follows = fromMeTab(R.id.following_layout);
        // Holder array, because the waitFor lambda cannot assign local variables; listsOf fills it
        // once both tab pages exist.
        RecyclerView[] lists = new RecyclerView[2];
        // lists[0] must hold only the helpType 1 help and lists[1] only the helpType 2 one.
        assertTrue(waitFor(() -> listsOf(follows, lists) && lists[0].getChildCount() == 1 && lists[1].getChildCount() == 1));
        assertTrue(texts(lists[0]).contains(seek.getTitle()));
        assertTrue(texts(lists[1]).contains(offer.getTitle()));

        click(follows, R.id.tab_layout2);
        // The tab click is checked through its indicator image only; the second list is used
        // directly afterwards.
        assertEquals(View.VISIBLE, follows.findViewById(R.id.tab_iv2).getVisibility());
        lists[1].getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, unlike the peek used when waiting.
        Intent details = shadowOf(follows).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(offer.getId(), details.getStringExtra("id"));
    }

    @Test
    public void historyListsTheHelpsOpenedLatestFirst() {
        logIn("13900001903");
        List<SquareBean> helps = await(new TestMvpPresenter().getTwoHomeHelp());
        // Opens help 0, then help 1, then help 0 again, so the history should hold two entries
        // with help 0 first, since it was opened last, and help 1 second.
        for (SquareBean h : new SquareBean[]{helps.get(0), helps.get(1), helps.get(0)}) {
            browseRequset opened = new browseRequset();
            opened.setHelpId(h.getId());
            await(new TestMvpPresenter().postBrowse(opened));
        }
        Activity history = fromMeTab(R.id.browsed_layout);
        RecyclerView list = history.findViewById(R.id.mRecyclerView);
        // Requires both the adapter count and at least one laid-out row, so that getChildAt(0)
        // below exists.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0));
        assertTrue(texts(list.getChildAt(0)).contains(helps.get(0).getTitle()));
        assertEquals(helps.get(1).getId(), ((MysubInfoAdapter1) list.getAdapter()).getData().get(1).getId());
        // The error image stays hidden when the history is not empty.
        assertEquals(View.GONE, history.findViewById(R.id.iv_error).getVisibility());
    }

    /** The lists of the two tabs, once both pages are there. */
    private static boolean listsOf(Activity follows, RecyclerView[] lists) {
        // The first two attached fragments are taken as the pages of the first and second tab, in
        // that order.
        List<Fragment> pages = ((FragmentActivity) follows).getSupportFragmentManager().getFragments();
        // Returns false while the pages are still being attached, so the enclosing waitFor tries
        // again.
        if (pages.size() < 2) return false;
        for (int i = 0; i < 2; i++) lists[i] = pages.get(i).getView().findViewById(R.id.mRecyclerView);
        return true;
    }
}
