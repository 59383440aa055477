/*
 * Holds one withdrawal amount as a primitive double, so an unset amount is 0.0, and negative
 * values are not rejected.
 */
package com.telvebex.module.ui.request;

public class UserBalanceRequest {


    /**
     * 提现金额
     */
    private double withdrawalAmount;

    public double getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(double withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }
}
