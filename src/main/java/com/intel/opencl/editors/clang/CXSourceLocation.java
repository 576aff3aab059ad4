/*
 * Maps a native source location as two opaque pointers and an int. The layout matches CXIdxLoc,
 * but JNA treats the two as distinct types.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXSourceLocation extends Structure {
	/**
	 * Fixed at two elements, because the array length is what sizes this field in native memory.
	 */
	public Pointer ptr_data[] = new Pointer[2];
	public int int_data;

	public CXSourceLocation() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		return Arrays.asList(new String[] { "ptr_data", "int_data" });
	}

	/**
	 * @param ptr_data
	 *            #expects: <a href="#com.sun.jna.Pointer">Pointer[2]</a><br>
	 */
	public CXSourceLocation(Pointer ptr_data[], int int_data) {
		super();
		// Any other length is refused before a field is assigned.
		if (ptr_data.length != this.ptr_data.length)
			throw new IllegalArgumentException("Wrong array size !");
		this.ptr_data = ptr_data;
		this.int_data = int_data;
	}

	public static class ByReference extends CXSourceLocation implements
			Structure.ByReference {
	}

	public static class ByValue extends CXSourceLocation implements
			Structure.ByValue {

	}
}
