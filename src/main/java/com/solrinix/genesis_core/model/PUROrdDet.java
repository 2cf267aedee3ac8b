/*
 * Carries one order detail line as public mutable fields: order and line numbers, stock and link
 * codes, ordered, received, balance and free quantities for both stock and link units, VAT, cost,
 * price and claim amounts. It defines no equals, hashCode or clone, so instances compare by
 * identity and copies must be built field by field.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class PUROrdDet implements Serializable {

	public int RecID;

	/**
	 * String fields start as "" and numeric ones at zero, so a fresh line reads as empty rather
	 * than null.
	 */
	public String CO = "";
	public String BRANCH = "";
	/**
	 * The explicit 0 matches the int default and changes nothing.
	 */
	public int ORDERNO = 0;
	public String ACCOUNT = "";
	public String SUBACCOUNT = "";
	public String TRANDATE = "";
	public int LINENO;
	public String STOCKCODE = "";
	public String LINKCODE = "";
	public String DESCRIPTION1 = "";
	public String DESCRIPTION2 = "";
	public String FREESTOCKIND = "";
	public float QUANTITY;
	public float RECVQTY;
	public float BALQTY;
	public float FREEQTY;
	public float RECFREEQTY;
	public float BALFREEQTY;
	public String VATINDICATOR = "";
	public float VATRATE;
	public float PRICE;
	public float DISCOUNT;
	public float TOTALEXCL;
	public float VAT;
	public float TOTALINCL;
	public String WH = "";
	public float ScanQty;
	public float ScanLinkQty;
	public float LinkQty;
	public float LinkRecvQty;
	public float LinkBalQty;
	public float LinkFreeQty;
	public float LinkRecvFreeQty;
	public float LinkBalFreeQty;
	public float AVGCOSTEXCL;
	public float AVGCOSTINCL;
	public String SERIALTRACK = "";
	public String BARCODE = "";
	public String SUPPCODE = "";
	public String VATCODE = "";
	public float Onhand;
	public String DTODATE = "";
	public String DTOTIME = "";
	public String DTOUSER = "";
	public String DTOMACID = "";
	public float SUGGEXCL;
	public float SUGGINCL;
	public float BALANCEQTY;
	public float BackOrders;
	public float PRICEINCL;
	public float PRICEEXCL;
	public float TOTALUNITS;
	public int Units;
	public float TOTALCASES;
	public float TOTALWEIGHT;
	public float TOTALPALETTES;
	public float DIMENSION;
	public float LineClaimExcl;
	public float LineClaimIncl;
	public float DocClaimExcl;
	public float DocClaimIncl;
	public float GRVQUANTITY;
	public float GRVCOSTEXCL;
	public float GRVCOSTINCL;
	public float MinQty;
	public float MaxQty;
	public float SELLINCL;
	public float SELLEXCL;
}
