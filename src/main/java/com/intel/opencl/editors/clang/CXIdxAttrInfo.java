/*
 * Maps a native attribute record: an int kind, followed by a cursor and a location that are
 * embedded inline rather than referenced by pointer.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXIdxAttrInfo extends Structure {
	public int /* CXIdxAttrKind */kind;
	/**
	 * Plain Structure fields are laid out inline, so this struct's size includes the whole cursor
	 * and the whole location.
	 */
	public CXCursor cursor;
	public CXIdxLoc loc;

	public CXIdxAttrInfo() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		return Arrays.asList(new String[] { "kind", "cursor", "loc" });
	}

	public CXIdxAttrInfo(int kind, CXCursor cursor, CXIdxLoc loc) {
		super();
		this.kind = kind;
		this.cursor = cursor;
		this.loc = loc;
	}

	public static class ByReference extends CXIdxAttrInfo implements
			Structure.ByReference {
	}

	public static class ByValue extends CXIdxAttrInfo implements
			Structure.ByValue {

	}
}
