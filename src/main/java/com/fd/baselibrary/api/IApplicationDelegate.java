/*
 * Declares callbacks for application create, terminate, memory-trim and low-memory events.
 */
package com.fd.baselibrary.api;

/**
 * App生命周期
 *
 */

public interface IApplicationDelegate {
    void onCreate();

    void onTerminate();

    void onTrimMemory(int state);

    void onLowMemory();
}
