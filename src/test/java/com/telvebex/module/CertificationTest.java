/*
 * Walks a logged-in user from the me tab to the qualifications screen, then through enterprise
 * certification and the agency application. It checks the validation toasts, picking pictures
 * through the system picker, and that a saved record reopens with its pictures. It also checks
 * that a newly picked picture is sent beside an already hosted one, and that the qualifications
 * screen's two status labels change after each submit. The static helpers are package-visible so
 * that other tests can use them.
 */
package com.telvebex.module;

import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.me.AgencyFranchiseActivity;
import com.telvebex.module.ui.activity.me.ApplicationSuccessfulActivity;
import com.telvebex.module.ui.activity.me.EnterpriseCertificationActivity;
import com.telvebex.module.ui.activity.me.QualificationCertificateActivity;
import com.telvebex.module.ui.activity.square.AllAddrsActivity;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.postEnterpriseRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** J16: my qualifications, enterprise certification with pictures, agency application. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CertificationTest {

    /** The me tab's page of a freshly started main screen, once the user info has loaded. */
    static View meTab(MainActivity main) {
        // tab_layout4 is the me tab, which the pager holds at position 3.
        click((View) main.findViewById(R.id.add_layout).getParent(), R.id.tab_layout4);
        ViewPager pager = main.findViewById(R.id.viewpager);
        View me = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(3).getView();
        // The tab hides nameview once the user info has arrived.
        assertTrue(waitFor(() -> me.findViewById(R.id.nameview).getVisibility() == View.GONE));
        return me;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks one picture in the system picker that the screen opened. */
    static void pickPicture(Activity a, RecyclerView grid) throws Exception {
        // A grid with no pictures holds only its add tile.
        assertEquals(1, grid.getAdapter().getItemCount());
        pickAnotherPicture(a, grid);
    }

    /** Picks one picture through the grid's last cell, its add tile. */
    static void pickAnotherPicture(Activity a, RecyclerView grid) throws Exception {
        // Storage permission is granted first; the test then expects the tap on the add tile to
        // start a GET_CONTENT picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Lets pending main-looper work run so the grid's view holders exist.
        AppDriver.advance(Duration.ofMillis(20));
        // The last position is always the add tile, both in an empty grid and after pictures.
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.iv_image).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File file = File.createTempFile("proof", ".png");
        file.deleteOnExit();
        // The file starts with the PNG signature bytes.
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Hands the picker's result back to the screen as if this file had been chosen.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Whether the grid shows a picture (with its delete mark) at this place. */
    static boolean shown(RecyclerView grid, int position) {
        AppDriver.advance(Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        // Picture cells show iv_delete; a position without a holder counts as not shown.
        return holder != null && holder.itemView.findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE;
    }

    /** Whether the screen shows all these texts once its lists are laid out. */
    static boolean shows(Activity a, String... wanted) {
        AppDriver.advance(Duration.ofMillis(20));
        // containsAll ignores order and extra texts.
        return AppDriver.texts(a).containsAll(Arrays.asList(wanted));
    }

    /** Screens get their loads before the user types (the form's load would clear typed fields). */
    @Before
    public void requestsAnswerBeforeTheUserTypes() {
        // The trampoline runs io work on the thread that subscribes, so a request made while a
        // screen starts is sent before the test types into it.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resets the io scheduler so that later tests get the default.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Test
    public void enterpriseCertifiedWithPictureAndAgencyAppliedForCity() throws Exception {
        AppDriver.logIn("13914000016");
        MainActivity main = launch(MainActivity.class);
        click(meTab(main), R.id.my_qualifications_layout);
        Activity qual = next(main);
        assertTrue(qual instanceof QualificationCertificateActivity);
        // Both labels start in their not-yet state: enterprise not certified and agency not
        // joined.
        assertTrue(waitFor(() -> "未认证".equals(text(qual, R.id.tvqiye)) && "我要加盟".equals(text(qual, R.id.tvDai))));

        click(qual, R.id.llQiYe);
        Activity ent = next(qual);
        assertTrue(ent instanceof EnterpriseCertificationActivity);
        type(ent, R.id.et_company, "互助科技有限公司");
        type(ent, R.id.et_name, "赵六");
        type(ent, R.id.et_card, "1101051980");
        type(ent, R.id.et_no, "911101051234567890");
        type(ent, R.id.et_addr, "北京市朝阳区");
        type(ent, R.id.et_contact, "赵六");
        type(ent, R.id.et_phone, "13914000016");
        click(ent, R.id.gout_tv);
        // A 10-digit ID card number is refused with a toast before the materials are checked.
        assertEquals("请输入法人身份证", ShadowToast.getTextOfLatestToast());
        type(ent, R.id.et_card, "110105198001011238");
        click(ent, R.id.gout_tv);
        // With an 18-digit ID card number, the next check is that at least one picture was picked.
        assertEquals("请选择材料", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = ent.findViewById(R.id.recyclerViewpicture);
        pickPicture(ent, grid);
        // After picking, position 0 holds the picture and the add tile moves to position 1.
        assertTrue(waitFor(() -> shown(grid, 0)));
        // Reopening the picker and backing out keeps the picked material.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_image).performClick();
        // Cancelling the reopened picker must not drop the picture already picked.
        shadowOf(ent).receiveResult(shadowOf(ent).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(shown(grid, 0));
        click(ent, R.id.gout_tv);
        // A successful submit finishes the screen and toasts success. The qualifications screen
        // then shows the enterprise as certified.
        assertTrue(waitFor(ent::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(waitFor(() -> "已认证".equals(text(qual, R.id.tvqiye))));

        click(qual, R.id.llQiYe);
        Activity again = next(qual);
        RecyclerView pictures = again.findViewById(R.id.recyclerViewpicture);
        // Reopening loads the saved record, with its company name and its picture.
        assertTrue(waitFor(() -> "互助科技有限公司".equals(text(again, R.id.et_company)) && shown(pictures, 0)));
        // Two items: the saved picture plus the add tile.
        assertEquals(2, pictures.getAdapter().getItemCount());
        // A picture added to the record's hosted one is sent beside it.
        postEnterpriseRequest record = new Gson().fromJson(new Gson().toJson(AppDriver.await(new TestMvpPresenter().getTwoEnterprise())), postEnterpriseRequest.class);
        // The record's materials are replaced by one https URL on the backend's host, so the next
        // edit starts from a hosted picture.
        record.setMaterials(System.getProperty("backend.url").replace("http:", "https:") + "/files/licence.png");
        AppDriver.await(new TestMvpPresenter().postTwoEnterprise(record));
        click(qual, R.id.llQiYe);
        Activity edit = next(qual);
        RecyclerView hosted = edit.findViewById(R.id.recyclerViewpicture);
        assertTrue(waitFor(() -> shown(hosted, 0)));
        pickAnotherPicture(edit, hosted);
        // imagePutList is the screen's private list of materials to send, read through reflection.
        Field uploaded = EnterpriseCertificationActivity.class.getDeclaredField("imagePutList");
        uploaded.setAccessible(true);
        // Two entries: the hosted picture and the newly picked one.
        assertTrue(waitFor(() -> ((List<?>) AppDriver.read(uploaded, edit)).size() == 2));
        click(edit, R.id.gout_tv);
        assertTrue(waitFor(edit::isFinishing));
        // The saved materials are comma-separated, and both pictures are kept.
        assertEquals(2, AppDriver.await(new TestMvpPresenter().getTwoEnterprise()).getMaterials().split(",").length);

        click(qual, R.id.llDai);
        Activity agency = next(qual);
        assertTrue(agency instanceof AgencyFranchiseActivity);
        type(agency, R.id.etPhone, "13914000016");
        type(agency, R.id.etname, "赵六");
        click(agency, R.id.gout_tv);
        // Phone and name alone are not enough; an agency area is required.
        assertEquals("请选择代理区域", ShadowToast.getTextOfLatestToast());
        click(agency, R.id.addrTv);
        Intent pickCity = shadowOf(agency).getNextStartedActivity();
        assertEquals(AllAddrsActivity.class.getName(), pickCity.getComponent().getClassName());
        // The screen takes the city from the "addrs" extra of a result with code 3.
        shadowOf(agency).receiveResult(pickCity, 3, new Intent().putExtra("addrs", "四川省成都市锦江区"));
        assertEquals("四川省成都市锦江区", text(agency, R.id.addrTv));
        click(agency, R.id.widget_radio_button2);
        type(agency, R.id.etContnet, "有本地资源");
        click(agency, R.id.gout_tv);
        // The submit is asynchronous, so the test waits for the next screen to be started.
        assertTrue(waitFor(() -> shadowOf(agency).peekNextStartedActivity() != null));
        Activity success = next(agency);
        assertTrue(success instanceof ApplicationSuccessfulActivity);
        click(success, R.id.gout_tv);
        // Closing the success screen leaves the qualifications screen showing the agency as
        // joined.
        assertTrue(waitFor(() -> "已加盟".equals(text(qual, R.id.tvDai))));
    }
}
