/*
 * Maps a native base-class record: a pointer to the base entity's CXIdxEntityInfo, then the cursor
 * and location stored inline.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXIdxBaseClassInfo extends Structure {
	/**
	 * ByReference makes this field a pointer in the native layout; JNA reads it back as null when
	 * the native pointer is zero.
	 */
	public CXIdxEntityInfo.ByReference base;
	public CXCursor cursor;
	public CXIdxLoc loc;

	public CXIdxBaseClassInfo() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		return Arrays.asList(new String[] { "base", "cursor", "loc" });
	}

	public CXIdxBaseClassInfo(CXIdxEntityInfo.ByReference base,
			CXCursor cursor, CXIdxLoc loc) {
		super();
		this.base = base;
		this.cursor = cursor;
		this.loc = loc;
	}

	public static class ByReference extends CXIdxBaseClassInfo implements
			Structure.ByReference {
	}

	public static class ByValue extends CXIdxBaseClassInfo implements
			Structure.ByValue {

	}
}
