package com.telvebex.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;


import com.telvebex.module.main.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource pipeline: aapt's R and resource apk reach Robolectric, custom views inflate. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void launcherLayoutInflatesWithItsViews() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_guide_splash, null);
        assertTrue(root.findViewById(R.id.banner) instanceof Banner);
        assertEquals("跳过", ((TextView) root.findViewById(R.id.go)).getText().toString());
    }
}
