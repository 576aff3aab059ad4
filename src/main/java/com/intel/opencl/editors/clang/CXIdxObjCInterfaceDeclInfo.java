/*
 * Maps a native interface-declaration record as three pointers: the container record, an optional
 * superclass record and an optional protocol list. Each is a ByReference field, so the struct
 * holds only addresses, and the data they point to is read as separate structures.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXIdxObjCInterfaceDeclInfo extends Structure {
	public CXIdxObjCContainerDeclInfo.ByReference containerInfo;
	/**
	 * May be null.
	 */
	public CXIdxBaseClassInfo.ByReference superInfo;
	/**
	 * May be null.
	 */
	public CXIdxObjCProtocolRefListInfo.ByReference protocols;

	public CXIdxObjCInterfaceDeclInfo() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		// The order must match the native declaration, because all three fields are pointer-sized
		// and a swap would go unnoticed by type.
		return Arrays.asList(new String[] { "containerInfo", "superInfo",
				"protocols" });
	}

	public CXIdxObjCInterfaceDeclInfo(
			CXIdxObjCContainerDeclInfo.ByReference containerInfo,
			CXIdxBaseClassInfo.ByReference superInfo,
			CXIdxObjCProtocolRefListInfo.ByReference protocols) {
		super();
		this.containerInfo = containerInfo;
		this.superInfo = superInfo;
		this.protocols = protocols;
	}

	public static class ByReference extends CXIdxObjCInterfaceDeclInfo
			implements Structure.ByReference {
	}

	public static class ByValue extends CXIdxObjCInterfaceDeclInfo implements
			Structure.ByValue {

	}
}
