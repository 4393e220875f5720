package app.core.pay.alipay;

/**
 * An Alipay order: the signed order string the server made.
 */
public class PayInfo {
    /**
     * Held as the server sent it; nothing here parses it.
     */
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
