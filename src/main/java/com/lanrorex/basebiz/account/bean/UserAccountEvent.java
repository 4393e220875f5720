package com.lanrorex.basebiz.account.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted on every account change. eventType: 1 phone bound, 2 third-party bound, 4 logout,
 * 6-9 logins; user is null on logout.
 */
public class UserAccountEvent implements LiveEvent {
    /**
     * Null on logout (eventType 4), so listeners must check it before use.
     */
    public AccountInfo user;
    public int eventType;

    public UserAccountEvent(AccountInfo user, int eventType) {
        this.user = user;
        this.eventType = eventType;
    }
}
