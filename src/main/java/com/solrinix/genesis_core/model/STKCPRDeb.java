package com.solrinix.genesis_core.model;

import java.io.Serializable;

/**
 * These fields have no defaults, so a new instance has null key fields and calling equals or
 * hashCode on it throws NullPointerException until CO, Branch, CPRNO and ACCOUNT are set.
 */
public class STKCPRDeb implements Serializable, Cloneable {

	public String CO;
	public String Branch;
	public String CPRNO;
	public String ACCOUNT;
	public String NAME;

	@Override
	public String toString() {
		// Returns null until NAME is set.
		return NAME;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		STKCPRDeb stkcprDeb = (STKCPRDeb) o;

		if (!CO.equals(stkcprDeb.CO)) return false;
		if (!Branch.equals(stkcprDeb.Branch)) return false;
		if (!CPRNO.equals(stkcprDeb.CPRNO)) return false;
		return ACCOUNT.equals(stkcprDeb.ACCOUNT);
	}

	@Override
	public int hashCode() {
		int result = CO.hashCode();
		result = 31 * result + Branch.hashCode();
		result = 31 * result + CPRNO.hashCode();
		result = 31 * result + ACCOUNT.hashCode();
		return result;
	}

	@Override
	public STKCPRDeb clone() {
		try {
			return (STKCPRDeb) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError();
		}
	}
}
