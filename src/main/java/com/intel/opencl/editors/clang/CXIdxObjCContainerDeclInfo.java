/*
 * Maps a native container-declaration record: a pointer to the shared CXIdxDeclInfo plus an int
 * container kind. Category and interface records point at it.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXIdxObjCContainerDeclInfo extends Structure {
	public CXIdxDeclInfo.ByReference declInfo;
	/**
	 * The native enum is kept as its int value, so compare it against the enum's numeric
	 * constants.
	 */
	public int /* CXIdxObjCContainerKind */kind;

	public CXIdxObjCContainerDeclInfo() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		return Arrays.asList(new String[] { "declInfo", "kind" });
	}

	public CXIdxObjCContainerDeclInfo(
			CXIdxDeclInfo.ByReference declInfo, int kind) {
		super();
		this.declInfo = declInfo;
		this.kind = kind;
	}

	public static class ByReference extends CXIdxObjCContainerDeclInfo
			implements Structure.ByReference {
	}

	public static class ByValue extends CXIdxObjCContainerDeclInfo implements
			Structure.ByValue {

	}
}
