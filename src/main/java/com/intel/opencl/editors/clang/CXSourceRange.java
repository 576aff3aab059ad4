/*
 * Holds a libclang source range as opaque data that only libclang functions such as
 * clang_getRangeStart and clang_getRangeEnd interpret. Callers in this package receive it from
 * clang_getCursorExtent and pass it back unread.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXSourceRange extends Structure {
	/**
	 * Exactly two slots, as in CXSourceLocation; JNA derives the struct size from this array.
	 */
	public Pointer ptr_data[] = new Pointer[2];
	public int begin_int_data;
	public int end_int_data;

	public CXSourceRange() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		return Arrays.asList(new String[] { "ptr_data", "begin_int_data",
				"end_int_data" });
	}

	/**
	 * @param ptr_data
	 *            #expects: <a href="#com.sun.jna.Pointer">Pointer[2]</a><br>
	 */
	public CXSourceRange(Pointer ptr_data[], int begin_int_data,
			int end_int_data) {
		super();
		// Any length other than two is rejected, because a different array length would change the
		// struct size JNA computes and misplace the two ints after it.
		if (ptr_data.length != this.ptr_data.length)
			throw new IllegalArgumentException("Wrong array size !");
		this.ptr_data = ptr_data;
		this.begin_int_data = begin_int_data;
		this.end_int_data = end_int_data;
	}

	public static class ByReference extends CXSourceRange implements
			Structure.ByReference {
	}

	public static class ByValue extends CXSourceRange implements
			Structure.ByValue {

	}
}
