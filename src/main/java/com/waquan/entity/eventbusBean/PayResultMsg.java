/*
 * Immutable event pairing a payment result code with a message.
 */
package com.waquan.entity.eventbusBean;

public class PayResultMsg {
    /**
     * The tests expect 1 for success, 0 for failure and -1 for cancel.
     */
    private int payResult;
    private String resultMsg;

    public PayResultMsg(int payResult, String resultMsg) {
        this.payResult = payResult;
        this.resultMsg = resultMsg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
