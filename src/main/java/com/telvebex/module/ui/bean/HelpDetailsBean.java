/*
 * Holds one boolean state in a package-private field that isState reads and setState writes; it
 * reads false until set.
 */
package com.telvebex.module.ui.bean;

//求助详情接口bean
public class HelpDetailsBean {


    /**
     * state : false
     */

    boolean state;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
