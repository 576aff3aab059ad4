/*
 * Maps a native class-declaration record: a pointer to its CXIdxDeclInfo, a pointer to an array of
 * base-class entries, and the count of those entries.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Structure;
import com.sun.jna.ptr.PointerByReference;

import java.util.Arrays;
import java.util.List;

public class CXIdxCXXClassDeclInfo extends Structure {
	public CXIdxDeclInfo.ByReference declInfo;
	/**
	 *            Array of CXIdxBaseClassInfo defining the base classes for this
	 *            C++ class.
	 */
	public PointerByReference bases;
	/**
	 * Bounds any walk over bases; for example, with numBases 2 only entries 0 and 1 are valid, and
	 * with 0 bases should not be read.
	 */
	public int numBases;

	public CXIdxCXXClassDeclInfo() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		return Arrays.asList(new String[] { "declInfo", "bases", "numBases" });
	}

	public CXIdxCXXClassDeclInfo(CXIdxDeclInfo.ByReference declInfo,
			PointerByReference bases, int numBases) {
		super();
		this.declInfo = declInfo;
		this.bases = bases;
		this.numBases = numBases;
	}

	public static class ByReference extends CXIdxCXXClassDeclInfo implements
			Structure.ByReference {
	}

	public static class ByValue extends CXIdxCXXClassDeclInfo implements
			Structure.ByValue {

	}
}
