/*
 * Opens my rewards from the me tab and checks each of its five pager pages. It then follows the
 * signing screens from the post screen down to the agreement info screen, asserting each started
 * activity's type and its list sizes.
 */
package com.telvebex.module;

import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.CertificationTest.meTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.me.ArgeeInfoActivity;
import com.telvebex.module.ui.activity.me.InputSignInfoActivity;
import com.telvebex.module.ui.activity.me.LookArgeeActivity;
import com.telvebex.module.ui.activity.me.LookSortArgeeActivity;
import com.telvebex.module.ui.activity.me.MeRewardActivity;
import com.telvebex.module.ui.activity.me.OpenSignActivity;
import com.telvebex.module.ui.activity.me.PostSignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** J20: my rewards with its five pages, then the signing screens as the code chains them. */
@RunWith(RobolectricTestRunner.class)
public class RewardSignTest {

    /**
     * Moves the driver's clock 20 ms on before looking up mRecyclerView, so that a list filled
     * after a short delay already has its rows when its count is read.
     */
    static RecyclerView list(View root) {
        AppDriver.advance(Duration.ofMillis(20));
        return root.findViewById(R.id.mRecyclerView);
    }

    @Test
    public void rewardPagesListTheirSignsAndSigningScreensChain() {
        AppDriver.logIn("13914000020");
        MainActivity main = launch(MainActivity.class);
        click(meTab(main), R.id.es_layout);
        Activity reward = next(main);
        assertTrue(reward instanceof MeRewardActivity);
        ViewPager pager = reward.findViewById(R.id.viewpager);
        int[] tabs = {R.id.tab_layout1, R.id.tab_layout2, R.id.tab_layout3, R.id.tab_layout4, R.id.tab_layout5};
        int[] titles = {R.id.tab_tv1, R.id.tab_tv2, R.id.tab_tv3, R.id.tab_tv4, R.id.tab_tv5};
        int blue = reward.getResources().getColor(R.color.blue_3B6BF3);
        // Going from the last tab down means that each click, including the one to tab 0, moves
        // the pager from a different page. The current item, the blue title colour and the page's
        // five rows are therefore checked after a real change.
        for (int i = 4; i >= 0; i--) {
            click(reward, tabs[i]);
            assertEquals(i, pager.getCurrentItem());
            assertEquals(blue, ((TextView) reward.findViewById(titles[i])).getCurrentTextColor());
            View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
            assertEquals(5, list(page).getAdapter().getItemCount());
        }

        click(reward, R.id.post_tv);
        Activity post = next(reward);
        assertTrue(post instanceof PostSignActivity);
        // The post screen lists six entries. look_argee, open_sign and the second row of the open
        // screen each start the next screen in the chain.
        assertEquals(6, list(post.getWindow().getDecorView()).getAdapter().getItemCount());
        click(post, R.id.look_argee);
        Activity look = next(post);
        assertTrue(look instanceof LookArgeeActivity);
        click(look, R.id.open_sign);
        Activity open = next(look);
        assertTrue(open instanceof OpenSignActivity);
        list(open.getWindow().getDecorView()).getChildAt(1).performClick();
        Activity parties = next(open);
        assertTrue(parties instanceof LookSortArgeeActivity);
        RecyclerView partyList = list(parties.getWindow().getDecorView());
        // Three party rows are expected. The first opens the sign-info input screen, whose commit
        // leads to the agreement info screen.
        assertEquals(3, partyList.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(parties).contains("乙方（帮助人）信息"));
        partyList.getChildAt(0).performClick();
        Activity input = next(parties);
        assertTrue(input instanceof InputSignInfoActivity);
        click(input, R.id.commit_tv);
        assertTrue(next(input) instanceof ArgeeInfoActivity);
    }
}
