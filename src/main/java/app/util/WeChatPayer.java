/*
 * Starts a WeChat Pay request as soon as an instance is built. The constructor creates the IWXAPI
 * client and calls sendPayRequest. That method copies the server's prepay fields into a PayReq,
 * prints them, and sends the request only when the installed WeChat reports payment support. It
 * shows a toast in both outcomes.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sysavex.tianshui.bean.WeChatPrepay;

public class WeChatPayer{
public Context context;
public PayReq payReq;
public IWXAPI api;
public WeChatPrepay prepay;

public WeChatPayer(Context context, WeChatPrepay prepay) {
    this.prepay = prepay;
    this.context = context;
    api = WXAPIFactory.createWXAPI(this.context, "YOUR_WECHAT_APP_ID");
    System.out.println("调用微信支付接口");
    // prepay and api must be assigned before this call, because sendPayRequest reads both.
    sendPayRequest();
}

public void sendPayRequest() {
    // Each call builds a fresh PayReq, so calling again resends with the current prepay values.
    payReq = new PayReq();
    payReq.appId = prepay.getAppId();
    payReq.partnerId = prepay.getPartnerId();
    payReq.prepayId = prepay.getPrepayId();
    payReq.nonceStr = prepay.getNonceStr();
    payReq.timeStamp = prepay.getTimeStamp();
    payReq.packageValue = prepay.getPackageStr();
    payReq.sign = prepay.getSign();

    String parm ="rntid:YOUR_WECHAT_APP_ID\n"
            +"appid:"+payReq.appId+"\n"
            +"partnerid:"+payReq.partnerId+"\n"
            + "prepayid:"+payReq.prepayId+"\n"
            + "noncestr:"+payReq.nonceStr+"\n"
            + "timestamp:"+payReq.timeStamp+"\n"
            + "package:"+payReq.packageValue+"\n"
            + "sign:"+payReq.sign;
    System.out.println(parm);
    // Support is judged by comparing the WeChat API level with the SDK's PAY_SUPPORTED_SDK_INT.
    boolean isPaySupported = api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
    if (isPaySupported) {
        //注册微信支付
        api.registerApp("YOUR_WECHAT_APP_ID");
        //发送请求
        api.sendReq(payReq);
        Toast.makeText(this.context,"微信支付发送请求",Toast.LENGTH_SHORT).show();
    } else {
        Toast.makeText(this.context,"当前微信版本不支持微信支付",Toast.LENGTH_SHORT).show();
    }
}
}
