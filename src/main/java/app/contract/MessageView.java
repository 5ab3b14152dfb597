/*
 * Receives the message list in one batch and is told when to show and hide a loading state.
 */
package app.contract;

import com.sysavex.tianshui.bean.MessageListResponse;

import java.util.List;

import app.base.BaseView;

/**
 * View for the list of message kinds, each with its latest message.
 */
public interface MessageView extends BaseView {
    void showMessages(List<MessageListResponse.DataBean> messages);
    void showLoading();
    void hideLoading();
}
