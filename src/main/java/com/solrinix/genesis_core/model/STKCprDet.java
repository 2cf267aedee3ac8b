/*
 * Holds one detail row keyed by CPRNO as public mutable fields: stock and free-stock codes, the
 * quantity band FROMQTY to TOQTY, discounts, rebates, prices, costs and sales figures. A row's
 * identity is CO, Branch, CPRNO, STOCKCODE, LINKCODE, PRCODE and the two band limits, so the same
 * item can appear once per quantity band.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class STKCprDet implements Serializable, Cloneable {

	public int RecID;
	public String CO = "";
	public String Branch = "";
	public String CPRNO = "";
	public int PAGENO;
	public String STOCKCODE = "";
	public String LINKCODE = "";
	public String DESCRIPTION1 = "";
	public String PRCODE = "";
	public float FROMQTY;
	public float TOQTY;
	public String FREESTOCKCODE = "";
	public String FREELINKCODE = "";
	public String FREEDESCRIPTION1 = "";
	public float FREEQTY;
	public float FREEPER;
	public String SCALERANGE = "";
	public float DISCOUNTPERC;
	public float REBAMNT;
	public float PRICEEXCL;
	public float PRICEINCL;
	public float LASTCOSTEXCL;
	public float LastCostIncl;
	public float BUYCOSTEXCL;
	public float BuyCostIncl;
	public float AVGCOSTEXCL;
	public float AvgCostIncl;
	public float SalesProfit;
	public float SALESQTY;
	public float SalesVAT;
	public float SALESEXCL;
	public float SalesIncl;
	public float SalesRebate;
	public float SalesCostExcl;
	public String DTODATE = "";
	public String DTOTIME = "";
	public String DTOUSER = "";
	public String DTOMACID = "";
	public String SPOTNO = "";
	public String VATCode = "";
	public float PriceDiscount;
	public float VoucherDiscount;
	public String ProductionDate = "";
	public String PriceRule = "";
	public int DealRangeDays;
	public String Scale = "";
	public float MAXQTY;
	public float MINBUY;
	public int LoyaltyPnts;
	public int Units;
	public String CPRTYPE = "";

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		STKCprDet stkCprDet = (STKCprDet) o;

		// Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
		// operator.
		if (Float.compare(stkCprDet.FROMQTY, FROMQTY) != 0) return false;
		if (Float.compare(stkCprDet.TOQTY, TOQTY) != 0) return false;
		if (!CO.equals(stkCprDet.CO)) return false;
		if (!Branch.equals(stkCprDet.Branch)) return false;
		if (!CPRNO.equals(stkCprDet.CPRNO)) return false;
		if (!STOCKCODE.equals(stkCprDet.STOCKCODE)) return false;
		if (!LINKCODE.equals(stkCprDet.LINKCODE)) return false;
		return PRCODE.equals(stkCprDet.PRCODE);
	}

	@Override
	public int hashCode() {
		int result = CO.hashCode();
		result = 31 * result + Branch.hashCode();
		result = 31 * result + CPRNO.hashCode();
		result = 31 * result + STOCKCODE.hashCode();
		result = 31 * result + LINKCODE.hashCode();
		// A value comparing == to +0.0f, which includes -0.0f, contributes 0, otherwise its raw
		// bits, so FROMQTY 1.0f contributes 1065353216; 0.0f and -0.0f are unequal under equals
		// yet hash the same, which keeps the hash consistent with equals.
		result = 31 * result + (FROMQTY != +0.0f ? Float.floatToIntBits(FROMQTY) : 0);
		result = 31 * result + (TOQTY != +0.0f ? Float.floatToIntBits(TOQTY) : 0);
		result = 31 * result + PRCODE.hashCode();
		return result;
	}

	/**
	 * Returns DESCRIPTION1, which is "" until set.
	 */
	@Override
	public String toString() {
		return DESCRIPTION1;
	}

	/**
	 * Every field is a primitive or a String, so the shallow copy can be edited without touching
	 * the original.
	 */
	@Override
	public STKCprDet clone() {
		try {
			return (STKCprDet) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError();
		}
	}
}
