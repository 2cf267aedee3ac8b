/*
 * Bundles a file's content stream with its company, branch, code, title, type, extension and ten
 * free parameter strings. Equality uses CO, Branch and Title through null-tolerant comparisons, so
 * Code, the parameters and the stream do not tell two objects apart.
 */
package com.solrinix.genesis_core.model;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Objects;

/**
 * The identifying strings start as "" from the only constructor and can be set afterwards,
 * like RecID and Data.
 */
public class PostFileObject implements Serializable, Cloneable {

	public int RecID;
	/**
	 * The stream is held as given; clone copies only the reference, so reading through the copy
	 * consumes bytes the original would have read.
	 */
	public InputStream Data;
	public String CO;
	public String Branch;
	public String Code;
	public String Title;
	public String Description;
	public String FileType;
	public String Extension;
	public String Param1;
	public String Param2;
	public String Param3;
	public String Param4;
	public String Param5;
	public String Param6;
	public String Param7;
	public String Param8;
	public String Param9;
	public String Param10;

	public PostFileObject() {
		CO = "";
		Branch = "";
		Code = "";
		Title = "";
		Description = "";
		FileType = "";
		Extension = "";
		Param1 = "";
		Param2 = "";
		Param3 = "";
		Param4 = "";
		Param5 = "";
		Param6 = "";
		Param7 = "";
		Param8 = "";
		Param9 = "";
		Param10 = "";
	}

	/**
	 * Objects.equals treats two nulls as equal, so nulls in these fields do not throw here.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PostFileObject that = (PostFileObject) o;

		if (!Objects.equals(CO, that.CO)) return false;
		if (!Objects.equals(Branch, that.Branch)) return false;
		return Objects.equals(Title, that.Title);
	}

	/**
	 * A null field contributes 0, matching the null handling in equals.
	 */
	@Override
	public int hashCode() {
		int result = CO != null ? CO.hashCode() : 0;
		result = 31 * result + (Branch != null ? Branch.hashCode() : 0);
		result = 31 * result + (Title != null ? Title.hashCode() : 0);
		return result;
	}

	/**
	 * Returns the constant " - " for every instance, so a list shows the same label for each file.
	 */
	@Override
	public String toString() {
		return " - ";
	}

	@Override
	public PostFileObject clone() {
		try {
			return (PostFileObject) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError();
		}
	}
}
