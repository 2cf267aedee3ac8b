package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * These fields have no defaults, so a new instance has null key fields; equals and hashCode
 * compare CO, Branch, CPRNO and ACCOUNT with null as a value of its own.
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

		if (!Objects.equals(CO, stkcprDeb.CO)) return false;
		if (!Objects.equals(Branch, stkcprDeb.Branch)) return false;
		if (!Objects.equals(CPRNO, stkcprDeb.CPRNO)) return false;
		return Objects.equals(ACCOUNT, stkcprDeb.ACCOUNT);
	}

	@Override
	public int hashCode() {
		int result = Objects.hashCode(CO);
		result = 31 * result + Objects.hashCode(Branch);
		result = 31 * result + Objects.hashCode(CPRNO);
		result = 31 * result + Objects.hashCode(ACCOUNT);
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
