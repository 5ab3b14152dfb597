/*
 * Copies two entries out of a string map at construction and exposes them read-only.
 */
package com.sysavex.tianshui.bean;

import java.util.Map;

/**
 * What the Alipay SDK's payV2 hands back: resultStatus "9000" means paid, result is the SDK's
 * text.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map throws NullPointerException; a missing key leaves its field null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
