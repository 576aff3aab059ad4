/*
 * Maps a native property-declaration record: a pointer to the shared CXIdxDeclInfo, followed by
 * pointers to the getter and setter entities, each a CXIdxEntityInfo.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXIdxObjCPropertyDeclInfo extends Structure {
	public CXIdxDeclInfo.ByReference declInfo;
	/**
	 * getter and setter share one type, so only their position in getFieldOrder tells them apart
	 * in native memory.
	 */
	public CXIdxEntityInfo.ByReference getter;
	public CXIdxEntityInfo.ByReference setter;

	public CXIdxObjCPropertyDeclInfo() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		return Arrays.asList(new String[] { "declInfo", "getter", "setter" });
	}

	public CXIdxObjCPropertyDeclInfo(
			CXIdxDeclInfo.ByReference declInfo,
			CXIdxEntityInfo.ByReference getter,
			CXIdxEntityInfo.ByReference setter) {
		super();
		this.declInfo = declInfo;
		this.getter = getter;
		this.setter = setter;
	}

	public static class ByReference extends CXIdxObjCPropertyDeclInfo
			implements Structure.ByReference {
	}

	public static class ByValue extends CXIdxObjCPropertyDeclInfo implements
			Structure.ByValue {

	}
}
