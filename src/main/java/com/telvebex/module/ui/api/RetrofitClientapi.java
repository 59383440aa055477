/*
 * Static helpers that turn an API service interface into a working implementation through the
 * create call on the client returned by the inherited getInstance().
 */
package com.telvebex.module.ui.api;

import com.fd.baselibrary.api.RetrofitClientform;

public class RetrofitClientapi extends RetrofitClientform{


    public static <T> T getAPIService(Class<T> server) {
        return RetrofitClientapi.getInstance().create(server);
    }

    public static TestService getTestService() {
        return getAPIService(TestService.class);
    }


}
