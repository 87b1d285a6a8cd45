/*
 * Stand-in for FusionSDK, the channel's sign-in, billing and BI-report service SDK: one order's
 * payment parameters.
 */
package com.welbelix.fusionsdk.entity;

public class FsPayParams {
    private String cpExt;
    private String cpOrderId;
    private String goodsId;
    private String goodsName;
    private String goodsDesc;
    private int goodsCount;
    private int exchangeGoldRate;
    private int payType;
    private double payMoney;

    public String getCpExt() { return cpExt; }
    public void setCpExt(String cpExt) { this.cpExt = cpExt; }
    public String getCpOrderId() { return cpOrderId; }
    public void setCpOrderId(String cpOrderId) { this.cpOrderId = cpOrderId; }
    public String getGoodsId() { return goodsId; }
    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
    public String getGoodsName() { return goodsName; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public String getGoodsDesc() { return goodsDesc; }
    public void setGoodsDesc(String goodsDesc) { this.goodsDesc = goodsDesc; }
    public int getGoodsCount() { return goodsCount; }
    public void setGoodsCount(int goodsCount) { this.goodsCount = goodsCount; }
    public int getExchangeGoldRate() { return exchangeGoldRate; }
    public void setExchangeGoldRate(int exchangeGoldRate) { this.exchangeGoldRate = exchangeGoldRate; }
    public int getPayType() { return payType; }
    public void setPayType(int payType) { this.payType = payType; }
    public double getPayMoney() { return payMoney; }
    public void setPayMoney(double payMoney) { this.payMoney = payMoney; }
}
