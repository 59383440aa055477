/*
 * Wraps a single personal introduction string with one getter and setter; it stays null until set
 * and is neither trimmed nor checked.
 */
package com.telvebex.module.ui.request;

public class putIntroductionRequset {
    private String personalIntroduction;

    public String getPersonalIntroduction() {
        return personalIntroduction;
    }

    public void setPersonalIntroduction(String personalIntroduction) {
        this.personalIntroduction = personalIntroduction;
    }
}
