/*
 * Callbacks a presenter uses to deliver a page of messages with the total page count, to report
 * failure or deletion, and to show or hide loading.
 */
package contracts;

import com.sysavex.tianshui.bean.MessageDetialsListResponse;

import java.util.List;

import app.base.BaseView;

/**
 * View for the messages of one kind, page by page.
 */
public interface MessageDetailView extends BaseView {
    void showMessages(List<MessageDetialsListResponse.DataEntity.DataListEntity> messages, int totalPage);
    void onError();
    /**
     * The messages were deleted: load the first page again.
     */
    void reloadMessages();
    void showLoading();
    void hideLoading();
}
