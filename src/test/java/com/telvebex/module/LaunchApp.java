package com.telvebex.module;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric (its host here) against the backend named by -Dbackend.url and
 * prints what each screen shows: `mvn -q test-compile exec:exec@start`.
 */
public class LaunchApp {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppTour.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
