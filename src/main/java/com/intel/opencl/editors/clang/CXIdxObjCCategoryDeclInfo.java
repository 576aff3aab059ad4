/*
 * Maps a native category-declaration record built on the container record. It holds a pointer to
 * CXIdxObjCContainerDeclInfo, a pointer to the extended class's entity, that class's cursor and
 * location inline, and an optional pointer to a protocol list. Reaching the shared CXIdxDeclInfo
 * takes two hops: containerInfo, then declInfo.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXIdxObjCCategoryDeclInfo extends Structure {
	public CXIdxObjCContainerDeclInfo.ByReference containerInfo;
	/**
	 * Interface of the class that this category is extending.
	 */
	public CXIdxEntityInfo.ByReference objcClass;
	/**
	 *            Cursor for the ObjC class that this category is extending.
	 */
	public CXCursor classCursor;
	/**
	 * Stored inline, unlike the three pointer fields around it.
	 */
	public CXIdxLoc classLoc;
	/**
	 * May be null.
	 */
	public CXIdxObjCProtocolRefListInfo.ByReference protocols;

	public CXIdxObjCCategoryDeclInfo() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		return Arrays.asList(new String[] { "containerInfo", "objcClass",
				"classCursor", "classLoc", "protocols" });
	}

	/**
	 * Accepts null for protocols, which JNA writes as a null pointer.
	 */
	public CXIdxObjCCategoryDeclInfo(
			CXIdxObjCContainerDeclInfo.ByReference containerInfo,
			CXIdxEntityInfo.ByReference objcClass, CXCursor classCursor,
			CXIdxLoc classLoc,
			CXIdxObjCProtocolRefListInfo.ByReference protocols) {
		super();
		this.containerInfo = containerInfo;
		this.objcClass = objcClass;
		this.classCursor = classCursor;
		this.classLoc = classLoc;
		this.protocols = protocols;
	}

	public static class ByReference extends CXIdxObjCCategoryDeclInfo
			implements Structure.ByReference {
	}

	public static class ByValue extends CXIdxObjCCategoryDeclInfo implements
			Structure.ByValue {

	}
}
