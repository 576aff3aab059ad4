/*
 * Maps one native protocol reference: a pointer to the protocol's entity record, then its cursor
 * and location inline. CXIdxObjCProtocolRefListInfo counts these.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXIdxObjCProtocolRefInfo extends Structure {
	/**
	 * The pointer-sized field comes first, so the inline cursor's offset depends on the platform
	 * pointer size.
	 */
	public CXIdxEntityInfo.ByReference protocol;
	public CXCursor cursor;
	public CXIdxLoc loc;

	public CXIdxObjCProtocolRefInfo() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		return Arrays.asList(new String[] { "protocol", "cursor", "loc" });
	}

	public CXIdxObjCProtocolRefInfo(CXIdxEntityInfo.ByReference protocol,
			CXCursor cursor, CXIdxLoc loc) {
		super();
		this.protocol = protocol;
		this.cursor = cursor;
		this.loc = loc;
	}

	public static class ByReference extends CXIdxObjCProtocolRefInfo implements
			Structure.ByReference {
	}

	public static class ByValue extends CXIdxObjCProtocolRefInfo implements
			Structure.ByValue {

	}
}
