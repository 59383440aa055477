package com.huawei.hmf.tasks;

/** Stand-in for the location service's success callback. */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
