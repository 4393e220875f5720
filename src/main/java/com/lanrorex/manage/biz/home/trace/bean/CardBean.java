/*
 * Pairs a numeric id with a card number and hands the card number to an IPickerViewData picker as
 * the entry's visible text.
 */
package com.lanrorex.manage.biz.home.trace.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class CardBean implements IPickerViewData {

    public int id;
    public String cardNo;

    public CardBean(int id, String cardNo) {
        this.id = id;
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * 实体中必须存在此方法，用来显示信息
     * 开发者可将需要显示的信息 return
     * 也可以拼接后return
     */
    @Override
    public String getPickerViewText() {
        // The id is not part of the text, so two cards with the same number look the same in the
        // picker.
        return this.cardNo;
    }
}
