/*
 * Carries one stock document line with quantities, prices, costs, VAT totals, tile and size item
 * markers and DTO date, time, user and MacID strings as public mutable fields. It overrides
 * neither equals nor hashCode, so two detail lines compare by identity even when every field
 * matches; here DocNo is an int, while STKDocDet_Mini keeps it as a String.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class STKDocDetail implements Serializable, Cloneable {

	public int RecID;

	public String CO = "";
	public String Branch = "";
	public String TxTp = "";
	public int DocNo;
	public String StockCode = "";
	public int Units;
	public float Quantity;
	public int AP;
	public String LinkCode = "";
	public String StockType = "";
	public String Description1 = "";
	public String Description2 = "";
	public String VATCode = "";
	public String AdjustType = "";
	public float Price;
	public String SuppCode = "";
	public float TotalExcl;
	public float TotalVAT;
	public float TotalIncl;
	public String BarCode = "";
	public int LineNo;
	public float RebAmnt;
	public String TranDate = "";
	public String Virtualcard = "";
	public float LinkQty;
	public String Status = "";
	public float Onhand;
	public float LastCostExcl;
	public float LastCostIncl;
	public float AvgCostExcl;
	public float AvgCostIncl;
	public float SellExcl;
	public float SellIncl;
	public String CaptureType = "";
	public float CaptureQty;
	public float Cases;
	public float Onhand2;
	/**
	 * These explicit zero initializers equal the Java default and change nothing.
	 */
	public float RebAvgAmnt = 0;
	public float SQMBox = 0;
	public float LineibtRebate;
	public String DTODate = "";
	public String DTOTime = "";
	public String DTOUser = "";
	public String DTOMacID = "";
	public String TileBatchTrack = "";
	public String TileItem = "";
	public String SizeItem = "";
	public float Incl = 0;
	public float Excl = 0;
	public String PARENT = "";
	public float VATRate;
	public float Weight = 0;

	/**
	 * Field-by-field copy; all fields are primitives or Strings, so reassigning one on the clone
	 * leaves the source unchanged.
	 */
	@Override
	public STKDocDetail clone() {
		try {
			return (STKDocDetail) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError();
		}
	}
}
