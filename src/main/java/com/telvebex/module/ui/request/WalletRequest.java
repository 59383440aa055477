/*
 * Groups a user id with two double amounts, the wallet amount and the amount still to be
 * completed, each read and written through its accessor pair.
 */
package com.telvebex.module.ui.request;

public class WalletRequest {
    /**
     * 用户id
     */
    private String userId;
    /**
     * 钱包金额
     */
    private double walletAmount;
    /**
     * 待完成金额
     */
    private double toBeCompletedAmount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(double walletAmount) {
        this.walletAmount = walletAmount;
    }

    /**
     * Nothing here ties this amount to walletAmount; the two are set independently.
     */
    public double getToBeCompletedAmount() {
        return toBeCompletedAmount;
    }

    public void setToBeCompletedAmount(double toBeCompletedAmount) {
        this.toBeCompletedAmount = toBeCompletedAmount;
    }
}
