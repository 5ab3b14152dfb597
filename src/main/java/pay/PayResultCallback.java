package pay;

/**
 * Receives a payment result that WeChat hands back to the app through EventBusHelper.
 */
public interface PayResultCallback {
    /**
     * resultCode "0000" means paid; resultInfo is the text to show otherwise.
     */
    void onPayResult(String resultCode, String resultInfo);
}
