package com.cydevo.caocaoloan.contract;

import com.galvoza.evderel.mvp.BaseView;

public interface MessageContract {
    interface MessageView extends BaseView {
        long getProductId();

        String getUserName();
    }

    /**
     * loadMessagesPage adds a page number to loadMessages; both take the same tag and type.
     */
    interface Presenter {
        void loadMessages(String tag, long type);

        void loadMessagesPage(String tag, long type, int page);
    }

}
