/*
 * Maps a native cursor struct: an int kind, an int xdata and three opaque pointers, laid out in
 * that order.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXCursor extends Structure {
	public int /* enum */kind;
	public int xdata;
	/**
	 * The array length fixes the size JNA allocates for this field, so it must stay 3.
	 */
	public Pointer[] data = new Pointer[3];

	public CXCursor() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		return Arrays.asList(new String[] { "kind", "xdata", "data" });
	}

	/**
	 * @param data
	 *            #expects: <a href="#com.sun.jna.Pointer">Pointer[3]</a><br>
	 */
	public CXCursor(int kind, int xdata, Pointer data[]) {
		super();
		this.kind = kind;
		this.xdata = xdata;
		// An array of any other length would change the native size and shift every later byte, so
		// it is rejected; a null array fails here with NullPointerException.
		if (data.length != this.data.length)
			throw new IllegalArgumentException("Wrong array size !");
		this.data = data;
	}

	public static class ByReference extends CXCursor implements
			Structure.ByReference {
	}

	public static class ByValue extends CXCursor implements
			Structure.ByValue {

	}
}
