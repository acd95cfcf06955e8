package com.valneren.kingjamesbiblelite;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command's main class (stand-in for a phone): runs LaunchDriver under Robolectric.
 * Steps come from the system property "steps" (see LaunchDriver).
 */
public class StartApp {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchDriver.class);
        for (Failure f : r.getFailures()) System.out.println(f.getTrace());
        System.out.println("StartApp: " + (r.wasSuccessful() ? "OK" : "FAILED"));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
