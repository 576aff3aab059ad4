/*
 * Maps a native index location as two opaque pointers followed by an int, the same layout
 * CXSourceLocation uses.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXIdxLoc extends Structure {
	/**
	 * The length 2 sets this field's native size, so replacing the array with one of another
	 * length breaks the layout.
	 */
	public Pointer ptr_data[] = new Pointer[2];
	public int int_data;

	public CXIdxLoc() {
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
	public CXIdxLoc(Pointer ptr_data[], int int_data) {
		super();
		// Guards that size and throws before any field is assigned.
		if (ptr_data.length != this.ptr_data.length)
			throw new IllegalArgumentException("Wrong array size !");
		this.ptr_data = ptr_data;
		this.int_data = int_data;
	}

	public static class ByReference extends CXIdxLoc implements
			Structure.ByReference {
	}

	public static class ByValue extends CXIdxLoc implements
			Structure.ByValue {

	}
}
