/*
 * Maps a native attribute-detail record: a pointer to the shared CXIdxAttrInfo, a pointer to a
 * class entity, then that class's cursor and location stored inline.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXIdxIBOutletCollectionAttrInfo extends Structure {
	public CXIdxAttrInfo.ByReference attrInfo;
	public CXIdxEntityInfo.ByReference objcClass;
	public CXCursor classCursor;
	public CXIdxLoc classLoc;

	public CXIdxIBOutletCollectionAttrInfo() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		// The two pointers come first, then the inline cursor and location; the order must follow
		// the native declaration, or JNA reads classCursor from the wrong offset.
		return Arrays.asList(new String[] { "attrInfo", "objcClass",
				"classCursor", "classLoc" });
	}

	public CXIdxIBOutletCollectionAttrInfo(
			CXIdxAttrInfo.ByReference attrInfo,
			CXIdxEntityInfo.ByReference objcClass, CXCursor classCursor,
			CXIdxLoc classLoc) {
		super();
		this.attrInfo = attrInfo;
		this.objcClass = objcClass;
		this.classCursor = classCursor;
		this.classLoc = classLoc;
	}

	public static class ByReference extends CXIdxIBOutletCollectionAttrInfo
			implements Structure.ByReference {
	}

	public static class ByValue extends CXIdxIBOutletCollectionAttrInfo
			implements Structure.ByValue {

	}
}
