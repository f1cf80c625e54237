package com.pay.nft.paytypelibrary.base;

import java.io.Serializable;

/**
 * What the web cashier hands back in its result extra "orderInfo": whether an account payment
 * succeeded, or the action named by a "sandh5payres://" page.
 */
public class OrderInfo implements Serializable {

    private String accountPaySuccess;

    private String h5PayResAction;

    public String getAccountPaySuccess() {
        return accountPaySuccess;
    }

    public void setAccountPaySuccess(String accountPaySuccess) {
        this.accountPaySuccess = accountPaySuccess;
    }

    public String getH5PayResAction() {
        return h5PayResAction;
    }

    public void setH5PayResAction(String h5PayResAction) {
        this.h5PayResAction = h5PayResAction;
    }
}
