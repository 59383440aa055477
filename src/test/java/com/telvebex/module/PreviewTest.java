/*
 * Drives the app from the home page of MainActivity into its two preview screens and checks what
 * they load. setUp launches MainActivity and keeps the view of the pager's first page, which both
 * tests start from. One test goes from the welfare zone to a help's details and then to the
 * picture preview. The other opens the video preview straight from home and asks the server for
 * the video's content type.
 */
package com.telvebex.module;

import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.AppDriver.texts;
import static com.telvebex.module.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewActvity;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewVideoActivity;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.adapter.MysubInfoAdapter1;
import com.telvebex.module.ui.bean.SquareBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import cn.jzvd.JzvdStd;

/** J22: pictures and videos open in the preview screens. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    private MainActivity main;
    private View home;

    @Before
    public void setUp() {
        AppDriver.useBackend();
        main = launch(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewpager);
        home = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView();
    }

    @Test
    public void helpTreePictureOfAWelfareHelpOpensInThePicturePreview() {
        click(home, R.id.rlPublicWelfareZone);
        Activity zone = next(main);
        RecyclerView list = zone.findViewById(R.id.mysub_rv);
        MysubInfoAdapter1 adapter = (MysubInfoAdapter1) list.getAdapter();
        // Rows load asynchronously. Waiting until some row has help type 2 also guarantees that
        // the search loop below stops inside the list.
        assertTrue(waitFor(() -> adapter.getData().stream().anyMatch(h -> h.getHelpType() == 2)));
        List<SquareBean> rows = adapter.getData();
        int i = 0;
        while (rows.get(i).getHelpType() != 2) {
            i++;
        }
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // is scrolled into view and the looper idled before it is clicked.
        list.scrollToPosition(i);
        AppDriver.idle();
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        Activity info = next(zone);
        ImageView tree = info.findViewById(R.id.info);
        // The help's picture must hold a loaded bitmap before it is clicked, since it is the view
        // that opens the preview.
        assertTrue(waitFor(() -> tree.getDrawable() instanceof BitmapDrawable));

        click(info, R.id.info);
        Activity preview = next(info);
        assertTrue(preview instanceof PrewActvity);
        assertTrue(texts(preview).contains("图片预览"));
        ImageView picture = preview.findViewById(R.id.img_show);
        assertTrue(waitFor(() -> picture.getDrawable() instanceof BitmapDrawable));
    }

    @Test
    public void nobleStoryVideoPlaysInTheVideoPreview() throws Exception {
        assertTrue(waitFor(() -> texts(home).contains("陪诊路上的贵人")));
        click(home, R.id.posho_layout);
        Activity preview = next(main);
        assertTrue(preview instanceof PrewVideoActivity);
        assertTrue(texts(preview).contains("视频播放"));
        JzvdStd video = preview.findViewById(R.id.video);
        // The player's data source must end in video-3.mp4, and opening a connection to that URL
        // checks that the server serves the file as video/mp4.
        assertTrue(video.jzDataSource.getCurrentUrl().toString().endsWith("/video-3.mp4"));
        URL file = new URL(video.jzDataSource.getCurrentUrl().toString());
        assertEquals("video/mp4", ((HttpURLConnection) file.openConnection()).getContentType());
    }
}
