/*
 * One period's stock movement totals: sale, goods-received, return, promotion, link and Inter
 * figures as floats, plus an int Units count.
 */
package com.solrinix.genesis_core.model;

public class STKMonthlyStats {
    public int Period;
    public float SaleQty;
    public float SaleCostex;
    public float SaleExcl;
    public float RebateExcl;
    public float GrvQty;
    public float GrvTotalExcl;
    public float GrvRebAmnt;
    public float ReturnQty;
    public float ReturnCostex;
    public float ReturnExcl;
    public float PromoQty;
    public float PromoCost;
    public float PromoSale;
    public float LinkQty;
    public float InterCost;
    public float InterSale;
    public int Units;
}
