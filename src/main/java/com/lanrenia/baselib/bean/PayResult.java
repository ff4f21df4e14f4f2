/*
 * Copies resultStatus, result and memo from the raw payment result map. A null map leaves all
 * three null, and missing keys also give null.
 */
package com.lanrenia.baselib.bean;

import java.util.Map;

/**
 * 支付宝支付结果(PayTask.payV2 返回的 map).
 */
public class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    /**
     * Every field is final, so the result is fixed once built.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
        memo = rawResult == null ? null : rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
