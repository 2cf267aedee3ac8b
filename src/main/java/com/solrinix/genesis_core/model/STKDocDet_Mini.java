/*
 * Holds a trimmed stock document line: document and stock identifiers, quantities, costs, VAT
 * totals, barcode and status. Unlike most types here its equality also includes RecID and MainID,
 * so two lines for the same document and stock code with different record ids are unequal.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class STKDocDet_Mini implements Serializable, Cloneable {
	public int RecID;
	public int MainID;
	public String TxTp = "";
	public String CO = "";
	public String Branch = "";
	public String DocNo = "";
	public String StockCode = "";
	public String LinkCode = "";
	public String Description01 = "";
	public String Description02 = "";
	public float LinkQuantity;
	public float Quantity;
	public float Cost;
	public int Units;
	public float TotalCost;
	public float Excl;
	public float Totalvat;
	public float Incl;
	public String Barcode = "";
	public float Weight;
	public String VATCODE = "";
	public String AdjustType = "";
	public int Parent;
	public float Onhand;
	public String Status = "";

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		STKDocDet_Mini that = (STKDocDet_Mini) o;

		// The int keys are compared first as a cheap early exit before the six String keys; a null
		// String key on this side throws, on the other side it gives false.
		if (RecID != that.RecID) return false;
		if (MainID != that.MainID) return false;
		if (!CO.equals(that.CO)) return false;
		if (!Branch.equals(that.Branch)) return false;
		if (!DocNo.equals(that.DocNo)) return false;
		if (!StockCode.equals(that.StockCode)) return false;
		if (!LinkCode.equals(that.LinkCode)) return false;
		return Barcode.equals(that.Barcode);
	}

	@Override
	public int hashCode() {
		// Starts from RecID and chains MainID and the String keys in the same order as equals;
		// RecID 2 and MainID 5 give 2 × 31 + 5 = 67 before CO is folded in.
		int result = RecID;
		result = 31 * result + MainID;
		result = 31 * result + CO.hashCode();
		result = 31 * result + Branch.hashCode();
		result = 31 * result + DocNo.hashCode();
		result = 31 * result + StockCode.hashCode();
		result = 31 * result + LinkCode.hashCode();
		result = 31 * result + Barcode.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return Description01;
	}

	@Override
	public STKDocDet_Mini clone() {
		try {
			return (STKDocDet_Mini) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError();
		}
	}
}
