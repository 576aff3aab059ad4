/*
 * Mirrors libclang's string struct so that a value returned by a function can be passed to
 * clang_getCString. The data and private_flags fields are opaque and must be copied together, as
 * ClangLibraryTest.inline does.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * A string owned by libclang: read it with clang_getCString and release it with
 * clang_disposeString.
 */
public class CXString extends Structure {
	public Pointer data;
	public int private_flags;

	public CXString() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		return Arrays.asList(new String[] { "data", "private_flags" });
	}

	public CXString(Pointer data, int private_flags) {
		super();
		this.data = data;
		this.private_flags = private_flags;
	}

	public static class ByReference extends CXString implements
			Structure.ByReference {
	}

	public static class ByValue extends CXString implements
			Structure.ByValue {

	}
}
