/*
 * Holds one stock item's balance in one warehouse: on-hand, order, damaged, in-transit and other
 * quantities, bin locations, last cost and supplier, and thirty-one numbered Onhand slots.
 * Identity is company, branch, warehouse, stock code, link code and AP; quantities do not affect
 * equality. Both constructors put "" in every String field, the four-argument one then taking
 * warehouse, stock code, CO and Branch from its caller.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

public class STKBalance implements Serializable, Cloneable {

	public int RecID = 0;
	public String CO;
	public String Branch;
	public String WH;
	public String WHName;
	public String StockCode;
	public String LinkCode;
	public String BinLoc1;
	public String BinLoc2;
	public String BinLoc3;
	public String BinLoc4;
	public String BinLoc5;
	public float OnHand;
	public float SalesOrder;
	public float PurOrder;
	public float LastCostExcl;
	public String LastInvoiceNo;
	public String LastSupplier;
	public float Damaged;
	public float Unpacked;
	public float Dispatch;
	public float Laybye;
	public float Consignment;
	public int Cases;
	public int SplitQty;
	public float Intransit;
	public float Weight;
	public int AP;
	public int LastGRVNo;
	public float Onhand01;
	public float Onhand02;
	public float Onhand03;
	public float Onhand04;
	public float Onhand05;
	public float Onhand06;
	public float Onhand07;
	public float Onhand08;
	public float Onhand09;
	public float Onhand10;
	public float Onhand11;
	public float Onhand12;
	public float Onhand13;
	public float Onhand14;
	public float Onhand15;
	public float Onhand16;
	public float Onhand17;
	public float Onhand18;
	public float Onhand19;
	public float Onhand20;
	public float Onhand21;
	public float Onhand22;
	public float Onhand23;
	public float Onhand24;
	public float Onhand25;
	public float Onhand26;
	public float Onhand27;
	public float Onhand28;
	public float Onhand29;
	public float Onhand30;
	public float Onhand31;
	public float LastQuantity;

	/**
	 * The explicit zeros repeat Java defaults; only the String assignments change what a new
	 * instance holds.
	 */
	public STKBalance() {
		CO = "";
		Branch = "";
		WH = "";
		WHName = "";
		StockCode = "";
		LinkCode = "";
		BinLoc1 = "";
		BinLoc2 = "";
		BinLoc3 = "";
		BinLoc4 = "";
		BinLoc5 = "";
		LastInvoiceNo = "";
		LastSupplier = "";
		OnHand = 0;
		AP = 0;
		LastGRVNo = 0;
		Cases = 0;
		SplitQty = 0;
	}

	/**
	 * Passes whirehose to WH and the two rsDta parameters to CO and Branch; a null in any of them
	 * is stored as is and later makes equals or hashCode throw, since those call methods on CO,
	 * Branch, WH and StockCode directly.
	 */
	public STKBalance(String whirehose, String stockCode, String rsDtaParamCO, String rsDtaParamBranch) {
		CO = rsDtaParamCO;
		Branch = rsDtaParamBranch;
		WH = whirehose;
		WHName = "";
		StockCode = stockCode;
		LinkCode = "";
		BinLoc1 = "";
		BinLoc2 = "";
		BinLoc3 = "";
		BinLoc4 = "";
		BinLoc5 = "";
		LastInvoiceNo = "";
		LastSupplier = "";
		OnHand = 0;
		AP = 0;
		LastGRVNo = 0;
		Cases = 0;
		SplitQty = 0;
	}

	/**
	 * Shows WHName, which both constructors leave as "", so a balance without a warehouse name
	 * renders blank.
	 */
	@Override
	public String toString() {
		return WHName;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		STKBalance that = (STKBalance) o;

		// LinkCode alone goes through Objects.equals, so it may be null without an exception.
		if (AP != that.AP) return false;
		if (!CO.equals(that.CO)) return false;
		if (!Branch.equals(that.Branch)) return false;
		if (!WH.equals(that.WH)) return false;
		if (!StockCode.equals(that.StockCode)) return false;
		return Objects.equals(LinkCode, that.LinkCode);
	}

	@Override
	public int hashCode() {
		int result = CO.hashCode();
		result = 31 * result + Branch.hashCode();
		result = 31 * result + WH.hashCode();
		result = 31 * result + StockCode.hashCode();
		result = 31 * result + (LinkCode != null ? LinkCode.hashCode() : 0);
		// AP is added rather than multiplied in, so for equal keys AP 3 hashes exactly 2 above AP
		// 1.
		result = result + AP;
		return result;
	}

	@Override
	public STKBalance clone() {
		try {
			return (STKBalance) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError();
		}
	}
}
