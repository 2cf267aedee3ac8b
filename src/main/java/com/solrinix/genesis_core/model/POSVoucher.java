/*
 * Holds one voucher record as public mutable fields, covering issue, payment, base and target
 * voucher links, pickup details and amounts. Its equality is wide: nine fields including STATUS,
 * both dates and IDNO must match, while amounts such as AMOUNT, VAT and HANDLINGFEE play no part.
 * String fields start as "" so the key comparisons can call equals on them directly.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class POSVoucher implements Serializable, Cloneable {

	public int RecID;

	public String CO = "";
	public String VOUCHERBRANCH = "";
	public String VOUCHERNO = "";
	public String VOUCHERTYPE = "";
	public String DATECREATED = "";
	public String VOUCHEREXPDATE = "";
	public String VOUCHERTXTP = "";
	public String STATUS = "";
	public String DOCTXTP = "";
	public String DOCNO = "";
	public String TILLNO = "";
	public String ACCOUNT = "";
	public String NAME = "";
	public String ADDRESS1 = "";
	public String ADDRESS2 = "";
	public String ADDRESS3 = "";
	public String ADDRESS4 = "";
	public String PHONE = "";
	public String IDNO = "";
	public String DESCRIPTION = "";
	public String PAIDDATE = "";
	public String PAIDTILLNO = "";
	public String PAIDTXTP = "";
	public String PAIDDOCNO = "";
	public String CASHED = "";
	public float AMOUNT;
	public String BASEBRANCH = "";
	public String BASEVOUCHERNO = "";
	public String TARGETBRANCH = "";
	public String TARGETVOUCHERNO = "";
	public float BASEVOUCHERAMNT;
	public float TARGETVOUCHERAMNT;
	public String DTODATE = "";
	public String DTOTIME = "";
	public String DTOUSER = "";
	public String DTOMACID = "";
	public String VOUCHERKEY = "";
	public String PENSIONNO = "";
	public String EXTERNALNO = "";
	public int CashUpNo;
	public float VAT;
	public String RetnCounterNo = "";
	public String OrigInvoiceNo = "";
	public String PickupDate = "";
	public String PickupTime = "";
	public String PickupTill = "";
	public int OrderNo;
	public String EmptiesVerified = "";
	public float HANDLINGFEE;
	public int BufferPeriod;
	public String ReferenceNo = "";

	/**
	 * A voucher that differs only in STATUS is no longer equal to its earlier copy; a null in one
	 * of this object's nine key fields raises a NullPointerException.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		POSVoucher posVoucher = (POSVoucher) o;

		if (!CO.equals(posVoucher.CO)) return false;
		if (!VOUCHERBRANCH.equals(posVoucher.VOUCHERBRANCH)) return false;
		if (!VOUCHERNO.equals(posVoucher.VOUCHERNO)) return false;
		if (!VOUCHERTYPE.equals(posVoucher.VOUCHERTYPE)) return false;
		if (!DATECREATED.equals(posVoucher.DATECREATED)) return false;
		if (!VOUCHEREXPDATE.equals(posVoucher.VOUCHEREXPDATE)) return false;
		if (!VOUCHERTXTP.equals(posVoucher.VOUCHERTXTP)) return false;
		if (!STATUS.equals(posVoucher.STATUS)) return false;
		return IDNO.equals(posVoucher.IDNO);
	}

	/**
	 * Chains the same nine fields in the same order as equals, so equal vouchers hash alike; since
	 * STATUS and the dates feed the hash, changing them while the object sits in a hash-based set
	 * or as a map key leaves it unfindable.
	 */
	@Override
	public int hashCode() {
		int result = CO.hashCode();
		result = 31 * result + VOUCHERBRANCH.hashCode();
		result = 31 * result + VOUCHERNO.hashCode();
		result = 31 * result + VOUCHERTYPE.hashCode();
		result = 31 * result + DATECREATED.hashCode();
		result = 31 * result + VOUCHEREXPDATE.hashCode();
		result = 31 * result + VOUCHERTXTP.hashCode();
		result = 31 * result + STATUS.hashCode();
		result = 31 * result + IDNO.hashCode();
		return result;
	}

	/**
	 * Returns DESCRIPTION, which is "" unless assigned, so a list shows a blank entry for an
	 * undescribed voucher.
	 */
	@Override
	public String toString() {
		return DESCRIPTION;
	}

	/**
	 * A shallow copy gives independent fields here, as every field is a primitive or a String.
	 */
	@Override
	public POSVoucher clone() {
		try {
			return (POSVoucher) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError();
		}
	}
}
