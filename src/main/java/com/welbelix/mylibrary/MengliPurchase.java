/*
 * Maps a PurchaseSDK purchase request onto FusionSDK payment parameters, using BigDecimal helpers
 * so the price scaling avoids binary floating-point error.
 */
package com.welbelix.mylibrary;

import android.app.Activity;
import android.os.Bundle;

import com.welbelix.fusionsdk.FusionSDK;
import com.welbelix.fusionsdk.entity.FsPayParams;
import com.scx.lib.PurchaseSDK;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MengliPurchase extends PurchaseSDK {
    @Override
    public void onCreate(Bundle savedInstanceState, Activity activity){
        super.onCreate(savedInstanceState,activity);
    }

    @Override
    public void startPurchase(){
        FsPayParams params = new FsPayParams();
        params.setCpExt("");
        // The order string goes through String.valueOf, so a missing value becomes the text "null"
        // rather than null.
        params.setCpOrderId(String.valueOf(getOtherInfo("PurchaseParamGameOrderStr")));
        params.setGoodsId(getOtherInfo("PurchaseParamGameProductId"));
        params.setGoodsName(getOtherInfo("PurchaseParamGameProductName"));
        params.setGoodsDesc(getOtherInfo("PurchaseParamGameProductDes"));
        params.setExchangeGoldRate(10);
        params.setPayType(0);
        // The price is multiplied by 100 and then divided by 10 at two decimals: a price of 6
        // gives 600.0, then 60.00, so payMoney is 60.0; a price that does not parse as a number
        // throws before pay is called.
        Double scaledPrice = mul(Double.valueOf(getOtherInfo("PurchaseParamGameProductPrice")), 100.0);
        params.setPayMoney(divide(scaledPrice, 10.0, 2));
        FusionSDK.getInstance().pay(getGameActivity(), params);
    }

    /**
     * 乘法
     * */
    public static double mul(double d1,double d2){
        // Double.toString gives the shortest decimal form, so 0.1 becomes exactly 0.1 in
        // BigDecimal instead of its binary expansion.
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.multiply(bd2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static Double divide(Double v1, Double v2, Integer scale){
        // A zero divisor still throws ArithmeticException from BigDecimal.divide, and a null
        // argument fails on unboxing.
        if(scale<0){
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal dividend = new BigDecimal(Double.toString(v1));
        BigDecimal divisor = new BigDecimal(Double.toString(v2));
        // HALF_UP rounds at the given scale, so 1.005 divided by 1 at scale 2 gives 1.01.
        return dividend.divide(divisor, scale, RoundingMode.HALF_UP).doubleValue();
    }
}
