package com.telvebex.module.ui.request;

/**
 * Request holding only a parent id, with no getter or setter for it.
 */
public class AppointRequest {
    private String parent;//询问时：该值为 null 新建一个父级时：为 null 想在某个父级下新建子级，则为对应父级id

}
